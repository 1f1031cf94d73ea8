/*
 * Exposes the image and name views of the top-placeholder item layout, plus static factories that
 * inflate that layout into this binding. No variables are declared, so callers fill ivImg and
 * tvName themselves.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class ItemEditTopPlaceholderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvName;

    /**
     * ivImg comes before tvName. The subclass passes slots 1 and 2 in that order.
     */
    public ItemEditTopPlaceholderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivImg, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemEditTopPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component. The four-argument overload then casts
        // whatever inflateInternal returns for item_edit_top_placeholder to this type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEditTopPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemEditTopPlaceholderBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_edit_top_placeholder, root, attachToRoot, component);
    }
}
