/*
 * Offers static factories that return a typed binding for the dialog_single_title layout, either
 * by inflating it or by binding a view that already exists. The layout exposes no views by id and
 * no variables. Overloads that take no component pass DataBindingUtil.getDefaultComponent().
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
 * Data binding base for dialog_single_title; the generated DialogSingleTitleBindingImpl binds its views and variables.
 */
public abstract class DialogSingleTitleBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields get watched; the subclass passes 0.
   */
  protected DialogSingleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSingleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSingleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Unless attachToRoot is true, root serves only to compute layout params.
    return ViewDataBinding.<DialogSingleTitleBinding>inflateInternal(inflater, R.layout.dialog_single_title, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSingleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSingleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is unattached.
    return ViewDataBinding.<DialogSingleTitleBinding>inflateInternal(inflater, R.layout.dialog_single_title, null, false, component);
  }

  public static DialogSingleTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSingleTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from dialog_single_title.
    return (DialogSingleTitleBinding)bind(component, view, R.layout.dialog_single_title);
  }
}
