/*
 * Base binding for pop_voucher_desc, exposing one FrameLayout, container, and two bindable
 * variables: a title string and a BaseExplainDialog.DialogListener. The setters are abstract and
 * left to a subclass, and the getters return the stored fields. Every inflate and bind overload
 * resolves through ViewDataBinding with this layout's id, using DataBindingUtil's default
 * component unless one is passed.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for pop_voucher_desc; the generated PopVoucherDescBindingImpl binds its views and variables.
 */
public abstract class PopVoucherDescBinding extends ViewDataBinding {
  /**
   * Null until a title is set; the getter returns it as stored.
   */
  @androidx.databinding.Bindable
  protected String mTitle;

  /**
   * Protected, so the subclass setter writes it directly; null until a listener is set.
   */
  @androidx.databinding.Bindable
  protected com.dalsalor.yiyuan.dialog.BaseExplainDialog.DialogListener mConfirmListener;

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setConfirmListener(@Nullable com.dalsalor.yiyuan.dialog.BaseExplainDialog.DialogListener confirmListener);

  @Nullable
  public com.dalsalor.yiyuan.dialog.BaseExplainDialog.DialogListener getConfirmListener() {
    return mConfirmListener;
  }


  @NonNull
  public final FrameLayout container;


  /**
   * container is the only view the subclass passes up.
   */
  protected PopVoucherDescBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static PopVoucherDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopVoucherDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopVoucherDescBinding>inflateInternal(inflater, R.layout.pop_voucher_desc, root, attachToRoot, component);
  }

  @NonNull
  public static PopVoucherDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopVoucherDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the view is returned detached.
    return ViewDataBinding.<PopVoucherDescBinding>inflateInternal(inflater, R.layout.pop_voucher_desc, null, false, component);
  }

  public static PopVoucherDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopVoucherDescBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopVoucherDescBinding)bind(component, view, R.layout.pop_voucher_desc);
  }
}
