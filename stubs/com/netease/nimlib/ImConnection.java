// Stand-in for the NetEase NIM SDK (com.netease.nimlib): one client's link to the in-process IM service (ImServer): the
// app's own (held by NIMClient) or another account's, such as a test's second user. It holds the login, the
// session being viewed, the registered observers (called on the main thread) and the service objects.
package com.netease.nimlib;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImConnection {
    public static final String ONLINE_STATUS = "onlineStatus";
    public static final String RECEIVE = "receive";
    public static final String REVOKE = "revoke";
    public static final String MSG_STATUS = "msgStatus";
    public static final String RECENT = "recentContact";
    public static final String USER_INFO = "userInfo";
    public static final String TEAM_UPDATE = "teamUpdate";
    public static final String MEMBER_UPDATE = "memberUpdate";
    public static final String MEMBER_REMOVE = "memberRemove";
    /** Prefix of the team events for super-teams. */
    public static final String SUPER = "super.";

    volatile String account;
    volatile StatusCode status = StatusCode.UNLOGIN;
    /** Key of the session on screen (ImServer.key), or null. */
    volatile String chatting;
    private final Map<String, List<Observer<?>>> observers = new HashMap<>();
    private final Map<Class<?>, Object> services = new HashMap<>();

    public synchronized <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            try {
                service = clazz.getConstructor(ImConnection.class).newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("not a NIM service: " + clazz.getName(), e);
            }
            services.put(clazz, service);
        }
        return clazz.cast(service);
    }

    public String getAccount() {
        return account;
    }

    public StatusCode getStatus() {
        return status;
    }

    /** Registering the same observer twice keeps one; unregistering uses the same instance. */
    public synchronized void observe(String event, Observer<?> observer, boolean register) {
        if (observer == null) {
            return;
        }
        List<Observer<?>> list = observers.computeIfAbsent(event, k -> new ArrayList<>());
        list.remove(observer);
        if (register) {
            list.add(observer);
        }
    }

    @SuppressWarnings("unchecked")
    void emit(String event, Object payload) {
        post(() -> {
            List<Observer<?>> list;
            synchronized (this) {
                list = new ArrayList<>(observers.getOrDefault(event, new ArrayList<>()));
            }
            for (Observer<?> observer : list) {
                ((Observer<Object>) observer).onEvent(payload);
            }
        });
    }

    /** On the main thread; run at once where there is no main looper (the service used outside the app). */
    static void post(Runnable runnable) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            runnable.run();
        } else {
            new Handler(main).post(runnable);
        }
    }
}
