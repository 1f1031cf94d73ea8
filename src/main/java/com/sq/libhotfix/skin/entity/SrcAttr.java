/*
 * Swaps an ImageView's image for the skin's drawable or mipmap; any other view or resource type is
 * left alone.
 */
package com.sq.libhotfix.skin.entity;

import android.view.View;
import android.widget.ImageView;

import com.sq.libhotfix.skin.SkinManager;

public class SrcAttr extends SkinAttr {
    @Override
    public void apply(View view) {
        if (view instanceof ImageView && ("drawable".equals(resType) || "mipmap".equals(resType))) {
            ((ImageView) view).setImageDrawable(SkinManager.getInstance().getDrawable(resId, resType));
        }
    }
}
