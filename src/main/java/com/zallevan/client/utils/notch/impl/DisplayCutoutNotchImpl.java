/*
 * Handles the notch through the platform DisplayCutout API. It always reports a notch, lets the
 * window lay out into the cutout area, and hands the cutout's bounding rects to a callback.
 * getNotchRect reads insets from a task posted to the decor view. Before P, with no insets, or
 * with no cutout, the callback receives null.
 */
package com.zallevan.client.utils.notch.impl;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.zallevan.client.player.WindowFlags;
import com.zallevan.client.utils.notch.NotchScreen;

import java.util.List;

public class DisplayCutoutNotchImpl implements NotchScreen {
    @Override
    public boolean hasNotch(Activity activity) {
        return true;
    }

    @Override
    public void setDisplayInNotch(Activity activity) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The cutout mode is set only on releases after O_MR1, and older releases get just the
        // fullscreen UI flags below.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            // android 9.0
            WindowFlags.setCutoutMode(lp, 1);
        }
        window.setAttributes(lp);
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content draw under the status bar while inset
        // values stay steady as the system bars show or hide.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

    }

    @Override
    public void getNotchRect(final Activity activity, final NotchScreen.NotchSizeCallback callback) {
        final View decorView = activity.getWindow().getDecorView();
        // Posting defers the read until the decor view is attached. Before that,
        // getRootWindowInsets returns null.
        decorView.post(new Runnable() {
            @Override
            public void run() {
                WindowInsets windowInsets;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    windowInsets = decorView.getRootWindowInsets();
                } else {
                    callback.onResult(null);
                    return;
                }
                if (windowInsets == null) {
                    callback.onResult(null);
                    return;
                }
                DisplayCutout displayCutout = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    displayCutout = windowInsets.getDisplayCutout();
                } else {
                    callback.onResult(null);
                    return;
                }
                if (displayCutout != null) {
                    List<Rect> rects = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        rects = displayCutout.getBoundingRects();
                    }

                    // The list may be empty when the cutout reports no bounding rects. The
                    // callback runs on the decor view's UI thread.
                    callback.onResult(rects);

                } else {
                    callback.onResult(null);
                }
            }
        });
    }

}
