// Stand-in for the NetEase NIM SDK (com.netease.nimlib): log in and out of the in-process IM service.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.ImConnection;
import com.netease.nimlib.ImFuture;
import com.netease.nimlib.ImServer;
import com.netease.nimlib.sdk.AbortableFuture;

public class AuthService {
    private final ImConnection connection;

    public AuthService(ImConnection connection) {
        this.connection = connection;
    }

    /** Fails with 302 when the account already holds another token; a login elsewhere kicks this one out. */
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        int code = ImServer.get().login(connection, info);
        return code == 200 ? ImFuture.of(info) : ImFuture.code(code);
    }

    public void logout() {
        ImServer.get().logout(connection);
    }
}
