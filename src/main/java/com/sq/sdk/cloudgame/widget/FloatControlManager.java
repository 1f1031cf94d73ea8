package com.sq.sdk.cloudgame.widget;

import android.view.View;

/**
 * Routes clicks of the floating controls to the player screen that is showing; cleared when that
 * screen closes.
 */
public class FloatControlManager {
    private View.OnClickListener clickedListener;

    public void onClickedListener(View.OnClickListener listener) {
        clickedListener = listener;
    }

    public void dispatchClick(View view) {
        if (clickedListener != null) {
            clickedListener.onClick(view);
        }
    }

    public static class Holder {
        public static final FloatControlManager INSTANCE = new FloatControlManager();
    }
}
