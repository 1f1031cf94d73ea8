/*
 * Exposes the one view of item_my_module that has an id, a RecyclerView, along with the static
 * methods that inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil's default component on to their deprecated twins. Those twins call
 * ViewDataBinding's inflateInternal or bind with the item_my_module layout id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_my_module; the generated ItemMyModuleBindingImpl binds its views and variables.
 */
public abstract class ItemMyModuleBinding extends ViewDataBinding {
  /**
   * Stored once by the constructor. Nothing here sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView rv;

  protected ItemMyModuleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static ItemMyModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_my_module and returns its binding. When attachToRoot is true, the new view is
    // added to root.
    return ViewDataBinding.<ItemMyModuleBinding>inflateInternal(inflater, R.layout.item_my_module, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view: root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMyModuleBinding>inflateInternal(inflater, R.layout.item_my_module, null, false, component);
  }

  public static ItemMyModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from item_my_module. The result is cast down from
    // ViewDataBinding.
    return (ItemMyModuleBinding)bind(component, view, R.layout.item_my_module);
  }
}
