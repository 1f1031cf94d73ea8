/*
 * Typed entry point for the include_red_envelope_voucher layout, exposing its value and detail
 * text views. Each inflate and bind overload funnels into ViewDataBinding.inflateInternal or bind
 * with R.layout.include_red_envelope_voucher. The library then creates the generated
 * implementation, which finds the two views and passes them here. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;
import android.widget.TextView;

/**
 * Data binding base for include_red_envelope_voucher; the generated IncludeRedEnvelopeVoucherBindingImpl binds its views and variables.
 */
public abstract class IncludeRedEnvelopeVoucherBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvDetail;

  /**
   * Receives the watched-field count and the two views the generated subclass located in the tree.
   */
  protected IncludeRedEnvelopeVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvValue, TextView tvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvValue = tvValue;
    this.tvDetail = tvDetail;
  }

  @NonNull
  public static IncludeRedEnvelopeVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRedEnvelopeVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the binding covers the views added under root, not root itself.
    return ViewDataBinding.<IncludeRedEnvelopeVoucherBinding>inflateInternal(inflater, R.layout.include_red_envelope_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRedEnvelopeVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRedEnvelopeVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is returned detached and its XML layout parameters are not
    // applied.
    return ViewDataBinding.<IncludeRedEnvelopeVoucherBinding>inflateInternal(inflater, R.layout.include_red_envelope_voucher, null, false, component);
  }

  public static IncludeRedEnvelopeVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRedEnvelopeVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from include_red_envelope_voucher; a view from another layout fails the
    // cast.
    return (IncludeRedEnvelopeVoucherBinding)bind(component, view, R.layout.include_red_envelope_voucher);
  }
}
