/*
 * Declares the classify-tag binding, whose only view is tagText, and inflates the layout through
 * the data binding library with an optional parent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class LayoutNewClassifyTagBinding extends ViewDataBinding {
    @NonNull
    public final TextView tagText;

    public LayoutNewClassifyTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView tagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagText = tagText;
    }
    /**
     * Uses the default binding component. Following LayoutInflater rules, attachToRoot has an
     * effect only when root is non-null.
     */
    @NonNull
    public static LayoutNewClassifyTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutNewClassifyTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the classify-tag layout and returns its binding cast to this
        // type.
        return ViewDataBinding.<LayoutNewClassifyTagBinding>inflateInternal(inflater, R.layout.layout_new_classify_tag, root, attachToRoot, component);
    }
}
