/*
 * Holds the six view references of the dialog_result_648_gift layout and the static methods that
 * inflate it or bind an existing view to it. It declares no bindable variables, so the views are
 * reached only through the public fields. Every inflate and bind overload delegates to
 * ViewDataBinding with this layout id, using the given component or the default one.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for dialog_result_648_gift; the generated DialogResult648GiftBindingImpl binds its views and variables.
 */
public abstract class DialogResult648GiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llGiftCodeRoot;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGiftCode;

  @NonNull
  public final TextView tvTip;

  /**
   * Each argument is stored as given; the subclass supplies them cast from its slot array, in this
   * parameter order rather than slot order.
   */
  protected DialogResult648GiftBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, LinearLayout llGiftCodeRoot, TextView tvConfirm, TextView tvContent, TextView tvGiftCode, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llGiftCodeRoot = llGiftCodeRoot;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvGiftCode = tvGiftCode;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogResult648GiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the component from DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResult648GiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogResult648GiftBinding>inflateInternal(inflater, R.layout.dialog_result_648_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogResult648GiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResult648GiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must attach it.
    return ViewDataBinding.<DialogResult648GiftBinding>inflateInternal(inflater, R.layout.dialog_result_648_gift, null, false, component);
  }

  public static DialogResult648GiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogResult648GiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_result_648_gift layout.
    return (DialogResult648GiftBinding)bind(component, view, R.layout.dialog_result_648_gift);
  }
}
