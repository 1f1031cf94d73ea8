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
  public final ConstraintLayout view4;

  @NonNull
  public final ImageView view7;

  @NonNull
  public final ImageView view9;

  @NonNull
  public final ImageView view6;

  @NonNull
  public final TextView view8;

  @NonNull
  public final RecyclerView view10;

  @NonNull
  public final RecyclerView view3;

  @NonNull
  public final TextView view5;

  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView view2;

  protected MoneyCardPurchaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout view4, ImageView view7, ImageView view9, ImageView view6, TextView view8, RecyclerView view10, RecyclerView view3, TextView view5, TextView view1, TextView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view4 = view4;
    this.view7 = view7;
    this.view9 = view9;
    this.view6 = view6;
    this.view8 = view8;
    this.view10 = view10;
    this.view3 = view3;
    this.view5 = view5;
    this.view1 = view1;
    this.view2 = view2;
  }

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

  @NonNull
  @Deprecated
  public static MoneyCardPurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MoneyCardPurchaseFragmentBinding>inflateInternal(inflater, R.layout.money_card_purchase_fragment, null, false, component);
  }

  public static MoneyCardPurchaseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoneyCardPurchaseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MoneyCardPurchaseFragmentBinding)bind(component, view, R.layout.money_card_purchase_fragment);
  }
}
