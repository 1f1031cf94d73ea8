/*
 * Typed entry point for the include_red_envelope_coin layout, exposing its value and detail text
 * views. Every inflate and bind factory ends in ViewDataBinding's inflateInternal or bind with
 * this layout's id, and the library then builds the generated implementation, which finds the
 * views and passes them to this constructor. Overloads without a component argument fill it in
 * from DataBindingUtil.getDefaultComponent.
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
 * Data binding base for include_red_envelope_coin; the generated IncludeRedEnvelopeCoinBindingImpl binds its views and variables.
 */
public abstract class IncludeRedEnvelopeCoinBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvDetail;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the two views arrive
   * already located by the subclass.
   */
  protected IncludeRedEnvelopeCoinBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvValue, TextView tvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvValue = tvValue;
    this.tvDetail = tvDetail;
  }

  @NonNull
  public static IncludeRedEnvelopeCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRedEnvelopeCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the binding is built over the views added under root rather than
    // over root itself.
    return ViewDataBinding.<IncludeRedEnvelopeCoinBinding>inflateInternal(inflater, R.layout.include_red_envelope_coin, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRedEnvelopeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRedEnvelopeCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and its XML layout
    // parameters are not applied.
    return ViewDataBinding.<IncludeRedEnvelopeCoinBinding>inflateInternal(inflater, R.layout.include_red_envelope_coin, null, false, component);
  }

  public static IncludeRedEnvelopeCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRedEnvelopeCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from include_red_envelope_coin, otherwise the cast does not
    // hold.
    return (IncludeRedEnvelopeCoinBinding)bind(component, view, R.layout.include_red_envelope_coin);
  }
}
