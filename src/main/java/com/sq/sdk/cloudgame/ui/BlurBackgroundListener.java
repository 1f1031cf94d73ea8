/*
 * Receives a blurred screenshot from BlurHelper and passes it, with the host activity, to the
 * player's control panel for its background.
 */
package com.sq.sdk.cloudgame.ui;

import android.app.Activity;
import android.graphics.Bitmap;

import com.zallevan.client.widget.BlurHelper;

/**
 * Puts the blurred video snapshot behind the open control panel.
 */
public class BlurBackgroundListener implements BlurHelper.BlurScreenshotListener {
    private final CloudPlayerActivity activity;
    private final Activity host;

    public BlurBackgroundListener(CloudPlayerActivity activity, Activity host) {
        this.activity = activity;
        this.host = host;
    }

    @Override
    public void onScreenshot(Bitmap bitmap) {
        // When no control panel is set, the bitmap is dropped.
        if (activity.controlPanel != null) {
            activity.controlPanel.setFloatBackgroundBlur(host, bitmap);
        }
    }
}
