package com.sq.sdk.cloudgame;

/**
 * The picture's aspect on the phone; the ordinal is what is stored and sent to the cloud.
 */
public enum FrameAspectType {
    FRAME_ASPECT_NON,
    FRAME_ASPECT_16_9
}
