/*
 * Holds the SDK's one-time settings behind getters, and only the nested Builder fills them in.
 * Each Builder setter writes one field and returns the builder, so calls can be chained. CloudEnv
 * pairs each service environment with the CloudAppEnv handed to the streaming client, and
 * getAppEnv reads through that pairing. CloudSdk.initImpl reads the business info, the H.265 and
 * log flags, the environment and the init listener from here.
 */
package com.sq.sdk.cloudgame;

import com.zallevan.client.api.CloudAppEnv;

/**
 * How the cloud SDK is set up once per app run: environment, cloud type, licence and options.
 */
public class SdkConfig {
    /**
     * The service environment; each maps onto the client's CloudAppEnv.
     */
    public enum CloudEnv {
        SQC(CloudAppEnv.PRO),
        SQC_CLUSTER(CloudAppEnv.PRO_CLUSTER),
        LOCAL(CloudAppEnv.LOCAL);

        /**
         * The client environment this value maps to, fixed when the enum constant is created.
         */
        public final CloudAppEnv appEnv;

        CloudEnv(CloudAppEnv appEnv) {
            this.appEnv = appEnv;
        }
    }

    /**
     * Set only by the Builder constructor; it stays null if null is passed there.
     */
    private CloudEnv cloudEnv;
    private boolean supportH265;
    private boolean enableLog;
    private boolean enableStretch;
    private boolean permissionCheck;
    private boolean multiplexing;
    private boolean customizeActivity;
    /**
     * Defaults are the APP cloud type and the CPC platform; the booleans start false, and
     * businessInfo and the listener start null.
     */
    private CloudType cloudType = CloudType.CLOUD_TYPE_APP;
    private BusinessInfo businessInfo;
    private SPlatform.PlatformType platform = SPlatform.PlatformType.CPC;
    private ISdkInitListener sdkInitListener;

    public CloudEnv getCloudEnv() {
        return cloudEnv;
    }

    /**
     * Throws NullPointerException when the Builder was given a null CloudEnv.
     */
    public CloudAppEnv getAppEnv() {
        return cloudEnv.appEnv;
    }

    public boolean isSupportH265() {
        return supportH265;
    }

    public boolean isEnableLog() {
        return enableLog;
    }

    public boolean isEnableStretch() {
        return enableStretch;
    }

    public boolean isPermissionCheck() {
        return permissionCheck;
    }

    public boolean isMultiplexing() {
        return multiplexing;
    }

    public boolean isCustomizeActivity() {
        return customizeActivity;
    }

    public CloudType getCloudType() {
        return cloudType;
    }

    public BusinessInfo getBusinessInfo() {
        return businessInfo;
    }

    public SPlatform.PlatformType getPlatform() {
        return platform;
    }

    public ISdkInitListener getSdkInitListener() {
        return sdkInitListener;
    }

    public static class Builder {
        /**
         * The Builder fills this single instance in place. create returns the same object on every
         * call, and setter calls after create still change a config already handed out.
         */
        private final SdkConfig config = new SdkConfig();

        /**
         * The environment is the only value the Builder requires; everything else keeps its
         * default.
         */
        public Builder(CloudEnv cloudEnv) {
            config.cloudEnv = cloudEnv;
        }

        public Builder setSupportH265(boolean supportH265) {
            config.supportH265 = supportH265;
            return this;
        }

        public Builder setEnableLog(boolean enableLog) {
            config.enableLog = enableLog;
            return this;
        }

        /**
         * Named without the set prefix that the other setters use; it sets enableStretch in the
         * same way.
         */
        public Builder enableStretch(boolean enableStretch) {
            config.enableStretch = enableStretch;
            return this;
        }

        public Builder setPermissionCheck(boolean permissionCheck) {
            config.permissionCheck = permissionCheck;
            return this;
        }

        public Builder setMultiplexing(boolean multiplexing) {
            config.multiplexing = multiplexing;
            return this;
        }

        public Builder setCustomizeActivity(boolean customizeActivity) {
            config.customizeActivity = customizeActivity;
            return this;
        }

        public Builder setCloudType(CloudType cloudType) {
            config.cloudType = cloudType;
            return this;
        }

        public Builder setBusinessInfo(BusinessInfo businessInfo) {
            config.businessInfo = businessInfo;
            return this;
        }

        public Builder setPlatform(SPlatform.PlatformType platform) {
            config.platform = platform;
            return this;
        }

        public Builder setSdkInitListener(ISdkInitListener sdkInitListener) {
            config.sdkInitListener = sdkInitListener;
            return this;
        }

        /**
         * Does no validation, so a config built from just a CloudEnv is accepted as it is.
         */
        public SdkConfig create() {
            return config;
        }
    }
}
