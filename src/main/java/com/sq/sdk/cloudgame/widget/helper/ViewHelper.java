/*
 * Shows and removes a full-screen CloudPlayLoadingView on an activity's decor view while the
 * session moves to another device, and passes system-UI hiding on to Utils. One overlay is tracked
 * at a time through a weak reference. Showing a new one therefore first removes the previous one,
 * and the tracked view can still be collected together with its activity.
 */
package com.sq.sdk.cloudgame.widget.helper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.sq.sdk.cloudgame.StartConfig;
import com.sq.sdk.cloudgame.Utils;
import com.sq.sdk.cloudgame.widget.CloudPlayLoadingView;

import java.lang.ref.WeakReference;

/**
 * Window helpers of the player and the loading overlay shown while the session moves to another
 * device.
 */
public class ViewHelper {
    private static WeakReference<View> transferLoading;

    public static void hideNavigation(Window window) {
        Utils.hideSystemUi(window);
    }

    public static boolean isShowingTransDeviceLoading() {
        View view = transferLoading == null ? null : transferLoading.get();
        // Showing means the overlay still exists and is attached; a removed or collected view
        // counts as not showing.
        return view != null && view.getParent() != null;
    }

    public static void showTransferDeviceLoadingView(Activity activity, StartConfig startConfig, boolean start) {
        // Clears any earlier overlay first so the single weak reference never loses track of one
        // still attached.
        removeTransferDeviceLoadingView();
        CloudPlayLoadingView view = new CloudPlayLoadingView(activity);
        if (startConfig != null && startConfig.getLoadingUIConfig() != null
                && startConfig.getLoadingUIConfig().tipsText != null) {
            view.setLoadingText(startConfig.getLoadingUIConfig().tipsText);
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (start) {
            view.startLoading();
        }
        transferLoading = new WeakReference<>(view);
    }

    public static void removeTransferDeviceLoadingView() {
        View view = transferLoading == null ? null : transferLoading.get();
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        transferLoading = null;
    }
}
