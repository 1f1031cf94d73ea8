/*
 * Wraps the common emoji item, whose layout root is the single ImageView ivEmoji, and supplies
 * static factories that inflate that layout into this binding. Callers set the emoji image on
 * ivEmoji themselves because no variables are declared.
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

public abstract class ItemEmojiCommonBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEmoji;

    /**
     * _localFieldCount is passed on unchanged. The only subclass shown passes 0.
     */
    public ItemEmojiCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivEmoji) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmoji = ivEmoji;
    }

    @NonNull
    public static ItemEmojiCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers do not need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEmojiCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemEmojiCommonBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_emoji_common, root, attachToRoot, component);
    }
}
