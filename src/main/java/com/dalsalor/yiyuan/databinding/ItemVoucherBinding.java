/*
 * Binding base for item_voucher that exposes no views by field, only two bindable values: a
 * VoucherBase to show and a VoucherActionListener for actions. The setters are abstract, and the
 * getters return the stored fields. Every static inflate or bind call resolves to
 * R.layout.item_voucher. It uses the default DataBindingUtil component unless one is passed, and
 * returns the concrete binding for that layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.voucher.VoucherBase;
import com.mixiyou.xunwang7.R;
import listener.VoucherActionListener;

/**
 * Data binding base for item_voucher; the generated ItemVoucherBindingImpl binds its views and variables.
 */
public abstract class ItemVoucherBinding extends ViewDataBinding {
  /**
   * Protected, so callers go through setVoucher and getVoucher; null is allowed.
   */
  @Bindable
  protected VoucherBase mVoucher;

  /**
   * Read by getHandler; null is allowed.
   */
  @Bindable
  protected VoucherActionListener mHandler;

  /**
   * No views are passed in, since the layout exposes none by field.
   */
  protected ItemVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * getVoucher reads mVoucher, so an implementation has to write that field for the getter to
   * reflect the new value.
   */
  public abstract void setVoucher(@Nullable VoucherBase voucher);

  @Nullable
  public VoucherBase getVoucher() {
    return mVoucher;
  }

  /**
   * getHandler reads mHandler, so an implementation has to write that field for the getter to
   * reflect it.
   */
  public abstract void setHandler(@Nullable VoucherActionListener handler);

  @Nullable
  public VoucherActionListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoucherBinding>inflateInternal(inflater, R.layout.item_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the view is inflated detached.
    return ViewDataBinding.<ItemVoucherBinding>inflateInternal(inflater, R.layout.item_voucher, null, false, component);
  }

  public static ItemVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_voucher layout.
    return (ItemVoucherBinding)bind(component, view, R.layout.item_voucher);
  }
}
