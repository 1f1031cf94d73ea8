/*
 * Declares the client-API request operations layered on CloudRequest. Most operations take a
 * Bundle of parameters and a RequestCallback and return a String. Two checks return booleans
 * instead, and requestApplyCloudApp and requestOpenStreaming take no callback.
 */
package com.zallevan.client.request.cpc.clientapi;

import android.os.Bundle;

import com.zallevan.client.request.cpc.CloudRequest;
import com.sq.api.core.callbak.RequestCallback;

public interface ClientApiHandler extends CloudRequest {

    String requestRootDevice(Bundle params, RequestCallback callback);

    String requestRestartDevice(Bundle params, RequestCallback callback);

    /**
     * Takes no callback, so an implementation must return its result directly.
     */
    String requestApplyCloudApp(Bundle params);

    String requestPhoneInfo(Bundle params, RequestCallback callback);

    String requestSaveLogRecord(Bundle params, RequestCallback callback);

    String requestSwitchPhoneMode(Bundle params, RequestCallback callback);

    String requestOpenStreaming(Bundle params);

    String requestDeviceMapping(Bundle params, RequestCallback callback);

    String requestApi(String key, String value, Bundle bundle);

    String requestSocProfile(Bundle params, RequestCallback callback);

    /**
     * Returns a boolean readiness flag rather than a response body.
     */
    boolean checkPhoneReady(Bundle bundle);

    String requestBlackWhiteList(Bundle params, RequestCallback callback);

    String requestSwitchTabletMode(Bundle params, RequestCallback callback);

    String requestScreenshotFrequency(Bundle params, RequestCallback callback);

    /**
     * Returns a boolean maintenance flag; what true means is left to the implementation.
     */
    boolean checkMaintenance(Bundle bundle);

    String requestUploadLogTempUrl(Bundle params, RequestCallback callback);
}
