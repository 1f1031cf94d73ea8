/*
 * Maps a layout attribute name to the matching SkinAttr subclass and copies in the resource id,
 * entry name and type that the attribute resolves later, when a skin is applied. Any name it does
 * not recognise yields null.
 */
package com.sq.libhotfix.skin.entity;

import com.sq.libhotfix.HotFixUtil;

public class SkinAttrFactory {

    /**
     * These are the same ten names that create() recognises. The four drawable directions share
     * one attribute class.
     */
    public static final String[] ATTR_NAMES ={
            "background",
            "textColor",
            "text",
            "listSelector",
            "divider",//分隔线
            "src",//图片
            "drawableTop",//四个方向图,
            "drawableLeft",
            "drawableRight",
            "drawableBottom"
    };

    /**
     * Returns null for any name outside ATTR_NAMES, including a null name, because each check
     * calls equals on the literal rather than on attrName. Callers must skip a null result.
     */
    public static SkinAttr create(String attrName, int resId, String resName, String resType) {

        HotFixUtil.log("attrName = " + attrName);

        SkinAttr mSkinAttr = null;

        if ("background".equals(attrName)) {
            mSkinAttr = new BackgroundAttr();
        } else if ("textColor".equals(attrName)) {
            mSkinAttr = new TextColorAttr();
        } else if ("text".equals(attrName)) {
            mSkinAttr = new TextAttr();
        } else if ("listSelector".equals(attrName)) {
            mSkinAttr = new ListSelectorAttr();
        } else if ("divider".equals(attrName)) {
            mSkinAttr = new DividerAttr();

        } else if ("src".equals(attrName)) {
            mSkinAttr = new SrcAttr();
        }else if("drawableTop".equals(attrName) || "drawableLeft".equals(attrName) || "drawableRight".equals(attrName) || "drawableBottom".equals(attrName)){
            // Top, left, right and bottom all map to one class. That class reads attrName when it
            // is applied to pick which slot to replace, so the name stored below must be kept.
            mSkinAttr = new SkinDrawableAttr();
        }
        // The resource fields are filled only when a subclass was chosen. An unknown name returns
        // null with nothing set.
        if (mSkinAttr != null) {
            mSkinAttr.attrName = attrName;
            mSkinAttr.resId = resId;
            mSkinAttr.entryName = resName;
            mSkinAttr.resType = resType;
        }
        return mSkinAttr;
    }
}
