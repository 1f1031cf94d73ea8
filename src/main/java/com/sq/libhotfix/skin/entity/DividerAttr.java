/*
 * Reskins a ListView's divider. A colour resource is wrapped in a ColorDrawable and a drawable or
 * mipmap is used directly. Views that are not a ListView are skipped.
 */
package com.sq.libhotfix.skin.entity;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;

import com.sq.libhotfix.skin.SkinManager;

public class DividerAttr extends SkinAttr {
    @Override
    public void apply(View view) {
        if (!(view instanceof ListView)) {
            return;
        }
        ListView listView = (ListView) view;
        // The height is read before setDivider so it can be restored afterwards. With an unmatched
        // resType the divider stays as it was and the same height is written back.
        int height = listView.getDividerHeight();
        if ("color".equals(resType)) {
            listView.setDivider(new ColorDrawable(SkinManager.getInstance().getColor(resId)));
        } else if ("drawable".equals(resType) || "mipmap".equals(resType)) {
            listView.setDivider(SkinManager.getInstance().getDrawable(resId, resType));
        }
        // setDivider resets the height to the drawable's own, so the old height is put back.
        listView.setDividerHeight(height);
    }
}
