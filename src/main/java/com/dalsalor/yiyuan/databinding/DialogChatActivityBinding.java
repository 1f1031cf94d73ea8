/*
 * Holds typed references to the views of the dialog_chat_activity layout and provides static
 * inflate and bind factories for R.layout.dialog_chat_activity. Six views come in through the
 * constructor, and two further fields are extra names for one of them. The plain overloads use the
 * default data binding component, and the deprecated ones forward the component they are given.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for dialog_chat_activity; the generated DialogChatActivityBindingImpl binds its views and variables.
 */
public abstract class DialogChatActivityBinding extends ViewDataBinding {
  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvGameInfo and tvContent are not separate views: the constructor sets both to the tvMoreInfo
   * argument.
   */
  @NonNull
  public final TextView tvGameInfo;

  @NonNull
  public final TextView tvContent;

  /**
   * The constructor takes six views; the last two fields come from the tvMoreInfo argument rather
   * than from arguments of their own.
   */
  protected DialogChatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerHorizontal, View dividerVertical, TextView tvCancel, TextView tvConfirm, TextView tvMoreInfo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerHorizontal = dividerHorizontal;
    this.dividerVertical = dividerVertical;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMoreInfo = tvMoreInfo;
    this.tvTitle = tvTitle;
    // Once this step and the next run, tvMoreInfo, tvGameInfo and tvContent are three names for
    // one TextView, so setting text through any of them replaces what the others show.
    this.tvGameInfo = tvMoreInfo;
    this.tvContent = tvMoreInfo;
  }

  @NonNull
  public static DialogChatActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated root to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<DialogChatActivityBinding>inflateInternal(inflater, R.layout.dialog_chat_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the view.
    return ViewDataBinding.<DialogChatActivityBinding>inflateInternal(inflater, R.layout.dialog_chat_activity, null, false, component);
  }

  public static DialogChatActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of dialog_chat_activity.
    return (DialogChatActivityBinding)bind(component, view, R.layout.dialog_chat_activity);
  }
}
