/*
 * Pairs one view with the skin attributes collected for it and applies them to that view in list
 * order.
 */
package com.sq.libhotfix.skin.entity;

import android.view.View;

import androidx.annotation.NonNull;

import com.sq.libhotfix.HotFixUtil;

import java.util.ArrayList;
import java.util.List;

public class SkinItem {
    public View view;
    public List<SkinAttr> attrs = new ArrayList<>();

    public void apply() {
        // Returns without touching the view when there are no attributes.
        if (HotFixUtil.isEmpty(attrs)) {
            return;
        }
        for (SkinAttr attr : attrs) {
            attr.apply(view);
        }
    }

    @NonNull
    @Override
    public String toString() {
        // Dereferences view, so view must be set before this is called.
        return "SkinItem [" +
                "view=" + view.getClass().getSimpleName() +
                ", attrs=" + attrs +
                ']';
    }
}
