/*
 * Runnable that shows message as a short Toast and reports it to VdsAgent; it must run on a thread
 * with a Looper, such as the main thread, because Toast.makeText requires one.
 */
package com.sq.sdk.cloudgame.ui;

import android.widget.Toast;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class ToastRunnable implements Runnable {
    public final String message;
    public final CloudPlayerActivity activity;

    public ToastRunnable(CloudPlayerActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        // The application context is used, so the toast keeps no reference to the activity.
        Toast toast = Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_SHORT);
        toast.show();
        VdsAgent.showToast(toast);
    }
}
