package com.syvonix.lib.applet.media.video;

/** The player-side listener type of InfoListener. */
public final class InfoEvents {
    private InfoEvents() {
    }

    public interface Listener extends InfoListener {
    }
}
