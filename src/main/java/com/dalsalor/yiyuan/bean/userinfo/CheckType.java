package com.dalsalor.yiyuan.bean.userinfo;

/** What the current phone is verified for: changing the phone number or the password. */
public enum CheckType {
    phone, pwd
}
