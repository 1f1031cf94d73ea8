/*
 * Receives orientation changes; WidgetManager registers control widgets as these listeners.
 */
package com.sq.sdk.cloudgame.widget;

public interface OrientationListener {
    void onOrientationChange(int orientation);
}
