/*
 * Callbacks for passing a TokenBean, showing an error string, or opening the login activity.
 */
package com.dalsalor.yiyuan.main.login.view;

import com.dalsalor.yiyuan.bean.sdklogin.TokenBean;

public interface SdkLoginView {
    void getTokenData(TokenBean tokenBean);
    void showErrorMsg(String errorStr);
    void launchLoginActivity();
}
