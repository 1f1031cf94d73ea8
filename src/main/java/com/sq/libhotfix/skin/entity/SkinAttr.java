package com.sq.libhotfix.skin.entity;

import android.view.View;

/**
 * One skinnable attribute of a view: its name, the app resource it uses and that resource's type.
 */
public abstract class SkinAttr {
    public String attrName;
    public int resId;
    public String entryName;
    public String resType;

    public abstract void apply(View view);

    @Override
    public String toString() {
        return "SkinAttr [attrName=" + attrName + ", resId=" + resId + ", entryName=" + entryName
                + ", resType=" + resType + "]";
    }
}
