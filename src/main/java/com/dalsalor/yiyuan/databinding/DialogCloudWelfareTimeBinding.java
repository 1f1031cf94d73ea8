/*
 * Declares the views of dialog_cloud_welfare_time as final fields and offers static factories that
 * inflate the layout or bind an existing view. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with this layout's id, which builds the concrete subclass and hands the
 * found views to this constructor. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for dialog_cloud_welfare_time; the generated DialogCloudWelfareTimeBindingImpl binds its views and variables.
 */
public abstract class DialogCloudWelfareTimeBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView inflate;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView tipsView;

  /**
   * Stores the five views as given; the subclass supplies them from its bindings array, so
   * swapping two arguments of the same type would compile yet hold the wrong view.
   */
  protected DialogCloudWelfareTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, Button closeButton, TextView inflate, TextView tipsText, TextView tipsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.inflate = inflate;
    this.tipsText = tipsText;
    this.tipsView = tipsView;
  }

  @NonNull
  public static DialogCloudWelfareTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloudWelfareTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCloudWelfareTimeBinding>inflateInternal(inflater, R.layout.dialog_cloud_welfare_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCloudWelfareTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloudWelfareTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root comes back detached, and layout params that a parent would supply
    // are not applied until the caller adds it to a container.
    return ViewDataBinding.<DialogCloudWelfareTimeBinding>inflateInternal(inflater, R.layout.dialog_cloud_welfare_time, null, false, component);
  }

  public static DialogCloudWelfareTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCloudWelfareTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the library can match the view to its binding class; the result
    // is cast to this type.
    return (DialogCloudWelfareTimeBinding)bind(component, view, R.layout.dialog_cloud_welfare_time);
  }
}
