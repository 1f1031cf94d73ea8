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
  public final ImageView view2;

  @NonNull
  public final TextView view5;

  @NonNull
  public final TextView view6;

  @NonNull
  public final TextView view3;

  @NonNull
  public final TextView view1;

  @NonNull
  public final View view4;

  protected DialogGetNewUserGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView view2, TextView view5, TextView view6, TextView view3, TextView view1, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view2 = view2;
    this.view5 = view5;
    this.view6 = view6;
    this.view3 = view3;
    this.view1 = view1;
    this.view4 = view4;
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
