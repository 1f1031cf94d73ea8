/*
 * Holds the process-wide retry state of a broken stream in one shared instance. Codes reported
 * through notifyStatusCode or recordError are remembered, and retryable ones become the code that
 * the next retry carries. retryNow counts an attempt and asks AcsPlayerService to restart after a
 * fixed delay. canRetry caps the attempts, and resetRetryCount starts a fresh budget. While the
 * app is in the background, a retry can be parked with deferRetry, and setInBackground(false)
 * fires it. Fields are guarded by the instance lock, and calls out of the class are made after
 * that lock is released.
 */
package com.zallevan.client.player;

import com.zallevan.client.api.CloudAppConst;
import com.cylara.utils.Log;

/**
 * Decides whether a broken stream is started again: which codes may be retried, how often, and
 * whether to wait until the app is back in front.
 */
public class RetryHelper {
    private static final String TAG = "RetryHelper";
    private static final RetryHelper INSTANCE = new RetryHelper();
    /**
     * canRetry is true for counts 0, 1 and 2, so three retries pass it between resets.
     */
    private static final int MAX_RETRY = 3;
    /**
     * Passed unchanged as the delay argument of AcsPlayerService.requestRetry.
     */
    private static final long RETRY_DELAY = 1000;

    private int retryCount;
    /**
     * -1 means no retryable code since the last reset. isRetryCode rejects -1, so it can never be
     * stored as a real code.
     */
    private int lastRetryCode = -1;
    private int lastErrorCode;
    private String lastErrorMessage;
    private boolean retrying;
    private boolean inBackground;
    private boolean transfering;
    /**
     * -1 means no retry is waiting for the app to return to the foreground.
     */
    private int deferredCode = -1;

    public static RetryHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Network and socket failures (negative native codes, 5021304) may be retried.
     */
    public boolean isRetryCode(int code) {
        // && binds before ||, so -501 is retryable, while -1, 0 and positive codes are not unless
        // they equal the named constant.
        return code < 0 && code != -1 || code == CloudAppConst.ERR_CODE_RTSA_CHANGE_ERR_AUTO_RETRY;
    }

    public synchronized boolean canRetry() {
        return retryCount < MAX_RETRY;
    }

    public synchronized void notifyStatusCode(int code) {
        lastErrorCode = code;
        // A non-retryable code updates lastErrorCode but leaves lastRetryCode alone, so a later
        // retry still carries the last retryable code.
        if (isRetryCode(code)) {
            lastRetryCode = code;
        }
    }

    public synchronized void recordError(int code, String message) {
        notifyStatusCode(code);
        lastErrorMessage = message;
    }

    public synchronized int getLastRetryCode() {
        return lastRetryCode;
    }

    public synchronized int getLastErrorCode() {
        return lastErrorCode;
    }

    public synchronized String getLastErrorMessage() {
        return lastErrorMessage;
    }

    public synchronized int getRetryCount() {
        return retryCount;
    }

    public synchronized void resetRetryCount() {
        retryCount = 0;
        lastRetryCode = -1;
    }

    public synchronized void setRetrying(boolean value) {
        retrying = value;
    }

    public synchronized boolean isInBackground() {
        return inBackground;
    }

    /**
     * Told when the app goes to the background and back; a deferred retry runs on return.
     */
    public void setInBackground(boolean background) {
        int code;
        synchronized (this) {
            inBackground = background;
            // The deferred code is read under the lock but cleared only on return to the
            // foreground, so going to the background again keeps it.
            code = deferredCode;
            if (!background) {
                deferredCode = -1;
            }
        }
        if (!background && code != -1) {
            // Called after the synchronized block, so the service call inside retryNow is not made
            // while this lock is held.
            retryNow();
        }
    }

    public synchronized boolean isTransfering() {
        return transfering;
    }

    public synchronized void setTransfering(boolean value) {
        transfering = value;
    }

    public synchronized void deferRetry(int code) {
        deferredCode = code;
    }

    public void retryNow() {
        int code;
        synchronized (this) {
            // The count rises before the service is asked, and canRetry reads this same counter.
            retryCount++;
            retrying = true;
            code = lastRetryCode;
        }
        Log.info(TAG, "retry " + retryCount + " for " + code);
        AcsPlayerService.getInstance().requestRetry(code, RETRY_DELAY);
    }

    public synchronized void onTerminated() {
        retrying = false;
    }
}
