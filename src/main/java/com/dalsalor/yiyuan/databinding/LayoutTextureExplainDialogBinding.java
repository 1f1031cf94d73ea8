/*
 * Declares the bindable text of a dialog layout and the inflate methods that create its binding; a
 * subclass implements setText. Both inflate overloads build the view with no parent and without
 * attaching it, leaving the caller to place the root.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class LayoutTextureExplainDialogBinding extends ViewDataBinding {
    @Bindable
    public String mText;

    public LayoutTextureExplainDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setText(@Nullable String Text);

    @NonNull
    public static LayoutTextureExplainDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTextureExplainDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutTextureExplainDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_texture_explain_dialog, null, false, component);
    }
}
