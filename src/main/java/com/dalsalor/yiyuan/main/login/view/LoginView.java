/*
 * Callbacks for login data, user info, a LoginBean for account binding, or an error message.
 */
package com.dalsalor.yiyuan.main.login.view;

import com.dalsalor.yiyuan.bean.login.LoginBean;
import com.dalsalor.yiyuan.bean.login.LoginData;
import com.dalsalor.yiyuan.bean.userinfo.UserData;

public interface LoginView {
    void loginSucc(LoginData data);
    void getUserInfoSucc(UserData data);
    void bindAccount(LoginBean data);
    void showErrorMsg(String message);
}
