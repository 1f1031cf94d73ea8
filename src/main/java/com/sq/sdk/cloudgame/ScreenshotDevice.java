package com.sq.sdk.cloudgame;

/**
 * A cloud device whose screenshot the SDK keeps refreshed.
 */
public class ScreenshotDevice {
    public String userPhoneId;
    public String deviceId;
    public String screenshotUrl;

    public ScreenshotDevice(String userPhoneId, String deviceId) {
        this.userPhoneId = userPhoneId;
        this.deviceId = deviceId;
    }
}
