package com.dalsalor.yiyuan.bean.userinfo;

import com.dalsalor.yiyuan.base.ApiResponse2;

/** Answer of checking an SMS code: verification is the token the next step (new password) sends. */
public class CheckBean extends ApiResponse2 {
    private String verification;

    public String getVerification() {
        return verification;
    }
}
