// Stand-in for the NetEase NIM SDK (com.netease.nimlib): the login state of the IM connection.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN, LOGINING, LOGINED, KICKOUT, PWD_ERROR;

    /** The SDK does not log in again by itself after a kick-out or a refused token. */
    public boolean wontAutoLogin() {
        return this == KICKOUT || this == PWD_ERROR;
    }
}
