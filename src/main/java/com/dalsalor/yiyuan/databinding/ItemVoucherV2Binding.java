/*
 * Declares the view and variable holders for the second voucher item layout: ten views exposed as
 * fields, and three bindable variables (an icon drawable, a voucher and an action listener).
 * Abstract setters let a subclass store each variable and schedule a rebind. The static inflate
 * methods inflate that layout through the data binding library and return the binding typed as
 * this class.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.voucher.VoucherBase;
import com.mixiyou.xunwang7.R;

import listener.VoucherActionListener;

/**
 * Kept abstract so callers set variables through this type, while the concrete subclass decides
 * which views each variable refreshes.
 */
public abstract class ItemVoucherV2Binding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Guideline guildLine;
    @NonNull
    public final ImageView ivVoucherStatus;
    @NonNull
    public final TextView outTimeView;
    @NonNull
    public final TextView releaseSurplusNums;
    @NonNull
    public final TextView descMinusMoney;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView tvRangeTag;
    @NonNull
    public final TextView tvVoucherLimit;
    /**
     * These fields are written by the subclass setters and read by its bind and click code.
     * Assigning one directly sets no dirty bit, so no view would refresh.
     */
    @Bindable
    public android.graphics.drawable.Drawable mIcon;
    @Bindable
    public VoucherBase mVoucher;
    @Bindable
    public VoucherActionListener mHandler;

    /**
     * The view parameters arrive in this fixed order from the subclass, which casts each one out
     * of the mapped bindings array; swapping two would put the wrong view in a field.
     */
    public ItemVoucherV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, Guideline guildLine, ImageView ivVoucherStatus, TextView outTimeView,
        TextView releaseSurplusNums, TextView descMinusMoney, TextView actionButton, TextView nameView,
        TextView tvRangeTag, TextView tvVoucherLimit) {
        // _localFieldCount is the number of observable fields to watch; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.guildLine = guildLine;
        this.ivVoucherStatus = ivVoucherStatus;
        this.outTimeView = outTimeView;
        this.releaseSurplusNums = releaseSurplusNums;
        this.descMinusMoney = descMinusMoney;
        this.actionButton = actionButton;
        this.nameView = nameView;
        this.tvRangeTag = tvRangeTag;
        this.tvVoucherLimit = tvVoucherLimit;
    }
    public abstract void setIcon(@Nullable android.graphics.drawable.Drawable Icon);

    public abstract void setVoucher(@Nullable VoucherBase Voucher);

    public abstract void setHandler(@Nullable VoucherActionListener Handler);

    @NonNull
    public static ItemVoucherV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVoucherV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_voucher_v2 and returns the binding created for
        // it, cast to this type; root and attachToRoot behave as with LayoutInflater.
        return androidx.databinding.ViewDataBinding.<ItemVoucherV2Binding>inflateInternal(inflater, R.layout.item_voucher_v2, root, attachToRoot, component);
    }
}
