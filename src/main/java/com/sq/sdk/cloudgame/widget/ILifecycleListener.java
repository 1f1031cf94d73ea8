package com.sq.sdk.cloudgame.widget;

import android.view.View;

/**
 * The player screen's lifecycle, reported to the host app.
 */
public interface ILifecycleListener {
    void onCreate(View view);

    void onDestroy();

    void onPause();

    void onResume();
}
