// Stand-in for the Douyin Open SDK (com.bytedance.ies.ugc.aweme:opensdk-china-external, not served): the Douyin
// app's answer to a request.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseResp {
    public static final int ERROR_NONE = 0;
    public static final int ERROR_CANCEL = -2;

    public int errorCode;
    public String errorMsg;

    public abstract int getType();

    public boolean isSuccess() {
        return errorCode == ERROR_NONE;
    }

    public boolean isCancel() {
        return errorCode == ERROR_CANCEL;
    }
}
