package com.syvonix.lib.applet.media.video;

/** The player-side listener type of BackgroundPlaybackListener. */
public final class BackgroundPlaybackEvents {
    private BackgroundPlaybackEvents() {
    }

    public interface Listener extends BackgroundPlaybackListener {
    }
}
