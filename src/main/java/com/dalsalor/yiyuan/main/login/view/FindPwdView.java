/*
 * Callbacks for a sent SMS or voice code, a completed password change, or an error.
 */
package com.dalsalor.yiyuan.main.login.view;

public interface FindPwdView {
    void sendSMSSucc(String str);
    void sendVoiceSucc();
    void fixPWDSucc();
    void showErrorMsg(String message);
}
