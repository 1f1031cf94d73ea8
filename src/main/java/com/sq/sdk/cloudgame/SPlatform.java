package com.sq.sdk.cloudgame;

public class SPlatform {
    /**
     * The cloud back end: CPC is the cloud-phone client API.
     */
    public enum PlatformType {
        CPC
    }
}
