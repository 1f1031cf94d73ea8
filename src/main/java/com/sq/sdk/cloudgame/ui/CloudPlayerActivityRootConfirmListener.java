/*
 * Runs when the user confirms the root switch dialog. It closes the dialog and asks the cloud
 * plugin to set root to curStatus. On success it stores that status for the user phone id and
 * marks the menu view selected when root is on.
 */
package com.sq.sdk.cloudgame.ui;

import android.app.AlertDialog;
import android.view.View;

import com.sq.sdk.cloudgame.Log;
import com.sq.sdk.cloudgame.SpConst;
import com.sq.sdk.cloudgame.pro.CloudPluginSdk;
import com.zallevan.client.api.IRequestListener;

/**
 * Confirms switching root on or off for the cloud phone; on success the state is stored and the
 * menu button shows it.
 */
public class CloudPlayerActivityRootConfirmListener implements CloudPlayerDialog.DialogListener {
    private final CloudPlayerActivity activity;
    private final int curStatus;
    private final View view;
    private final boolean wasEnabled;

    public CloudPlayerActivityRootConfirmListener(CloudPlayerActivity activity, int curStatus, View view, boolean wasEnabled) {
        this.activity = activity;
        this.curStatus = curStatus;
        this.view = view;
        this.wasEnabled = wasEnabled;
    }

    @Override
    public void onClick(AlertDialog dialog) {
        dialog.dismiss();
        // The request is asynchronous, and the stored state and the view change only in onSuccess,
        // so a failed call leaves both as they were.
        CloudPluginSdk.getInstance().root(curStatus, new IRequestListener() {
            @Override
            public void onSuccess(String message) {
                SpConst.putPhoneRootStatus(activity.getApplicationContext(), activity.userPhoneId, curStatus);
                // Posting to the view runs the change on its UI thread; curStatus 1 selects the
                // view, and any other value clears it.
                view.post(() -> view.setSelected(curStatus == 1));
            }

            @Override
            public void onError(String message) {
                Log.w(activity.logTag, "root " + curStatus + " failed (was " + wasEnabled + "): " + message);
                CloudPlayerActivity.postToast(activity, message);
            }
        });
    }
}
