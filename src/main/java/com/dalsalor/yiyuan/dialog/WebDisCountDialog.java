package com.dalsalor.yiyuan.dialog;

import android.app.Activity;

import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;

/**
 * The discount-game H5 page, opened in the app's web dialog as a modal page.
 */
public final class WebDisCountDialog {

    private WebDisCountDialog() {
    }

    public static void show(Activity activity, String url, TrackData trackData) {
        WebDialog.show(activity, url, "3", "", trackData);
    }
}
