/*
 * Dismisses the host-offline notice and clears the bar's dialog reference, so the bar no longer
 * points at a closed dialog.
 */
package com.sq.sdk.cloudgame.ui.ctrl;

import android.app.AlertDialog;

import com.sq.sdk.cloudgame.ui.CloudPlayerDialog;

/**
 * Closes the "host is offline" notice.
 */
public class NoMasterOnlineListener implements CloudPlayerDialog.DialogListener {
    private final TphdControlBar bar;

    public NoMasterOnlineListener(TphdControlBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(AlertDialog dialog) {
        dialog.dismiss();
        bar.dialog = null;
    }
}
