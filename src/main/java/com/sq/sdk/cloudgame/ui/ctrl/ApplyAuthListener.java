/*
 * Closes the dialog, then sends a control-rights request from the current user's token to the
 * host's token through the player service.
 */
package com.sq.sdk.cloudgame.ui.ctrl;

import android.app.AlertDialog;

import com.sq.sdk.cloudgame.Log;
import com.sq.sdk.cloudgame.ui.CloudPlayerDialog;
import com.zallevan.client.player.AcsPlayerService;

/**
 * Asks the session's host for control of the shared device.
 */
public class ApplyAuthListener implements CloudPlayerDialog.DialogListener {
    private final TphdControlBar bar;

    public ApplyAuthListener(TphdControlBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(AlertDialog dialog) {
        dialog.dismiss();
        // Without both slots there is no token pair to send, so the request is skipped and only a
        // warning is logged.
        if (bar.adminSlot == null || bar.currentUser == null) {
            Log.w("TphdControlBar", "apply auth without host or own slot");
            return;
        }
        AcsPlayerService.getInstance().applyRights(bar.currentUser.token, "control", bar.adminSlot.token);
    }
}
