/*
 * Gives the item_my_circle layout a data binding type that exposes neither views nor variables.
 * All static inflate and bind overloads pass this layout id to ViewDataBinding, and the overloads
 * without a component use the default one.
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
 * Data binding base for item_my_circle; the generated ItemMyCircleBindingImpl binds its views and variables.
 */
public abstract class ItemMyCircleBinding extends ViewDataBinding {
  /**
   * Forwards to ViewDataBinding. _localFieldCount counts the observed fields the subclass tracks,
   * and the subclass passes zero.
   */
  protected ItemMyCircleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMyCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; with attachToRoot true, the inflated view is also added to it.
    return ViewDataBinding.<ItemMyCircleBinding>inflateInternal(inflater, R.layout.item_my_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the view has no layout params until it is attached somewhere.
    return ViewDataBinding.<ItemMyCircleBinding>inflateInternal(inflater, R.layout.item_my_circle, null, false, component);
  }

  public static ItemMyCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be an item_my_circle root for the layout id to resolve to this binding.
    return (ItemMyCircleBinding)bind(component, view, R.layout.item_my_circle);
  }
}
