/*
 * Callbacks for an image-code check result, passed with the user name, or an error message.
 */
package com.dalsalor.yiyuan.main.login.view;

import com.dalsalor.yiyuan.bean.login.VerifyIMGCodeBean;

public interface ImgCodeView {
    void verifyImgSucc(VerifyIMGCodeBean data,  final String uname);
    void showErrorMsg(String message);
}
