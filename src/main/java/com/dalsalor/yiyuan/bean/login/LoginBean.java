package com.dalsalor.yiyuan.bean.login;

import com.dalsalor.yiyuan.bean.base.BaseDataModel;

/** Answer of the login and register calls; code 1005 means a game account must be bound first. */
public class LoginBean extends BaseDataModel<LoginData> {
}
