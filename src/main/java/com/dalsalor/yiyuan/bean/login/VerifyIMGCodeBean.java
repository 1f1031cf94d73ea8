package com.dalsalor.yiyuan.bean.login;

import com.dalsalor.yiyuan.base.ApiResponse2;

/** Answer of checking the image captcha; code 0 means it was right. */
public class VerifyIMGCodeBean extends ApiResponse2 {
}
