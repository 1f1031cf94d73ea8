package com.syvonix.lib.applet.media.video;

/** The player-side listener type of BufferingUpdateListener. */
public final class BufferingEvents {
    private BufferingEvents() {
    }

    public interface Listener extends BufferingUpdateListener {
    }
}
