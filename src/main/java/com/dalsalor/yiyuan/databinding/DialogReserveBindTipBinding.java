/*
 * Abstract data-binding base for dialog_reserve_bind_tip with two boolean variables, mBindPhone
 * and mHasBindWechat, and four view references: three buttons and a content TextView. The subclass
 * implements the two setters and passes the found views to the protected constructor. The getters
 * return whatever the setters last stored. Callers get an instance through the static inflate and
 * bind overloads. These fall back to DataBindingUtil's default component and pass
 * R.layout.dialog_reserve_bind_tip to ViewDataBinding.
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
 * Data binding base for dialog_reserve_bind_tip; the generated DialogReserveBindTipBindingImpl binds its views and variables.
 */
public abstract class DialogReserveBindTipBinding extends ViewDataBinding {
  /**
   * Starts as false, the default for a boolean field, until setBindPhone stores a value.
   */
  @androidx.databinding.Bindable
  protected boolean mBindPhone;

  /**
   * Also starts as false until setHasBindWechat stores a value.
   */
  @androidx.databinding.Bindable
  protected boolean mHasBindWechat;

  /**
   * An implementation must write the value into mBindPhone, because getBindPhone reads that field.
   */
  public abstract void setBindPhone(boolean bindPhone);

  public boolean getBindPhone() {
    return mBindPhone;
  }

  /**
   * An implementation must write the value into mHasBindWechat, because getHasBindWechat reads
   * that field.
   */
  public abstract void setHasBindWechat(boolean hasBindWechat);

  public boolean getHasBindWechat() {
    return mHasBindWechat;
  }


  @NonNull
  public final Button btnBind;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final Button btnWechat;


  @NonNull
  public final TextView tvContent;

  /**
   * The views arrive already found by the subclass, in the order btnBind, btnDismiss, btnWechat,
   * tvContent. The three buttons share one type, so passing them in a different order would still
   * compile but would bind the wrong button.
   */
  protected DialogReserveBindTipBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnBind, Button btnDismiss, Button btnWechat, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBind = btnBind;
    this.btnDismiss = btnDismiss;
    this.btnWechat = btnWechat;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogReserveBindTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReserveBindTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<DialogReserveBindTipBinding>inflateInternal(inflater, R.layout.dialog_reserve_bind_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReserveBindTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReserveBindTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached.
    return ViewDataBinding.<DialogReserveBindTipBinding>inflateInternal(inflater, R.layout.dialog_reserve_bind_tip, null, false, component);
  }

  public static DialogReserveBindTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReserveBindTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_reserve_bind_tip layout, because that layout id
    // selects the binding class.
    return (DialogReserveBindTipBinding)bind(component, view, R.layout.dialog_reserve_bind_tip);
  }
}
