/*
 * Base binding for a layout that references no child views and declares no variables, so it adds
 * only the static factories for nim_gone_item to ViewDataBinding. Overloads without a component
 * argument forward with DataBindingUtil's default component.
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
 * Data binding base for nim_gone_item; the generated NimGoneItemBindingImpl binds its views and variables.
 */
public abstract class NimGoneItemBinding extends ViewDataBinding {
  /**
   * Only forwards the component, root view and observable-field count, because there are no view
   * fields to set.
   */
  protected NimGoneItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NimGoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimGoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimGoneItemBinding>inflateInternal(inflater, R.layout.nim_gone_item, root, attachToRoot, component);
  }

  @NonNull
  public static NimGoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimGoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not yet in any hierarchy.
    return ViewDataBinding.<NimGoneItemBinding>inflateInternal(inflater, R.layout.nim_gone_item, null, false, component);
  }

  public static NimGoneItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NimGoneItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from nim_gone_item, and the binding returned for it is cast
    // to this type.
    return (NimGoneItemBinding)bind(component, view, R.layout.nim_gone_item);
  }
}
