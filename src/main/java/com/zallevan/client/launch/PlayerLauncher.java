/*
 * launch records the bundle and timing on the caller's thread, then runs the network steps on
 * TaskExecutor. run calls RequestManager's PlayerRequest in a fixed order and hands the result to
 * AcsPlayerService. launchPending stays true from launch until the stream connects, the player
 * terminates, the launcher is released or a step throws.
 */
package com.zallevan.client.launch;

import android.os.Bundle;
import android.text.TextUtils;

import com.cylara.utils.Log;
import com.cylara.utils.TaskExecutor;
import com.zallevan.client.player.AcsPlayerService;
import com.zallevan.client.request.PlayerRequest;
import com.zallevan.client.request.RequestManager;
import com.zallevan.client.request.cpc.HttpConfig;
import com.zallevan.client.request.cpc.clientapi.ClientApiRequest;

/**
 * Starts a session: applies for the cloud phone (apply instance, wait for its result), opens
 * streaming on it and hands the resulting socket to the player. A join or share joins an existing
 * stream and only opens streaming.
 */
public class PlayerLauncher {
    private static final String TAG = "PlayerLauncher";
    private static final PlayerLauncher INSTANCE = new PlayerLauncher();
    private static volatile boolean launchPending;

    public long launchTime;
    /**
     * Set only while it is 0, so it marks the first launch since the last release, while
     * launchTime changes on every launch.
     */
    public long startTime;
    private volatile Bundle launchBundle;
    private volatile boolean errorSuppressed;

    public static PlayerLauncher getInstance() {
        return INSTANCE;
    }

    public static boolean isLaunchPending() {
        return launchPending;
    }

    public Bundle getLaunchBundle() {
        return launchBundle;
    }

    public boolean isErrorSuppressed() {
        return errorSuppressed;
    }

    public void launch(final Bundle bundle) {
        // The bundle is kept, not copied, so LaunchCost and LaunchBundleCache write into this same
        // object.
        launchBundle = bundle;
        launchPending = true;
        errorSuppressed = false;
        launchTime = System.currentTimeMillis();
        if (startTime == 0) {
            startTime = launchTime;
        }
        LaunchCost.traceCostInPartKey(bundle, "launch");
        TaskExecutor.getInstance().execute(() -> run(bundle));
    }

    private void run(Bundle bundle) {
        try {
            if (!TextUtils.isEmpty(bundle.getString("domainName"))) {
                HttpConfig.updateDomain(bundle.getString("domainName"), 0);
            }
            PlayerRequest request = RequestManager.getPlayerRequest();
            request.setBundle(bundle);
            ClientApiRequest api = request.getApi();
            String method = bundle.getString("method", "start");
            // method defaults to start. Any method other than join or share applies for a phone
            // and waits for the result, and both must finish before streaming is opened on that
            // phone.
            if (!"join".equals(method) && !"share".equals(method)) {
                api.requestApplyPhone(bundle, 0, 0, 0);
                api.queryApplyResult(bundle, 0, 0, 30000);
                LaunchCost.traceCostInPartKey(bundle, "apply_ready");
            }
            api.requestOpenStreaming(bundle);
            LaunchCost.traceCostInPartKey(bundle, "open_streaming");
            AcsPlayerService.getInstance().callSuperLaunch(bundle);
        } catch (Exception e) {
            // Every failed step ends here, including the NullPointerException from a null bundle:
            // the pending flag is cleared and the exception is sent to the player as a
            // termination.
            Log.error(TAG, "launch failed: " + e);
            launchPending = false;
            AcsPlayerService.getInstance().sendTermination(e);
        }
    }

    public void onStreamConnected(Bundle bundle) {
        launchPending = false;
        LaunchCost.endTraceCostTime(bundle, true, 0, "stream connected");
    }

    /**
     * After the stream ends, errors of the stopped session are no longer shown.
     */
    public void onPlayerTerminated() {
        launchPending = false;
        errorSuppressed = true;
    }

    public void release() {
        launchPending = false;
        startTime = 0;
    }
}
