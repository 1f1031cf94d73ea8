/*
 * Declares the five text views of item_money_card_purchase_price and the MoneyCardPurchaseBean
 * shown in it, leaving setItem to a subclass that stores the bean, marks the binding dirty and
 * schedules a rebind. Every static inflate and bind overload resolves to ViewDataBinding with this
 * layout id, and the shorter forms fill in the default binding component.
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
 * Data binding base for item_money_card_purchase_price; the generated ItemMoneyCardPurchasePriceBindingImpl binds its views and variables.
 */
public abstract class ItemMoneyCardPurchasePriceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvEveryday;

  @NonNull
  public final android.widget.TextView tvOriginalPrice;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvReturnPtb;

  @NonNull
  public final android.widget.TextView tvTag;

  /**
   * The current bean, null until setItem runs. The subclass reads it during binding and passes
   * null text when it is null, so a missing item clears the display rather than failing.
   */
  @androidx.databinding.Bindable
  protected com.dalsalor.yiyuan.bean.moneycard.MoneyCardPurchaseBean mItem;

  public abstract void setItem(@Nullable com.dalsalor.yiyuan.bean.moneycard.MoneyCardPurchaseBean item);

  @Nullable
  public com.dalsalor.yiyuan.bean.moneycard.MoneyCardPurchaseBean getItem() {
    return mItem;
  }

  /**
   * The views arrive already located by the subclass from its bindings array, slots 1 to 5 in this
   * argument order. They are stored as they are, for callers to read or update directly.
   */
  protected ItemMoneyCardPurchasePriceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvEveryday, android.widget.TextView tvOriginalPrice, android.widget.TextView tvPrice, android.widget.TextView tvReturnPtb, android.widget.TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEveryday = tvEveryday;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvReturnPtb = tvReturnPtb;
    this.tvTag = tvTag;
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
    // root supplies layout params, and when attachToRoot is true the inflater also adds the row to
    // it; component may be null.
    return ViewDataBinding.<ItemMoneyCardPurchasePriceBinding>inflateInternal(inflater, R.layout.item_money_card_purchase_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoneyCardPurchasePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoneyCardPurchasePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row has no layout params until it is added to one.
    return ViewDataBinding.<ItemMoneyCardPurchasePriceBinding>inflateInternal(inflater, R.layout.item_money_card_purchase_price, null, false, component);
  }

  public static ItemMoneyCardPurchasePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoneyCardPurchasePriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_money_card_purchase_price layout for the layout id to
    // select this binding.
    return (ItemMoneyCardPurchasePriceBinding)bind(component, view, R.layout.item_money_card_purchase_price);
  }
}
