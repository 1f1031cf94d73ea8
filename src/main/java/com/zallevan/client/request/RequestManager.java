package com.zallevan.client.request;

/**
 * The request of the session being played.
 */
public class RequestManager {
    private static final PlayerRequest PLAYER_REQUEST = new PlayerRequest();

    public static PlayerRequest getPlayerRequest() {
        return PLAYER_REQUEST;
    }
}
