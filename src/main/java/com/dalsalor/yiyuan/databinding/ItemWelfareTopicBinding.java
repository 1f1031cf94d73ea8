/*
 * Abstract binding for item_welfare_topic that declares no view fields, only static factories
 * returning this type through the data binding library. The non-deprecated overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * inflateInternal or the library's bind.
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
 * Data binding base for item_welfare_topic; the generated ItemWelfareTopicBindingImpl binds its views and variables.
 */
public abstract class ItemWelfareTopicBinding extends ViewDataBinding {
  /**
   * Subclasses pass only the component, the root and the observable field count, since there are
   * no child views with ids to store.
   */
  protected ItemWelfareTopicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWelfareTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters and receives the inflated view when attachToRoot is true.
    return ViewDataBinding.<ItemWelfareTopicBinding>inflateInternal(inflater, R.layout.item_welfare_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWelfareTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWelfareTopicBinding>inflateInternal(inflater, R.layout.item_welfare_topic, null, false, component);
  }

  public static ItemWelfareTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWelfareTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type, so view must be the root of an item_welfare_topic
    // layout.
    return (ItemWelfareTopicBinding)bind(component, view, R.layout.item_welfare_topic);
  }
}
