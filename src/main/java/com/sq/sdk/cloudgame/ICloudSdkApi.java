package com.sq.sdk.cloudgame;

/**
 * Names shared by the cloud SDK's API.
 */
public class ICloudSdkApi {
    /**
     * Who takes the device screenshots: the cloud server or the SDK's own link.
     */
    public enum ScreenshotChannel {
        SERVER,
        SDK
    }
}
