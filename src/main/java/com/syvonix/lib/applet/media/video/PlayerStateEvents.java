package com.syvonix.lib.applet.media.video;

/** The player-side listener type of StateCallback. */
public final class PlayerStateEvents {
    private PlayerStateEvents() {
    }

    public interface Listener extends StateCallback {
    }
}
