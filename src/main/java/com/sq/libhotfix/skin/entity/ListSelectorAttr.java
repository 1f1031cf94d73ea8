/*
 * Reskins the selector of any AbsListView, such as a ListView or GridView. A colour is wrapped in
 * a ColorDrawable and a drawable or mipmap is set directly; other views and resTypes are skipped.
 */
package com.sq.libhotfix.skin.entity;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AbsListView;

import com.sq.libhotfix.skin.SkinManager;

public class ListSelectorAttr extends SkinAttr {
    @Override
    public void apply(View view) {
        if (!(view instanceof AbsListView)) {
            return;
        }
        AbsListView listView = (AbsListView) view;
        if ("color".equals(resType)) {
            listView.setSelector(new ColorDrawable(SkinManager.getInstance().getColor(resId)));
        } else if ("drawable".equals(resType) || "mipmap".equals(resType)) {
            listView.setSelector(SkinManager.getInstance().getDrawable(resId, resType));
        }
    }
}
