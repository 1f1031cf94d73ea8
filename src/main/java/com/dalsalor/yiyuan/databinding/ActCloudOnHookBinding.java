/*
 * Abstract binding for act_cloud_on_hook that exposes three TextViews and a ViewPager2 as final
 * fields, plus one boolean variable, loading. Its static factories inflate the layout or wrap an
 * existing view through ViewDataBinding with that layout id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for act_cloud_on_hook; the generated ActCloudOnHookBindingImpl binds its views and variables.
 */
public abstract class ActCloudOnHookBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView rule;

  @NonNull
  public final TextView service;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Defaults to false until setLoading is called; getLoading returns it directly.
   */
  @Bindable
  protected boolean mLoading;

  /**
   * The argument order back, rule, service, viewPager matches slots 1 to 4 in the subclass.
   */
  protected ActCloudOnHookBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back, TextView rule, TextView service, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rule = rule;
    this.service = service;
    this.viewPager = viewPager;
  }

  /**
   * The generated subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setLoading(@Nullable boolean loading);

  @Nullable
  public boolean getLoading() {
    return mLoading;
  }

  /**
   * Uses the default binding component from DataBindingUtil.
   */
  @NonNull
  public static ActCloudOnHookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCloudOnHookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCloudOnHookBinding>inflateInternal(inflater, R.layout.act_cloud_on_hook, root, attachToRoot, component);
  }

  @NonNull
  public static ActCloudOnHookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the root view.
   */
  @NonNull
  @Deprecated
  public static ActCloudOnHookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActCloudOnHookBinding>inflateInternal(inflater, R.layout.act_cloud_on_hook, null, false, component);
  }

  public static ActCloudOnHookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result to this type, so the view should be inflated from act_cloud_on_hook.
   */
  @Deprecated
  public static ActCloudOnHookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActCloudOnHookBinding)bind(component, view, R.layout.act_cloud_on_hook);
  }
}
