package com.syvonix.lib.applet.media.video;

/** The player-side listener type of PositionCallback. */
public final class PositionEvents {
    private PositionEvents() {
    }

    public interface Listener extends PositionCallback {
    }
}
