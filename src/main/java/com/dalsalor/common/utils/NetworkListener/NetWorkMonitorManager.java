package com.dalsalor.common.utils.NetworkListener;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Network monitoring for views that follow the connection (the video players): the views currently registered, held weakly so a forgotten unregister does not leak them. */
public class NetWorkMonitorManager {
    private static final NetWorkMonitorManager INSTANCE = new NetWorkMonitorManager();

    private final Set<Object> observers = Collections.newSetFromMap(new WeakHashMap<>());

    public static NetWorkMonitorManager getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Object observer) {
        observers.add(observer);
    }

    public synchronized void unregister(Object observer) {
        observers.remove(observer);
    }
}
