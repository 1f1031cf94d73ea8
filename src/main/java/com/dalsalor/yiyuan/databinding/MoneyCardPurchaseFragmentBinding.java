/*
 * Exposes the views of the money_card_purchase_fragment layout to fragment code and offers the
 * usual inflate and bind entry points for that layout. Three extra fields, btnPurchase, ivClose
 * and tvExchangeNumber, are not separate views. The constructor points them at the same objects as
 * tvConfirm, ivIcon and monthCardNum, so code may use either name. No bindable variables are
 * declared, so the binding only carries view references.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for money_card_purchase_fragment; the generated MoneyCardPurchaseFragmentBindingImpl binds its views and variables.
 */
public abstract class MoneyCardPurchaseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivMsgCardBg;

  @NonNull
  public final TextView monthCardNum;

  @NonNull
  public final RecyclerView rvAdList;

  @NonNull
  public final RecyclerView rvPurchasePrice;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnusable;

  /**
   * Same TextView object as tvConfirm; a click listener or text set through one name is seen
   * through the other.
   */
  @NonNull
  public final TextView btnPurchase;

  /**
   * Same ImageView object as ivIcon.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * Same TextView object as monthCardNum.
   */
  @NonNull
  public final TextView tvExchangeNumber;

  /**
   * Takes ten views. The three alias fields get no parameters of their own and are filled from
   * tvConfirm, ivIcon and monthCardNum, so those arguments must be the real layout views.
   */
  protected MoneyCardPurchaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clPay, ImageView ivIcon, ImageView ivIcon2, ImageView ivMsgCardBg, TextView monthCardNum, RecyclerView rvAdList, RecyclerView rvPurchasePrice, TextView tvConfirm, TextView tvTitle, TextView tvUnusable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPay = clPay;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.ivMsgCardBg = ivMsgCardBg;
    this.monthCardNum = monthCardNum;
    this.rvAdList = rvAdList;
    this.rvPurchasePrice = rvPurchasePrice;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvUnusable = tvUnusable;
    this.btnPurchase = tvConfirm;
    this.ivClose = ivIcon;
    this.tvExchangeNumber = monthCardNum;
  }

  /**
   * attachToRoot true adds the inflated layout to root; false uses root only for layout
   * parameters.
   */
  @NonNull
  public static MoneyCardPurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoneyCardPurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoneyCardPurchaseFragmentBinding>inflateInternal(inflater, R.layout.money_card_purchase_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MoneyCardPurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent; component may be null.
   */
  @NonNull
  @Deprecated
  public static MoneyCardPurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MoneyCardPurchaseFragmentBinding>inflateInternal(inflater, R.layout.money_card_purchase_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from money_card_purchase_fragment, using the default binding
   * component.
   */
  public static MoneyCardPurchaseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoneyCardPurchaseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MoneyCardPurchaseFragmentBinding)bind(component, view, R.layout.money_card_purchase_fragment);
  }
}
