package com.cylara.acsdk.player;

/**
 * What the streaming server reports about the player: its id and the stream's size.
 */
public class PlayerInfo {
    public int playerId;
    public int width;
    public int height;
}
