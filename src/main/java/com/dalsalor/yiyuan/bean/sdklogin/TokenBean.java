package com.dalsalor.yiyuan.bean.sdklogin;

import com.dalsalor.yiyuan.bean.base.BaseDataModel;

/** Answer of user/getsdklogintoken: the game login token for the mini-game and cloud-game SDKs. */
public class TokenBean extends BaseDataModel<TokenBean.TokenData> {

    public static class TokenData {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
