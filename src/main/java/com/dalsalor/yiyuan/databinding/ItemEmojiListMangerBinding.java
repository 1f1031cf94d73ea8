/*
 * Declares view references and two boolean variables, editable and select-all, for the
 * item_emoji_list_manger item, plus static factories that inflate that layout into this binding.
 * The binding exposes the root layout, an image, a select-all image and a divider view. The
 * abstract setters let callers change the two flags.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class ItemEmojiListMangerBinding extends ViewDataBinding {
    /**
     * Both flags default to false until setEditable or setSelectAll is called. This class has no
     * getters for them.
     */
    @Bindable
    public boolean mEditable;

    @Bindable
    public boolean mSelectAll;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ImageView ivSelectAll;

    @NonNull
    public final View viewDivider;

    /**
     * Field order follows the parameters: rootLayout, ivImg, ivSelectAll, viewDivider.
     */
    public ItemEmojiListMangerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ImageView ivImg, ImageView ivSelectAll, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivImg = ivImg;
        this.ivSelectAll = ivSelectAll;
        this.viewDivider = viewDivider;
    }

    public abstract void setEditable(boolean Editable);

    public abstract void setSelectAll(boolean SelectAll);

    @NonNull
    public static ItemEmojiListMangerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. The four-argument overload casts whatever
        // inflateInternal returns for this layout to this type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEmojiListMangerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemEmojiListMangerBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_emoji_list_manger, root, attachToRoot, component);
    }
}
