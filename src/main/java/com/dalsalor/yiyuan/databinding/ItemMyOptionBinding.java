/*
 * Declares the views and the bindable OptionBean of the option row layout item_my_option, and
 * leaves setOption to a subclass. Both inflate overloads end in inflateInternal with that layout.
 * The three-argument overload passes the default binding component, so callers normally use it and
 * get back the concrete subclass cast to this type.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.init.OptionBean;
import com.mixiyou.xunwang7.R;

public abstract class ItemMyOptionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvRightContent;

    @Bindable
    public OptionBean mOption;

    /**
     * Receives views the subclass has already located; _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    public ItemMyOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivArrow, ImageView ivIcon, TextView tvRightContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.tvRightContent = tvRightContent;
    }

    /**
     * Implementations store the bean and schedule a rebind, so mOption is only read during that
     * later pass.
     */
    public abstract void setOption(@Nullable OptionBean option);

    @NonNull
    public static ItemMyOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMyOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_option,
                root, attachToRoot, component);
    }
}
