package com.zallevan.client.player;

import com.cylara.acsdk.adapter.AcsPlayer;
import com.zallevan.client.request.RequestParams;

/**
 * Records stream errors for the retry decision and tracks the RTSA fallback state.
 */
public class Cloud2SdkRetryHelper {
    private static final Cloud2SdkRetryHelper INSTANCE = new Cloud2SdkRetryHelper();
    private boolean rtsaFailed;

    public static Cloud2SdkRetryHelper getInstance() {
        return INSTANCE;
    }

    /**
     * An authentication failure (-401) of an SDK-started stream is answered by a new stream.
     */
    public boolean isCloud2SdkAutoStreamRetry(int code, AcsPlayer.AcsArgs args) {
        return code == -401 && RetryHelper.getInstance().canRetry();
    }

    public void recordError(int code, AcsPlayer.AcsArgs args) {
        RetryHelper.getInstance().recordError(code, args == null ? null : args.msg);
        if (RequestParams.getPlayerType() == PlayerType.PLAYER_RTSA) {
            rtsaFailed = true;
        }
    }

    public void checkRetry(int code, AcsPlayer.AcsArgs args) {
        RetryHelper.getInstance().notifyStatusCode(code);
    }

    public void clearRtsaState() {
        rtsaFailed = false;
    }

    public boolean isRtsaFailed() {
        return rtsaFailed;
    }
}
