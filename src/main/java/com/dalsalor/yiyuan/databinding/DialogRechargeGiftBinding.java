/*
 * Abstract data-binding base for dialog_recharge_gift that carries one bindable variable, a
 * RechargeGiftDialog.RechargeGiftListener, and no view fields. The subclass implements setListener
 * to store the listener and schedule a rebind, and getListener reads the stored value back.
 * Callers get an instance through the static inflate and bind overloads. These fall back to
 * DataBindingUtil's default component and pass R.layout.dialog_recharge_gift to ViewDataBinding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.dialog.RechargeGiftDialog;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for dialog_recharge_gift; the generated DialogRechargeGiftBindingImpl binds its views and variables.
 */
public abstract class DialogRechargeGiftBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass's setListener stores a value; getListener returns it unchanged.
   */
  @Bindable
  protected RechargeGiftDialog.RechargeGiftListener mListener;

  protected DialogRechargeGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must write the listener into mListener, because getListener reads that
   * field.
   */
  public abstract void setListener(@Nullable RechargeGiftDialog.RechargeGiftListener listener);

  @Nullable
  public RechargeGiftDialog.RechargeGiftListener getListener() {
    return mListener;
  }

  @NonNull
  public static DialogRechargeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<DialogRechargeGiftBinding>inflateInternal(inflater, R.layout.dialog_recharge_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRechargeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<DialogRechargeGiftBinding>inflateInternal(inflater, R.layout.dialog_recharge_gift, null, false, component);
  }

  public static DialogRechargeGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRechargeGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_recharge_gift layout, because the layout id passed
    // here picks the binding class.
    return (DialogRechargeGiftBinding)bind(component, view, R.layout.dialog_recharge_gift);
  }
}
