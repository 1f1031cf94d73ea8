package com.syvonix.lib.applet.media.video;

/** What a player needs from the app: where it may download (covers) and whether that is set up. */
public class PlayerEnv {
    public String downloadDir;
    public boolean isInitialized;

    public PlayerEnv(String downloadDir, boolean isInitialized) {
        this.downloadDir = downloadDir;
        this.isInitialized = isInitialized;
    }
}
