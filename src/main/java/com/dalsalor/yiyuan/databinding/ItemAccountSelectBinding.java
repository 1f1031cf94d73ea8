/*
 * Typed entry point for the item_account_select row, exposing its account and nickname text views
 * and holding the SmallAccountBean currently shown. The inflate and bind factories resolve through
 * ViewDataBinding with R.layout.item_account_select. The library then creates the generated
 * subclass, which supplies the two views and implements setAccount. Callers set the account
 * through setAccount, and getAccount hands back whatever was last stored, with null until then.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.databinding.Bindable;
import com.dalsalor.yiyuan.bean.voucher.SmallAccountBean;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_account_select; the generated ItemAccountSelectBindingImpl binds its views and variables.
 */
public abstract class ItemAccountSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView nickNameText;

  /**
   * Kept here so getAccount can read it; the subclass writes it and then schedules the rebind that
   * pushes it into the views.
   */
  @Bindable
  protected SmallAccountBean mAccount;

  /**
   * The subclass passes the count of observable fields it watches and the two text views it found.
   */
  protected ItemAccountSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView accountText, TextView nickNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountText = accountText;
    this.nickNameText = nickNameText;
  }

  /**
   * Implementations store the account and request a rebind that fills both text views and the
   * row's selected state.
   */
  public abstract void setAccount(@Nullable SmallAccountBean account);

  @Nullable
  public SmallAccountBean getAccount() {
    return mAccount;
  }

  @NonNull
  public static ItemAccountSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the binding covers the row views added under root rather than root.
    return ViewDataBinding.<ItemAccountSelectBinding>inflateInternal(inflater, R.layout.item_account_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is inflated without a parent, so it comes back detached with no layout parameters
    // applied from its XML.
    return ViewDataBinding.<ItemAccountSelectBinding>inflateInternal(inflater, R.layout.item_account_select, null, false, component);
  }

  public static ItemAccountSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_account_select; the cast depends on it.
    return (ItemAccountSelectBinding)bind(component, view, R.layout.item_account_select);
  }
}
