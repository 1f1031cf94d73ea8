package com.syvonix.lib.applet.media.video;

/** The player-side listener type of OnPreparedListener. */
public final class PreparedEvents {
    private PreparedEvents() {
    }

    public interface Listener extends OnPreparedListener {
    }
}
