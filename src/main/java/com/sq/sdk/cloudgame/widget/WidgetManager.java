/*
 * Keeps the control widgets attached over the player, and on register also adds each one to the
 * shared OrientationNotifier listeners so it hears orientation changes. Both lists skip duplicates
 * and are copy-on-write, so iterating them while another widget registers does not throw.
 */
package com.sq.sdk.cloudgame.widget;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The control widgets currently attached over the player; they follow orientation changes.
 */
public class WidgetManager {
    public final List<ControlWidget> widgets = new CopyOnWriteArrayList<>();

    public static WidgetManager getInstance() {
        return Holder.INSTANCE;
    }

    public void register(ControlWidget widget) {
        if (!widgets.contains(widget)) {
            widgets.add(widget);
        }
        List<OrientationListener> listeners = OrientationNotifier.Holder.INSTANCE.listeners;
        if (!listeners.contains(widget)) {
            listeners.add(widget);
        }
    }

    public static class Holder {
        public static final WidgetManager INSTANCE = new WidgetManager();
    }
}
