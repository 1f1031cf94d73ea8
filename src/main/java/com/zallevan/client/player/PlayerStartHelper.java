package com.zallevan.client.player;

/**
 * Per-start state of the player: when the current start began.
 */
public class PlayerStartHelper {
    private static final PlayerStartHelper INSTANCE = new PlayerStartHelper();
    private long startTime;

    public static PlayerStartHelper getInstance() {
        return INSTANCE;
    }

    public void reset() {
        startTime = System.currentTimeMillis();
    }

    public long getStartTime() {
        return startTime;
    }
}
