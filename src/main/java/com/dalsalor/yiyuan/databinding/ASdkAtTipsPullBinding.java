/*
 * Abstract binding for the a_sdk_at_tips_pull layout that holds the bean variable. Its static
 * factories inflate the layout or wrap an existing view, and all of them delegate to
 * ViewDataBinding with that layout id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.Bindable;

import com.dalsalor.yiyuan.bean.nimHintBean.NimTipsBean;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for a_sdk_at_tips_pull; the generated ASdkAtTipsPullBindingImpl binds its views and variables.
 */
public abstract class ASdkAtTipsPullBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setBean; getBean returns it as stored, including null.
   */
  @Bindable
  protected NimTipsBean mBean;

  protected ASdkAtTipsPullBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the generated subclass, which stores the value in mBean.
   */
  public abstract void setBean(@Nullable NimTipsBean bean);

  @Nullable
  public NimTipsBean getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component from DataBindingUtil; the four-argument form does the
   * inflation.
   */
  @NonNull
  public static ASdkAtTipsPullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ASdkAtTipsPullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ASdkAtTipsPullBinding>inflateInternal(inflater, R.layout.a_sdk_at_tips_pull, root, attachToRoot, component);
  }

  @NonNull
  public static ASdkAtTipsPullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the root view comes back unattached and the
   * caller adds it.
   */
  @NonNull
  @Deprecated
  public static ASdkAtTipsPullBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ASdkAtTipsPullBinding>inflateInternal(inflater, R.layout.a_sdk_at_tips_pull, null, false, component);
  }

  /**
   * Expects a view inflated from a_sdk_at_tips_pull, because the result is cast to this type.
   */
  public static ASdkAtTipsPullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ASdkAtTipsPullBinding bind(@NonNull View view, @Nullable Object component) {
    return (ASdkAtTipsPullBinding)bind(component, view, R.layout.a_sdk_at_tips_pull);
  }
}
