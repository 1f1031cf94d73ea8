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
 * Data binding base for item_money_card_purchase_price; the generated ItemMoneyCardPurchasePriceBindingImpl binds its views and variables.
 */
public abstract class ItemMoneyCardPurchasePriceBinding extends ViewDataBinding {
  protected ItemMoneyCardPurchasePriceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMoneyCardPurchasePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoneyCardPurchasePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoneyCardPurchasePriceBinding>inflateInternal(inflater, R.layout.item_money_card_purchase_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoneyCardPurchasePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoneyCardPurchasePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMoneyCardPurchasePriceBinding>inflateInternal(inflater, R.layout.item_money_card_purchase_price, null, false, component);
  }

  public static ItemMoneyCardPurchasePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoneyCardPurchasePriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMoneyCardPurchasePriceBinding)bind(component, view, R.layout.item_money_card_purchase_price);
  }
}
