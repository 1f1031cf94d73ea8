package com.zallevan.client.utils.notch;

import android.app.Activity;
import android.os.Build;

import com.zallevan.client.utils.notch.impl.DisplayCutoutNotchImpl;
import com.zallevan.client.utils.notch.impl.HuaweiNotchImpl;

/**
 * Picks the notch support for this device: the platform cutout API from Android 9, else the
 * vendor's.
 */
public class NotchScreenManager {
    private static final NotchScreenManager INSTANCE = new NotchScreenManager();
    private final NotchScreen notchScreen;

    private NotchScreenManager() {
        notchScreen = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? new DisplayCutoutNotchImpl() : new HuaweiNotchImpl();
    }

    public static NotchScreenManager getInstance() {
        return INSTANCE;
    }

    public void setDisplayInNotch(Activity activity) {
        notchScreen.setDisplayInNotch(activity);
    }
}
