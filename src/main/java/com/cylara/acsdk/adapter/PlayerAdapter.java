package com.cylara.acsdk.adapter;

/**
 * Player selection of the core: 0 socket stream, 1 RTSA; and the client's service code.
 */
public class PlayerAdapter {
    private static final PlayerAdapter INSTANCE = new PlayerAdapter();
    private static volatile int playerType;
    private volatile int sqCode;

    public static PlayerAdapter getInstance() {
        return INSTANCE;
    }

    public static void setPlayerType(int type) {
        playerType = type;
    }

    public static int getPlayerType() {
        return playerType;
    }

    public void setSqCode(int code) {
        sqCode = code;
    }

    public int getSqCode() {
        return sqCode;
    }
}
