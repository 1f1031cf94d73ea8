/*
 * Holds the views of dialog_complete_new_user_task and offers static factories that inflate the
 * layout or bind an existing view through ViewDataBinding. The constructor receives five views and
 * stores three of them again under second names, so eight fields point at five objects. Overloads
 * without a component use DataBindingUtil's default one.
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
 * Data binding base for dialog_complete_new_user_task; the generated DialogCompleteNewUserTaskBindingImpl binds its views and variables.
 */
public abstract class DialogCompleteNewUserTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvMoney, btnConfirm and btnClose are not constructor arguments; they are filled from tvHint,
   * tvGet and ivClose.
   */
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView btnClose;

  protected DialogCompleteNewUserTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivIcon, TextView tvGet, TextView tvHint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvGet = tvGet;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    // Each alias is the same object as its source, so setting text on tvMoney changes what tvHint
    // shows, and a click listener set on btnConfirm replaces the one on tvGet.
    this.tvMoney = tvHint;
    this.btnConfirm = tvGet;
    this.btnClose = ivClose;
  }

  @NonNull
  public static DialogCompleteNewUserTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component to the four-argument form, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCompleteNewUserTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCompleteNewUserTaskBinding>inflateInternal(inflater, R.layout.dialog_complete_new_user_task, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCompleteNewUserTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCompleteNewUserTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attachment give a detached view; the one-argument inflate forwards here
    // with the default component.
    return ViewDataBinding.<DialogCompleteNewUserTaskBinding>inflateInternal(inflater, R.layout.dialog_complete_new_user_task, null, false, component);
  }

  public static DialogCompleteNewUserTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCompleteNewUserTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCompleteNewUserTaskBinding)bind(component, view, R.layout.dialog_complete_new_user_task);
  }
}
