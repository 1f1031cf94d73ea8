package com.zallevan.client.request.cpc;

import android.os.Bundle;

/**
 * The steps of starting a cloud phone session through the client API.
 */
public interface CloudRequest {
    void setCommonHeaderParams(Bundle bundle);

    boolean requestApplyPhone(Bundle params, int localFailCount, int remoteFailCount, long lastLocalFailTime);

    String queryApplyResult(Bundle bundle, int startImageNum, int minKeyframe, long maxRetryTime);

    boolean checkPhoneStatus(Bundle appInfo);

    String requestRenewToken(Bundle params);
}
