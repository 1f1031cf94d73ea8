package com.zallevan.client.api.dispatch;

import android.os.Bundle;

import com.cylara.utils.Log;
import com.cylara.utils.TaskExecutor;
import com.zallevan.client.config.SdkInitConfig;
import com.zallevan.client.request.RequestManager;
import com.zallevan.client.request.cpc.CpcRequestHelper;

/**
 * Client API calls made outside a session's start: the SDK's init config, the worker domain behind
 * a backup top domain, and the record of the codec a session used.
 */
public class HttpApiDispatch {
    private static final String TAG = "HttpApiDispatch";

    public static void reqSdkInitConfig() {
        TaskExecutor.getInstance().execute(() -> {
            try {
                String body = RequestManager.getPlayerRequest().getApi()
                        .requestApi("/clientapi/cp/v1/sdk/init/config", null, new Bundle());
                SdkInitConfig.update(CpcRequestHelper.dataOf(body));
            } catch (RuntimeException e) {
                Log.warn(TAG, "sdk init config " + e.getMessage());
            }
        });
    }

    /**
     * The user's worker domain as given by the current (backup) domain; throws when it fails.
     */
    public static String reqGetUserWorkerDomainByBakTopDomainName(Bundle param) {
        String body = RequestManager.getPlayerRequest().getApi()
                .requestApi("/clientapi/cp/v1/user/worker/domain", null, param);
        return CpcRequestHelper.dataOf(body).optString("workerDomain");
    }

    public static void reqRecordCodec(Bundle bundle) {
        final Bundle params = new Bundle(bundle);
        TaskExecutor.getInstance().execute(() -> {
            try {
                RequestManager.getPlayerRequest().getApi().requestApi("/clientapi/cp/v1/user/record/codec", null, params);
            } catch (RuntimeException e) {
                Log.warn(TAG, "record codec " + e.getMessage());
            }
        });
    }
}
