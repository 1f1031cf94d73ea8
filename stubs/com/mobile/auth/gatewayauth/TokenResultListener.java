// Stand-in for Aliyun phone number auth (gatewayauth vendor aar, not served): receives the SDK's results as
// JSON TokenRet text.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
