/*
 * Base binding for the fetch-more row, which references no child views and carries one bindable
 * boolean, isLoading. The getter reads the protected field directly, while the setter is abstract.
 * NimFetchMoreItemBindingImpl implements that setter by also flagging a rebind. The static
 * factories inflate or bind nim_fetch_more_item, with or without a component.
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

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for nim_fetch_more_item; the generated NimFetchMoreItemBindingImpl binds its views and variables.
 */
public abstract class NimFetchMoreItemBinding extends ViewDataBinding {
  /**
   * As a primitive boolean this starts false, so getIsLoading returns false until setIsLoading is
   * called.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * With no referenced views, the constructor only passes the component, root and observable-field
   * count up.
   */
  protected NimFetchMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsLoading(@Nullable boolean isLoading);

  @Nullable
  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static NimFetchMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimFetchMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimFetchMoreItemBinding>inflateInternal(inflater, R.layout.nim_fetch_more_item, root, attachToRoot, component);
  }

  @NonNull
  public static NimFetchMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimFetchMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<NimFetchMoreItemBinding>inflateInternal(inflater, R.layout.nim_fetch_more_item, null, false, component);
  }

  public static NimFetchMoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NimFetchMoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an existing nim_fetch_more_item view to this type.
    return (NimFetchMoreItemBinding)bind(component, view, R.layout.nim_fetch_more_item);
  }
}
