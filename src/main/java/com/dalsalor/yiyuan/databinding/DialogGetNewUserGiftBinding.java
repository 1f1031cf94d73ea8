/*
 * Holds the views of dialog_get_new_user_gift as final fields and offers static factories that
 * inflate the layout or bind an existing view through ViewDataBinding. The constructor stores six
 * views and also fills three more fields from the same arguments, so nine fields point at six
 * objects. Overloads without a component use DataBindingUtil's default one.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for dialog_get_new_user_gift; the generated DialogGetNewUserGiftBindingImpl binds its views and variables.
 */
public abstract class DialogGetNewUserGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewDiv is typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewDiv;

  /**
   * messageText, cancelButton and confirmButton take no argument of their own; the constructor
   * sets them from tvHint, tvCancel and tvConfirm.
   */
  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  protected DialogGetNewUserGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvCancel, TextView tvConfirm, TextView tvHint, TextView tvTitle, View viewDiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.viewDiv = viewDiv;
    // Because these are the same objects, a click listener set on confirmButton replaces one set
    // on tvConfirm, and text set on messageText shows in tvHint.
    this.messageText = tvHint;
    this.cancelButton = tvCancel;
    this.confirmButton = tvConfirm;
  }

  @NonNull
  public static DialogGetNewUserGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGetNewUserGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGetNewUserGiftBinding>inflateInternal(inflater, R.layout.dialog_get_new_user_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGetNewUserGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGetNewUserGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attachment return a detached tree the caller adds itself.
    return ViewDataBinding.<DialogGetNewUserGiftBinding>inflateInternal(inflater, R.layout.dialog_get_new_user_gift, null, false, component);
  }

  public static DialogGetNewUserGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGetNewUserGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGetNewUserGiftBinding)bind(component, view, R.layout.dialog_get_new_user_gift);
  }
}
