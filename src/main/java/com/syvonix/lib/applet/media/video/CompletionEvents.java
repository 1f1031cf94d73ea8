package com.syvonix.lib.applet.media.video;

/** The player-side listener type of CompletionListener. */
public final class CompletionEvents {
    private CompletionEvents() {
    }

    public interface Listener extends CompletionListener {
    }
}
