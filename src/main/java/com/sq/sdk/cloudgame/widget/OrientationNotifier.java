package com.sq.sdk.cloudgame.widget;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners told when the session's orientation changes.
 */
public class OrientationNotifier {
    public final List<OrientationListener> listeners = new CopyOnWriteArrayList<>();

    public static class Holder {
        public static final OrientationNotifier INSTANCE = new OrientationNotifier();
    }
}
