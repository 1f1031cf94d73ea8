/*
 * Base binding for nim_group_item, a layout with no referenced child views and no variables. It
 * only supplies the typed static inflate and bind factories on top of ViewDataBinding. The
 * overloads that omit a component pass DataBindingUtil's default one.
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
 * Data binding base for nim_group_item; the generated NimGroupItemBindingImpl binds its views and variables.
 */
public abstract class NimGroupItemBinding extends ViewDataBinding {
  /**
   * There is nothing to store beyond what ViewDataBinding already keeps: the component, the root
   * and the observable-field count.
   */
  protected NimGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NimGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates nim_group_item into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<NimGroupItemBinding>inflateInternal(inflater, R.layout.nim_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static NimGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NimGroupItemBinding>inflateInternal(inflater, R.layout.nim_group_item, null, false, component);
  }

  public static NimGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NimGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from nim_group_item and casts it to this type.
    return (NimGroupItemBinding)bind(component, view, R.layout.nim_group_item);
  }
}
