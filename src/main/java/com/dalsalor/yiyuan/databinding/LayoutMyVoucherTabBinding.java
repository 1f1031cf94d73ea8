/*
 * Declares the voucher tab binding with two bindable values, a label and a selected state, whose
 * setters the subclass supplies, and inflates the layout without a parent.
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

public abstract class LayoutMyVoucherTabBinding extends ViewDataBinding {
    /**
     * Assigning this directly skips the dirty bit that setContent raises, so no refresh is
     * scheduled.
     */
    @Bindable
    public String mContent;
    @Bindable
    public Boolean mSelected;

    public LayoutMyVoucherTabBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setContent(@Nullable String content);
    public abstract void setSelected(@Nullable Boolean selected);
    @NonNull
    public static LayoutMyVoucherTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutMyVoucherTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // inflateInternal inflates the voucher tab layout and returns its binding cast to this
        // type.
        return ViewDataBinding.<LayoutMyVoucherTabBinding>inflateInternal(inflater, R.layout.layout_my_voucher_tab, null, false, component);
    }
}
