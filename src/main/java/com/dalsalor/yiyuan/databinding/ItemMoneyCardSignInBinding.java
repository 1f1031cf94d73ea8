/*
 * Declares the three text views and the background view of item_money_card_sign_in for data
 * binding; the layout has no variables. Every static inflate and bind overload ends in
 * ViewDataBinding with this layout id, and the overloads without a component use the default one.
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
 * Data binding base for item_money_card_sign_in; the generated ItemMoneyCardSignInBindingImpl binds its views and variables.
 */
public abstract class ItemMoneyCardSignInBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvStatusBtn;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View vCardBg;

  /**
   * Receives the four views already located by the subclass, in the order of its binding slots 1
   * to 4.
   */
  protected ItemMoneyCardSignInBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvDate, android.widget.TextView tvStatusBtn, android.widget.TextView tvTitle, android.view.View vCardBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvStatusBtn = tvStatusBtn;
    this.tvTitle = tvTitle;
    this.vCardBg = vCardBg;
  }

  @NonNull
  public static ItemMoneyCardSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoneyCardSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, also receives the inflated row.
    return ViewDataBinding.<ItemMoneyCardSignInBinding>inflateInternal(inflater, R.layout.item_money_card_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoneyCardSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoneyCardSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row gets no layout params until it is added to one.
    return ViewDataBinding.<ItemMoneyCardSignInBinding>inflateInternal(inflater, R.layout.item_money_card_sign_in, null, false, component);
  }

  public static ItemMoneyCardSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoneyCardSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_money_card_sign_in layout so that the layout id selects
    // this binding.
    return (ItemMoneyCardSignInBinding)bind(component, view, R.layout.item_money_card_sign_in);
  }
}
