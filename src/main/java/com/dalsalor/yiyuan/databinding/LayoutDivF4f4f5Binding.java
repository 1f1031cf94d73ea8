/*
 * Binding base for layout_div_f4f4f5 with no views or variables of its own; it only provides
 * static inflate and bind factories. Each overload without a component passes DataBindingUtil's
 * default component on to the overload that takes one.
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
 * Data binding base for layout_div_f4f4f5; the generated LayoutDivF4f4f5BindingImpl binds its views and variables.
 */
public abstract class LayoutDivF4f4f5Binding extends ViewDataBinding {
  protected LayoutDivF4f4f5Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutDivF4f4f5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component along; with attachToRoot true the new view becomes a child of
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDivF4f4f5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDivF4f4f5Binding>inflateInternal(inflater, R.layout.layout_div_f4f4f5, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDivF4f4f5Binding inflate(@NonNull LayoutInflater inflater) {
    // Neither parent nor attachment is used, so the returned root still has to be added to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDivF4f4f5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDivF4f4f5Binding>inflateInternal(inflater, R.layout.layout_div_f4f4f5, null, false, component);
  }

  public static LayoutDivF4f4f5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDivF4f4f5Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_div_f4f4f5, since the binding found for it is cast to this
    // class.
    return (LayoutDivF4f4f5Binding)bind(component, view, R.layout.layout_div_f4f4f5);
  }
}
