/*
 * Sets a TextView's text colour from a colour resource through
 * SkinManager.convertToColorStateList; other views and types are ignored.
 */
package com.sq.libhotfix.skin.entity;

import android.view.View;
import android.widget.TextView;

import com.sq.libhotfix.skin.SkinManager;

public class TextColorAttr extends SkinAttr {
    @Override
    public void apply(View view) {
        if (view instanceof TextView && "color".equals(resType)) {
            ((TextView) view).setTextColor(SkinManager.getInstance().convertToColorStateList(resId));
        }
    }
}
