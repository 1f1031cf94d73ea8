/*
 * Callbacks RegisterPresenter calls on the main thread: the check result, login data after
 * registration, member info, or error text.
 */
package com.dalsalor.yiyuan.main.login.view;

import com.dalsalor.yiyuan.bean.login.LoginData;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.bean.userinfo.UserRegcheckBean;

public interface RegisterView {
    void loginSucc(LoginData data);
    void setUserRegcheckBean(UserRegcheckBean data);
    void getUserInfoSucc(UserData data);
    void showErrorMsg(String message);
}
