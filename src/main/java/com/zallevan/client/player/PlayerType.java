package com.zallevan.client.player;

/**
 * The streaming player: the socket stream (ACS) or the RTSA real-time stream.
 */
public enum PlayerType {
    PLAYER_ACS,
    PLAYER_RTSA
}
