/*
 * Declares the typed binding for the kit item layout. It keeps the bindable KitBean in mKitBean
 * and leaves storing it and marking the binding dirty to the subclass's setKitBean. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with layout
 * nim_item_kit. Overloads without a component take one from DataBindingUtil.getDefaultComponent().
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.chart.KitBean;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for nim_item_kit; the generated NimItemKitBindingImpl binds its views and variables.
 */
public abstract class NimItemKitBinding extends ViewDataBinding {
  /**
   * Read by getKitBean; NimItemKitBindingImpl.setKitBean writes it and raises dirty flag 0x1L.
   */
  @Bindable
  protected KitBean mKitBean;

  protected NimItemKitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setKitBean(@Nullable KitBean kitBean);

  @Nullable
  public KitBean getKitBean() {
    return mKitBean;
  }

  @NonNull
  public static NimItemKitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimItemKitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the new view and, when attachToRoot is true, also
    // receives it as a child.
    return ViewDataBinding.<NimItemKitBinding>inflateInternal(inflater, R.layout.nim_item_kit, root, attachToRoot, component);
  }

  @NonNull
  public static NimItemKitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimItemKitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attach, so the caller must add the returned root to a view tree
    // itself.
    return ViewDataBinding.<NimItemKitBinding>inflateInternal(inflater, R.layout.nim_item_kit, null, false, component);
  }

  public static NimItemKitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NimItemKitBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind choose the binding class, and the cast expects a
    // view inflated from nim_item_kit.
    return (NimItemKitBinding)bind(component, view, R.layout.nim_item_kit);
  }
}
