/*
 * Callbacks for a sent SMS or voice code, authentication with a string, or errors.
 */
package com.dalsalor.yiyuan.main.login.view;

public interface SmsAuthView {
    void sendSMSSucc(String str);
    void sendVoiceSucc();
    void authSucc(String str);
    void showErrorMsg(String message);
}
