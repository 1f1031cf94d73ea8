package com.sq.sdk.cloudgame.ui.ctrl;

import android.app.AlertDialog;

import com.sq.sdk.cloudgame.Log;
import com.sq.sdk.cloudgame.ui.CloudPlayerDialog;
import com.zallevan.client.player.CloudAppClientInternal;

import org.json.JSONObject;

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
        try {
            JSONObject request = new JSONObject();
            request.put("perm", "control");
            request.put("to", bar.adminSlot == null ? "" : bar.adminSlot.userId);
            CloudAppClientInternal.sendEvent("roomReqPerm", request.toString());
        } catch (Exception e) {
            Log.e("TphdControlBar", "apply auth " + e.getMessage());
        }
    }
}
