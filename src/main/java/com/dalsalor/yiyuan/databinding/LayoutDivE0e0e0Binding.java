/*
 * Binding base for layout_div_e0e0e0 that exposes no views or variables, only static factories to
 * inflate the layout or bind an existing view. The overloads without a component delegate to those
 * taking one and supply DataBindingUtil's default component.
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
 * Data binding base for layout_div_e0e0e0; the generated LayoutDivE0e0e0BindingImpl binds its views and variables.
 */
public abstract class LayoutDivE0e0e0Binding extends ViewDataBinding {
  protected LayoutDivE0e0e0Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutDivE0e0e0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root, if given, supplies layout parameters for the inflated view and receives it when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDivE0e0e0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDivE0e0e0Binding>inflateInternal(inflater, R.layout.layout_div_e0e0e0, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDivE0e0e0Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDivE0e0e0Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDivE0e0e0Binding>inflateInternal(inflater, R.layout.layout_div_e0e0e0, null, false, component);
  }

  public static LayoutDivE0e0e0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDivE0e0e0Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from layout_div_e0e0e0; the result is cast to this type.
    return (LayoutDivE0e0e0Binding)bind(component, view, R.layout.layout_div_e0e0e0);
  }
}
