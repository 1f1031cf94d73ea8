package com.sq.sdk.cloudgame;

/**
 * The member's licence for the cloud service: who (memId), which licence and product, and the
 * server token that vouches for them.
 */
public class BusinessInfo {
    public String memId;
    public String appLicenseId;
    public String proId;
    public String serverToken;
    public String domainName;
}
