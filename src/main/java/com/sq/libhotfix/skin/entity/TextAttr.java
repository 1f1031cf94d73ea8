/*
 * Replaces a TextView's text with SkinManager's string value, but only when resType is string.
 */
package com.sq.libhotfix.skin.entity;

import android.view.View;
import android.widget.TextView;

import com.sq.libhotfix.skin.SkinManager;

public class TextAttr extends SkinAttr {
    @Override
    public void apply(View view) {
        if (view instanceof TextView && "string".equals(resType)) {
            ((TextView) view).setText(SkinManager.getInstance().getStringValue(resId));
        }
    }
}
