// Stand-in for the NetEase NIM SDK (com.netease.nimlib): the app's own IM connection to the in-process
// IM service (com.netease.nimlib.ImServer); services are looked up per connection.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.ImConnection;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

public final class NIMClient {
    private static final ImConnection LOCAL = new ImConnection();

    private NIMClient() {
    }

    /** With login info the SDK logs in at once, as the real one does with a saved account. */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        if (info != null) {
            LOCAL.getService(AuthService.class).login(info);
        }
    }

    public static <T> T getService(Class<T> clazz) {
        return LOCAL.getService(clazz);
    }

    public static StatusCode getStatus() {
        return LOCAL.getStatus();
    }
}
