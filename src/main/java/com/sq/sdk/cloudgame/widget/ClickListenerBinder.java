/*
 * Walks a view tree depth first, children before their parent, and sets the one listener on each
 * view that reports itself clickable. Views that are not clickable, groups included, are left
 * untouched.
 */
package com.sq.sdk.cloudgame.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * Gives a widget and every clickable child the same click listener.
 */
public class ClickListenerBinder {
    public static void bindClickListener(View view, View.OnClickListener listener) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bindClickListener(group.getChildAt(i), listener);
            }
        }
        if (view.isClickable()) {
            view.setOnClickListener(listener);
        }
    }
}
