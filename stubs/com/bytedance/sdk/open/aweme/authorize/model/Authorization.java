// Stand-in for the Douyin Open SDK (com.bytedance.ies.ugc.aweme:opensdk-china-external, not served): the
// authorization (Douyin login) request and its answer.
package com.bytedance.sdk.open.aweme.authorize.model;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public final class Authorization {
    public static final int TYPE_REQUEST = 1;
    public static final int TYPE_RESPONSE = 2;

    private Authorization() {
    }

    public static class Request extends BaseReq {
        /** Comma-separated permissions, e.g. "user_info". */
        public String scope;
        public String state;

        @Override
        public int getType() {
            return TYPE_REQUEST;
        }
    }

    public static class Response extends BaseResp {
        public String authCode;
        public String state;
        public String grantedPermissions;

        @Override
        public int getType() {
            return TYPE_RESPONSE;
        }
    }
}
