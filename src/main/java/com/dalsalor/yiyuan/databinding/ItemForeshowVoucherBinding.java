/*
 * Declares the data-binding type for the item_foreshow_voucher layout. It holds eight view
 * references set once in the constructor, plus three bindable variables: a status icon, a
 * VoucherBase and a VoucherActionListener. A concrete subclass applies these variables to the
 * views through the abstract setters. The static inflate methods create the layout and its binding
 * in one call.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.voucher.VoucherBase;
import com.mixiyou.xunwang7.R;

import listener.VoucherActionListener;

public abstract class ItemForeshowVoucherBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView descText;

  /**
   * Each bindable field is paired with an abstract setter below; the subclass's setter decides how
   * a change reaches the views.
   */
  @Bindable
  public Drawable mStatusIcon;

  @Bindable
  public VoucherBase mVoucher;

  @Bindable
  public VoucherActionListener mVoucherState;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments arrive in declaration
   * order and are stored as given.
   */
  public ItemForeshowVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Guideline guideline, LinearLayout infoLayout,
      TextView titleText, TextView priceText, TextView timeText, TextView tagText,
      TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.priceText = priceText;
    this.timeText = timeText;
    this.tagText = tagText;
    this.descText = descText;
  }

  public abstract void setStatusIcon(@Nullable Drawable statusIcon);

  public abstract void setVoucher(@Nullable VoucherBase voucher);

  public abstract void setVoucherState(@Nullable VoucherActionListener voucherState);

  @NonNull
  public static ItemForeshowVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default binding component, so callers without their own component share the
    // application-wide one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemForeshowVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_foreshow_voucher and returns its binding as this
    // type. attachToParent is passed through, so with true the new view is added to parent.
    return ViewDataBinding.<ItemForeshowVoucherBinding>inflateInternal(inflater, R.layout.item_foreshow_voucher, parent, attachToParent, component);
  }
}
