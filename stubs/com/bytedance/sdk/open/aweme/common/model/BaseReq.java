// Stand-in for the Douyin Open SDK (com.bytedance.ies.ugc.aweme:opensdk-china-external, not served): a request
// sent to the Douyin app.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseReq {
    /** Full class name of the app's activity that receives the answer. */
    public String callerLocalEntry;

    public abstract int getType();
}
