// Stand-in for NetEase Qiyu customer service (com.qiyukf.unicorn:unicorn, not served; the real one chats with
// Qiyu's servers). It keeps the user the app sets and records each consultation the app opens (title, source,
// user) and prints it, so a run can read the sessions back.
package com.qiyukf.unicorn.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class Unicorn {
    /** SDK code for a call made before initSdk(). */
    public static final int CODE_NOT_INITIALIZED = 414;

    private static boolean initialized;
    private static YSFUserInfo userInfo;
    private static final List<Session> sessions = new ArrayList<>();

    private Unicorn() {
    }

    /** One opened consultation. */
    public static final class Session {
        public final String title;
        public final ConsultSource source;
        public final String userId;
        public final String userData;

        Session(String title, ConsultSource source, YSFUserInfo user) {
            this.title = title;
            this.source = source;
            this.userId = user == null ? null : user.userId;
            this.userData = user == null ? null : user.data;
        }
    }

    /** The delayed start after privacy consent. */
    public static synchronized void initSdk() {
        initialized = true;
    }

    public static synchronized boolean isInit() {
        return initialized;
    }

    public static boolean setUserInfo(YSFUserInfo info, RequestCallback<Void> callback) {
        synchronized (Unicorn.class) {
            if (initialized) {
                userInfo = info;
            }
        }
        if (callback != null) {
            if (isInit()) {
                callback.onSuccess(null);
            } else {
                callback.onFailed(CODE_NOT_INITIALIZED);
            }
        }
        return isInit();
    }

    public static synchronized YSFUserInfo getUserInfo() {
        return userInfo;
    }

    public static synchronized void logout() {
        userInfo = null;
    }

    /** Opens the consultation with the current user; it is recorded as a session and printed, as its screen shows it. */
    public static synchronized void openServiceActivity(Context context, String title, ConsultSource source) {
        Session session = new Session(title, source, userInfo);
        sessions.add(session);
        System.out.println("== customer service session: " + title + " (source: "
                + (source == null ? "-" : source.uri + " | " + source.title + " | " + source.custom)
                + "; user " + session.userId + ": " + session.userData + ")");
    }

    public static synchronized List<Session> getSessions() {
        return new ArrayList<>(sessions);
    }
}
