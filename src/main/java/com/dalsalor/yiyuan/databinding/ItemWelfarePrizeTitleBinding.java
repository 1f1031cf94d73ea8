/*
 * Declares the five TextViews of a prize tier header and static factories that obtain this binding
 * for item_welfare_prize_title through the data binding library. Overloads without a component
 * argument substitute DataBindingUtil's default component and forward to the deprecated overload
 * that takes one. That overload is where inflateInternal or the library's bind is finally called.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_welfare_prize_title; the generated ItemWelfarePrizeTitleBindingImpl binds its views and variables.
 */
public abstract class ItemWelfarePrizeTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAwardRule;

  @NonNull
  public final TextView tvChargeLimit;

  @NonNull
  public final TextView tvChoiceTotal;

  @NonNull
  public final TextView tvSelectedPrize;

  @NonNull
  public final TextView tvTierTitle;

  /**
   * Fields are assigned from arguments in parameter order, so subclasses must pass tvAwardRule,
   * tvChargeLimit, tvChoiceTotal, tvSelectedPrize and tvTierTitle in exactly that order.
   */
  protected ItemWelfarePrizeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAwardRule, TextView tvChargeLimit, TextView tvChoiceTotal, TextView tvSelectedPrize, TextView tvTierTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAwardRule = tvAwardRule;
    this.tvChargeLimit = tvChargeLimit;
    this.tvChoiceTotal = tvChoiceTotal;
    this.tvSelectedPrize = tvSelectedPrize;
    this.tvTierTitle = tvTierTitle;
  }

  @NonNull
  public static ItemWelfarePrizeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfarePrizeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, and the view is added to it when
    // attachToRoot is true.
    return ViewDataBinding.<ItemWelfarePrizeTitleBinding>inflateInternal(inflater, R.layout.item_welfare_prize_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWelfarePrizeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfarePrizeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container until
    // something adds it.
    return ViewDataBinding.<ItemWelfarePrizeTitleBinding>inflateInternal(inflater, R.layout.item_welfare_prize_title, null, false, component);
  }

  public static ItemWelfarePrizeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWelfarePrizeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWelfarePrizeTitleBinding)bind(component, view, R.layout.item_welfare_prize_title);
  }
}
