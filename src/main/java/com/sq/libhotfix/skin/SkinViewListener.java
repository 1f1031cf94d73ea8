package com.sq.libhotfix.skin;

import android.app.Activity;
import android.view.View;

import com.sq.libhotfix.skin.entity.SkinAttr;

import java.util.List;

/**
 * Applies skin entities to views created after the skin was loaded.
 */
public interface SkinViewListener {
    void dynamicSkinAddView(Activity activity, View rootView, List<SkinAttr> skinEntityList);
}
