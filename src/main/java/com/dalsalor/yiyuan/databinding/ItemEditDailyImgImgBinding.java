/*
 * Holds typed references to the two image views of the daily-image item layout, and provides
 * static factories that inflate that layout and return this binding. Callers use btnDelete and
 * ivImg directly. No variables are declared, so the binding writes nothing into the views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class ItemEditDailyImgImgBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnDelete;

    @NonNull
    public final ImageView ivImg;

    /**
     * Takes btnDelete before ivImg. A subclass must pass the views in this order, or the two
     * fields end up swapped.
     */
    public ItemEditDailyImgImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnDelete, ImageView ivImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.ivImg = ivImg;
    }

    @NonNull
    public static ItemEditDailyImgImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component, so callers do not need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEditDailyImgImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemEditDailyImgImgBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_edit_daily_img_img, root, attachToRoot, component);
    }
}
