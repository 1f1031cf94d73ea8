// Stand-in for the NetEase NIM SDK (com.netease.nimlib): account profiles as the accounts (or the app's backend) set them.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.ImConnection;
import com.netease.nimlib.ImFuture;
import com.netease.nimlib.ImServer;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;
import java.util.Map;

public class UserService {
    private final ImConnection connection;

    public UserService(ImConnection connection) {
        this.connection = connection;
    }

    /** Null for an account the service does not know. */
    public NimUserInfo getUserInfo(String account) {
        return ImServer.get().userInfo(account);
    }

    public List<NimUserInfo> getAllUserInfo() {
        return ImServer.get().users(null);
    }

    /** The known ones among the accounts. */
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        return ImFuture.of(ImServer.get().users(accounts));
    }

    /** Sets the logged-in account's own profile; every connection's user-info observers are told. */
    public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        return ImFuture.code(ImServer.get().updateUser(connection.getAccount(), fields));
    }
}
