/*
 * Server record of the latest fix for one SDK build: the base and fix version names and codes, a
 * rollback flag, and the package URL and MD5.
 */
package com.sq.libhotfix.bean;

/**
 * The latest fix the server offers for a base SDK version.
 */
public class LastFixBean {
    /**
     * There is no constructor and no setter, so the fields are filled only by reflection-based
     * parsing such as Gson; a field missing from the JSON stays null, 0 or false.
     */
    private long sdkId;
    private String channel;
    private boolean globalPushFlag;
    private String sdkVersion;
    private long sdkVersionCode;
    private String newSdkFixVersion;
    private long newSdkFixVersionCode;
    private boolean rollbackFixVersion;
    private String packageUrl;
    private String packageMd5;

    public long getSdkId() {
        return sdkId;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isGlobalPushFlag() {
        return globalPushFlag;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public long getSdkVersionCode() {
        return sdkVersionCode;
    }

    public String getNewSdkFixVersion() {
        return newSdkFixVersion;
    }

    public long getNewSdkFixVersionCode() {
        return newSdkFixVersionCode;
    }

    public boolean isRollbackFixVersion() {
        return rollbackFixVersion;
    }

    public String getPackageUrl() {
        return packageUrl;
    }

    public String getPackageMd5() {
        return packageMd5;
    }
}
