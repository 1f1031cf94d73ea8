package com.sq.sdk.cloudgame;

/**
 * What runs on the cloud device: an app, a whole phone or a game.
 */
public enum CloudType {
    CLOUD_TYPE_APP,
    CLOUD_TYPE_PHONE,
    CLOUD_TYPE_GAME
}
