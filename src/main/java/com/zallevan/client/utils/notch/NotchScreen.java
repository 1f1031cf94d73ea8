package com.zallevan.client.utils.notch;

import android.app.Activity;
import android.graphics.Rect;

import java.util.List;

/**
 * One vendor's way to detect a display notch and lay the window out into it.
 */
public interface NotchScreen {
    boolean hasNotch(Activity activity);

    void setDisplayInNotch(Activity activity);

    void getNotchRect(Activity activity, NotchSizeCallback callback);

    interface NotchSizeCallback {
        void onResult(List<Rect> notchRects);
    }
}
