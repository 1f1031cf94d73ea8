/*
 * Base of the voucher row binding. It exposes the background image view and holds the bindable
 * VoucherBase and Integer type, which the subclass's setters write and its binding pass reads.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.voucher.VoucherBase;

public abstract class ItemMyvoucherBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBackground;

    @Bindable
    public VoucherBase mVoucher;
    @Bindable
    public Integer mType;

    public ItemMyvoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
    }
}
