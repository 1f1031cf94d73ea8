package com.sq.sdk.cloudgame;

/**
 * Result of CloudSdk.init (code 0 is success) and the SDK's later messages.
 */
public interface ISdkInitListener {
    void onInitResult(int code, String msg);

    boolean onMessage(int code, String msg);
}
