/*
 * Creates typed bindings for the dialog_small_game_gift_code layout, either by inflating it or by
 * wrapping a view already inflated from it. No views by id or variables are exposed, so the class
 * carries only these static factories. Calls without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Data binding base for dialog_small_game_gift_code; the generated DialogSmallGameGiftCodeBindingImpl binds its views and variables.
 */
public abstract class DialogSmallGameGiftCodeBinding extends ViewDataBinding {
  /**
   * _localFieldCount gives the number of watched observable fields; the subclass passes 0.
   */
  protected DialogSmallGameGiftCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSmallGameGiftCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmallGameGiftCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root contributes only layout params, and the view is returned
    // unattached.
    return ViewDataBinding.<DialogSmallGameGiftCodeBinding>inflateInternal(inflater, R.layout.dialog_small_game_gift_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSmallGameGiftCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmallGameGiftCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view has no parent layout params and is not attached.
    return ViewDataBinding.<DialogSmallGameGiftCodeBinding>inflateInternal(inflater, R.layout.dialog_small_game_gift_code, null, false, component);
  }

  public static DialogSmallGameGiftCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSmallGameGiftCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from dialog_small_game_gift_code.
    return (DialogSmallGameGiftCodeBinding)bind(component, view, R.layout.dialog_small_game_gift_code);
  }
}
