package com.zallevan.client.player;

import android.os.Build;
import android.view.WindowManager;

/**
 * Lets a window lay out into the display cutout (mode 1 = short edges, API 28+).
 */
public class WindowFlags {
    public static void setCutoutMode(WindowManager.LayoutParams params, int mode) {
        if (params != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params.layoutInDisplayCutoutMode = mode;
        }
    }

    public static void setFlag(WindowManager.LayoutParams params, int mode) {
        setCutoutMode(params, mode);
    }
}
