/*
 * Turns sensor degrees into a requested landscape side for the player activity.
 */
package com.sq.sdk.cloudgame.ui;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

/**
 * In picture-in-picture a landscape session follows the device between its two landscape sides.
 */
public class LandscapeLockEventListener extends OrientationEventListener {
    private final CloudPlayerActivity activity;

    public LandscapeLockEventListener(CloudPlayerActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onOrientationChanged(int degrees) {
        if (degrees == ORIENTATION_UNKNOWN) {
            return;
        }
        // Only the open ranges 61 to 119 and 241 to 299 act, e.g. 90 gives reverse landscape and
        // 270 gives landscape. Angles near portrait, including exactly 60, 120, 240 and 300, keep
        // the current request.
        if (degrees > 60 && degrees < 120) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else if (degrees > 240 && degrees < 300) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
}
