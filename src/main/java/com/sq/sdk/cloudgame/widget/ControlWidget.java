package com.sq.sdk.cloudgame.widget;

import android.view.View;

/**
 * A control drawn over the player (navigation bar, rotation button).
 */
public interface ControlWidget extends OrientationListener {
    void setClickedListener(View.OnClickListener listener);
}
