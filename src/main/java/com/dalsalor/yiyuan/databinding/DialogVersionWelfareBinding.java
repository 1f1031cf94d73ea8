/*
 * Exposes the close and OK buttons, the dialog_root FrameLayout and the welfare RecyclerView of
 * dialog_version_welfare. These fields are set once by the subclass through the protected
 * constructor. The static inflate overloads inflate the layout by resource id, and the bind
 * overloads wrap a view already inflated from it. The overloads without a component argument
 * delegate with DataBindingUtil's default component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for dialog_version_welfare; the generated DialogVersionWelfareBindingImpl binds its views and variables.
 */
public abstract class DialogVersionWelfareBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final FrameLayout dialogRoot;

  @NonNull
  public final Button okButton;

  @NonNull
  public final RecyclerView welfareList;

  /**
   * Arguments follow field-name order (closeButton, dialogRoot, okButton, welfareList), and the
   * subclass passes bindings[3], [4], [2] and [1] in that order. _localFieldCount is the number of
   * observed fields, which the subclass passes as 0.
   */
  protected DialogVersionWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount, Button closeButton, FrameLayout dialogRoot, Button okButton, RecyclerView welfareList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.dialogRoot = dialogRoot;
    this.okButton = okButton;
    this.welfareList = welfareList;
  }

  @NonNull
  public static DialogVersionWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVersionWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_version_welfare and, when attachToRoot is true, attaches it under
    // root.
    return ViewDataBinding.<DialogVersionWelfareBinding>inflateInternal(inflater, R.layout.dialog_version_welfare, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVersionWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVersionWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a root that is not attached to any view group.
    return ViewDataBinding.<DialogVersionWelfareBinding>inflateInternal(inflater, R.layout.dialog_version_welfare, null, false, component);
  }

  public static DialogVersionWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVersionWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVersionWelfareBinding)bind(component, view, R.layout.dialog_version_welfare);
  }
}
