package com.zallevan.client.player;


/**
 * The stream player of the client: the session's AcsPlayerService.
 */
public class StreamPlayer {
    public static AcsPlayerService getInstance() {
        return AcsPlayerService.getInstance();
    }
}
