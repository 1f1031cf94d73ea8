/*
 * Keeps a view displaced from where its last layout put it. recordLayout stores the laid-out top
 * and left, and applyOffsets then moves the view to sit offsetTop and offsetLeft away from them.
 * recordLayout must run after each layout.
 */
package com.dalsalor.yiyuan.utils;

import android.view.View;

import androidx.core.view.ViewCompat;

public class ViewOffsetHelper {
    public int layoutTop;

    public int getLayoutTop() {
        return layoutTop;
    }

    public final View view;

    public int offsetTop;
    public int offsetLeft;

    public int layoutLeft;

    public boolean verticalOffsetEnabled = true;
    public boolean horizontalOffsetEnabled = true;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public void recordLayout() {
        layoutTop = view.getTop();
        layoutLeft = view.getLeft();
    }

    public void applyOffsets() {
        // Shifts only by the remaining difference. With layoutTop 100, current top 110 and
        // offsetTop 30, it moves 20, reaching 130.
        ViewCompat.offsetTopAndBottom(view, offsetTop - (view.getTop() - layoutTop));
        ViewCompat.offsetLeftAndRight(view, offsetLeft - (view.getLeft() - layoutLeft));
    }

    public boolean setVerticalOffset(int offset) {
        if (verticalOffsetEnabled && offsetTop != offset) {
            offsetTop = offset;
            applyOffsets();
            return true;
        }
        return false;
    }
}
