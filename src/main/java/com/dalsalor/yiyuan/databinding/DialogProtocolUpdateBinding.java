/*
 * Abstract data-binding entry point for dialog_protocol_update, with no view fields and no
 * variables. The inflate and bind overloads that take no component fill in DataBindingUtil's
 * default component. They then delegate to the deprecated overloads, which pass
 * R.layout.dialog_protocol_update to ViewDataBinding's inflateInternal or bind and cast the result
 * to this type.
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

/**
 * Data binding base for dialog_protocol_update; the generated DialogProtocolUpdateBindingImpl binds its views and variables.
 */
public abstract class DialogProtocolUpdateBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * DialogProtocolUpdateBindingImpl passes 0.
   */
  protected DialogProtocolUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogProtocolUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProtocolUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogProtocolUpdateBinding>inflateInternal(inflater, R.layout.dialog_protocol_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProtocolUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProtocolUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attach here, so the returned binding's root stays detached.
    return ViewDataBinding.<DialogProtocolUpdateBinding>inflateInternal(inflater, R.layout.dialog_protocol_update, null, false, component);
  }

  public static DialogProtocolUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProtocolUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a dialog_protocol_update layout, because the layout
    // id sent to bind selects the binding class.
    return (DialogProtocolUpdateBinding)bind(component, view, R.layout.dialog_protocol_update);
  }
}
