/*
 * Declares the picture item binding, which exposes one ImageView and no bound variables. inflate
 * builds the layout through the data-binding library and returns the matching subclass instance.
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

public abstract class ItemCommunityDetailContentPicBinding extends ViewDataBinding {

    @NonNull
    public final ImageView picImage;

    /**
     * Refers to the same ImageView as picImage, since both fields are set from one constructor
     * argument.
     */
    public final ImageView iv;

    public ItemCommunityDetailContentPicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView picImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picImage = picImage;
        this.iv = picImage;
    }

    @NonNull
    public static ItemCommunityDetailContentPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommunityDetailContentPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCommunityDetailContentPicBinding>inflateInternal(inflater, R.layout.item_community_detail_content_pic, root, attachToRoot, component);
    }
}
