/*
 * Skin attribute for a TextView's compound drawables. It puts the skinned image into the one
 * direction named by attrName and keeps the view's current drawables in the other three slots.
 * Only drawable and mipmap resource types are applied; any other view or resource type is left
 * untouched.
 */
package com.sq.libhotfix.skin.entity;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.sq.libhotfix.skin.SkinManager;

import com.sq.libhotfix.HotFixUtil;

import java.util.Arrays;

public class SkinDrawableAttr extends SkinAttr {

    @Override
    public void apply(View view) {
        if (!(view instanceof TextView)) {
            return;
        }
        //drawableLeft drawableTop drawableRight drawableBottom
        TextView textView = (TextView) view;
        if ("drawable".equals(resType) || "mipmap".equals(resType)) {
            // getCompoundDrawables returns left, top, right, bottom in that order, so indexes 0 to
            // 3 line up with the four slots below.
            Drawable[] draw = textView.getCompoundDrawables();
            HotFixUtil.log("attrName " + attrName);
            Drawable left = attrName.equals("drawableLeft") ? getDrawable() : draw[0];
            if (left != null) {
                // setCompoundDrawables expects bounds that are already set, so each drawable is
                // sized to its minimum size. For example, a 48x48 icon gets Rect(0, 0, 48, 48).
                // Null slots stay empty.
                left.setBounds(new Rect(0, 0, left.getMinimumWidth(), left.getMinimumHeight()));
            }
            Drawable top = attrName.equals("drawableTop") ? getDrawable() : draw[1];
            if (top != null) {
                top.setBounds(new Rect(0, 0, top.getMinimumWidth(), top.getMinimumHeight()));
            }
            Drawable right = attrName.equals("drawableRight") ? getDrawable() : draw[2];
            if (right != null) {
                right.setBounds(new Rect(0, 0, right.getMinimumWidth(), right.getMinimumHeight()));
            }
            Drawable bottom = attrName.equals("drawableBottom") ? getDrawable() : draw[3];
            if (bottom != null) {
                bottom.setBounds(new Rect(0, 0, bottom.getMinimumWidth(), bottom.getMinimumHeight()));
            }

            HotFixUtil.log("left: " + left + " top: " + top + " right: " + right + " bottom: " + bottom);
            // All four slots are written back together. This is why the untouched directions were
            // read first: otherwise they would be cleared.
            textView.setCompoundDrawables(left, top, right, bottom);
            HotFixUtil.log("getCompoundDrawables " + Arrays.toString(textView.getCompoundDrawables()));
        }
    }

    /**
     * apply only calls this for drawable or mipmap, and any type other than drawable is resolved
     * as mipmap. The resId lookup goes through the SkinManager singleton.
     */
    public final Drawable getDrawable() {
        if ("drawable".equals(resType)) {
            return SkinManager.getInstance().getDrawable(resId, "drawable");
        } else {
            return SkinManager.getInstance().getDrawable(resId, "mipmap");
        }
    }
}
