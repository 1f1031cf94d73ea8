/*
 * Holds typed references to the two views of the classify-tag layout and inflates that layout
 * through data binding. Both static inflate overloads pass the layout resource to
 * ViewDataBinding.inflateInternal. That call builds the concrete binding subclass and hands the
 * found views to this constructor.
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

import com.dalsalor.common.view.OrderLayout;
import com.mixiyou.xunwang7.R;

public abstract class LayoutClassifyTagBinding extends ViewDataBinding {

    @NonNull
    public final OrderLayout classifyTags;

    @NonNull
    public final TextView gameTypeName;

    public LayoutClassifyTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OrderLayout classifyTags
        , TextView gameTypeName
    ) {
        // The parent records the binding component and root and sizes its observed-field slots
        // from _localFieldCount before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.classifyTags = classifyTags;
        this.gameTypeName = gameTypeName;
    }

    @NonNull
    public static LayoutClassifyTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutClassifyTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutClassifyTagBinding>inflateInternal(inflater, R.layout.layout_classify_tag, root, attachToRoot, component);
    }
}
