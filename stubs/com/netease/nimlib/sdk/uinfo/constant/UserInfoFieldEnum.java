// Stand-in for the NetEase NIM SDK (com.netease.nimlib): the profile fields an account may set on itself.
package com.netease.nimlib.sdk.uinfo.constant;

public enum UserInfoFieldEnum {
    Name, AVATAR, EXTEND
}
