/*
 * Process-wide player type for the next session, PLAYER_ACS until set. It is volatile so that
 * other threads see a new value.
 */
package com.zallevan.client.request;

import com.zallevan.client.player.PlayerType;

/**
 * Which player the next session uses.
 */
public class RequestParams {
    private static volatile PlayerType playerType = PlayerType.PLAYER_ACS;

    public static PlayerType getPlayerType() {
        return playerType;
    }

    public static void setPlayerType(PlayerType type) {
        playerType = type;
    }
}
