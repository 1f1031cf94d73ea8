/*
 * Login callbacks plus SMS and voice code ones; toBindAct takes the whole LoginBean, while
 * loginSucc takes only LoginData.
 */
package com.dalsalor.yiyuan.main.login.view;

import com.dalsalor.yiyuan.bean.login.LoginBean;
import com.dalsalor.yiyuan.bean.login.LoginData;
import com.dalsalor.yiyuan.bean.userinfo.UserData;

public interface QuickLoginView {
    void loginSucc(LoginData data);

    void sendSMSSucc(String str);

    void sendVoiceSucc();

    void getUserInfoSucc(UserData data);

    void toBindAct(LoginBean data);

    void showErrorMsg(String message);
}
