// Stand-in for the NetEase NIM SDK (com.netease.nimlib): login state changes, kick-out included.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.ImConnection;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

public class AuthServiceObserver {
    private final ImConnection connection;

    public AuthServiceObserver(ImConnection connection) {
        this.connection = connection;
    }

    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        connection.observe(ImConnection.ONLINE_STATUS, observer, register);
    }
}
