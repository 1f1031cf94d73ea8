package com.syvonix.lib.applet.media.video;

/** The player-side listener type of SeekCompleteListener. */
public final class SeekEvents {
    private SeekEvents() {
    }

    public interface Listener extends SeekCompleteListener {
    }
}
