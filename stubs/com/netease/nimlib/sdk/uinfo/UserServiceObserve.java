// Stand-in for the NetEase NIM SDK (com.netease.nimlib): changes to account profiles.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.ImConnection;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

/**
 * An interface in the SDK; here a class over ImConnection.
 */
public class UserServiceObserve {
    private final ImConnection connection;

    public UserServiceObserve(ImConnection connection) {
        this.connection = connection;
    }

    public void observeUserInfoUpdate(Observer<List<NimUserInfo>> observer, boolean register) {
        connection.observe(ImConnection.USER_INFO, observer, register);
    }
}
