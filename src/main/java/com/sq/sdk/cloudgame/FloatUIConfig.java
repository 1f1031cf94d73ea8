/*
 * Plain holder of the float button and menu settings, with no logic of its own. Unset ints stay 0,
 * arrays, Drawables, Size and the listener stay null, and floatStyle starts as PHONE.
 */
package com.sq.sdk.cloudgame;

import android.graphics.drawable.Drawable;
import android.util.Size;
import android.view.View;
import android.widget.PopupWindow;

/**
 * How the player's float button and its menu look and where they sit.
 */
public class FloatUIConfig {
    public FloatStyle floatStyle = FloatStyle.PHONE;
    public int floatIconResId;
    public Drawable floatIconDrawable;
    public int[] floatIconLocation;
    public Size floatBtnSize;
    public int[] floatBtnNetRTTImgResId;
    public Drawable[] floatBtnNetRTTImgDrawables;
    public String[] menuNetRTTColors;
    public int floatMenuLayoutResId;
    public int floatMenuLayoutBackgroundResId;
    public int floatMenuGravity;
    public int danmukLayoutResId;
    public int[] customizeViewIds;
    public int qualityListLayoutResId;
    public int deviceListMainLayoutResId;
    public int deviceListItemLayoutResId;
    public int deviceListLayoutBackgroundResId;
    public boolean customizeSecPopupWinLocation;
    public boolean isAutoOpenFloatWindow;
    public boolean enableBlurBackground;
    public FloatUIEventListener floatUIEventListener;

    public enum FloatStyle {
        PHONE,
        GAME
    }

    /**
     * Lets the host app place the menu's popups and react to its buttons.
     */
    public interface FloatUIEventListener {
        /**
         * Gets the popup together with the view it belongs to, so the host app can decide where it
         * shows.
         */
        void showPopupWindow(PopupWindow popupWindow, View anchorView);

        void clickedView(View clickedView);

        /**
         * Has an empty default body, so implementers only need the popup and click callbacks.
         */
        default void switchCloudPlayDevice(String deviceName, int position) {
        }
    }
}
