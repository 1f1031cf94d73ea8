package com.syvonix.lib.applet.media.video;

/** The player-side listener type of ErrorListener. */
public final class ErrorEvents {
    private ErrorEvents() {
    }

    public interface Listener extends ErrorListener {
    }
}
