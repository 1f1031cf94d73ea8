/*
 * Gives the item_mute_time layout a data binding type with no view fields and no variables. Every
 * static inflate and bind overload reaches ViewDataBinding with this layout id, and the short
 * forms add the default binding component.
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
 * Data binding base for item_mute_time; the generated ItemMuteTimeBindingImpl binds its views and variables.
 */
public abstract class ItemMuteTimeBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding. _localFieldCount is the number of observed fields the
   * subclass tracks, and the subclass passes zero.
   */
  protected ItemMuteTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMuteTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMuteTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout params and, if attachToRoot is true, also receives the inflated view.
    return ViewDataBinding.<ItemMuteTimeBinding>inflateInternal(inflater, R.layout.item_mute_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMuteTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMuteTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view has no layout params until it is added to one.
    return ViewDataBinding.<ItemMuteTimeBinding>inflateInternal(inflater, R.layout.item_mute_time, null, false, component);
  }

  public static ItemMuteTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMuteTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_mute_time root for the layout id to select this binding.
    return (ItemMuteTimeBinding)bind(component, view, R.layout.item_mute_time);
  }
}
