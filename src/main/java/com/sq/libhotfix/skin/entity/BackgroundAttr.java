/*
 * Applies a skin background to a view: a colour resource goes through setBackgroundColor, a
 * drawable or mipmap through setBackground, and any other resType leaves the view as it is.
 */
package com.sq.libhotfix.skin.entity;

import android.view.View;

import com.sq.libhotfix.skin.SkinManager;

public class BackgroundAttr extends SkinAttr {
    @Override
    public void apply(View view) {
        if ("color".equals(resType)) {
            view.setBackgroundColor(SkinManager.getInstance().getColor(resId));
        } else if ("drawable".equals(resType) || "mipmap".equals(resType)) {
            view.setBackground(SkinManager.getInstance().getDrawable(resId, resType));
        }
    }
}
