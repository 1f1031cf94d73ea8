/*
 * Exposes the views of the money_card_sign_in_fragment layout and the usual inflate and bind entry
 * points for it. The constructor receives fifteen views and stores each under its layout name. It
 * then fills eight more fields by reusing those same objects, so the sign-in, renew and supplement
 * controls and the count labels can each be reached by two names. No bindable variables exist, so
 * nothing here triggers rebinding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for money_card_sign_in_fragment; the generated MoneyCardSignInFragmentBindingImpl binds its views and variables.
 */
public abstract class MoneyCardSignInFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final ImageView ivCardTipIcon;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final RecyclerView rvAdList;

  @NonNull
  public final RecyclerView rvSignIn;

  @NonNull
  public final TextView tvCardCount;

  @NonNull
  public final TextView tvCardCountTitle;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvConsumeMsg;

  @NonNull
  public final TextView tvExchangeBtn;

  @NonNull
  public final TextView tvExchangeTitle;

  @NonNull
  public final TextView tvSignInBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnusable;

  @NonNull
  public final View vCardBg;

  /**
   * btnRenew and the fields after it, down to viewSignInDone, are second names for views listed
   * above; the constructor shows each pairing.
   */
  @NonNull
  public final TextView btnRenew;

  @NonNull
  public final TextView btnSignIn;

  /**
   * Same TextView as tvExchangeTitle, not tvExchangeBtn, which btnRenew uses.
   */
  @NonNull
  public final TextView btnSupplement;

  @NonNull
  public final TextView tvDailyReceive;

  /**
   * Same TextView as tvCardCountTitle.
   */
  @NonNull
  public final TextView tvIntegralCost;

  /**
   * Same TextView as tvCardTitle.
   */
  @NonNull
  public final TextView tvSupplementCount;

  /**
   * Same TextView as tvCardCount, so writing the usable count replaces whatever tvCardCount shows.
   */
  @NonNull
  public final TextView tvUsableCount;

  /**
   * Same View as vCardBg; changing its visibility through this name also changes vCardBg.
   */
  @NonNull
  public final View viewSignInDone;

  /**
   * Arguments are matched by position, so swapping two views of the same type would compile but
   * store them under the wrong names.
   */
  protected MoneyCardSignInFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCardIcon, ImageView ivCardTipIcon, ImageView ivCoin, RecyclerView rvAdList, RecyclerView rvSignIn, TextView tvCardCount, TextView tvCardCountTitle, TextView tvCardTitle, TextView tvConsumeMsg, TextView tvExchangeBtn, TextView tvExchangeTitle, TextView tvSignInBtn, TextView tvTitle, TextView tvUnusable, View vCardBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCardIcon = ivCardIcon;
    this.ivCardTipIcon = ivCardTipIcon;
    this.ivCoin = ivCoin;
    this.rvAdList = rvAdList;
    this.rvSignIn = rvSignIn;
    this.tvCardCount = tvCardCount;
    this.tvCardCountTitle = tvCardCountTitle;
    this.tvCardTitle = tvCardTitle;
    this.tvConsumeMsg = tvConsumeMsg;
    this.tvExchangeBtn = tvExchangeBtn;
    this.tvExchangeTitle = tvExchangeTitle;
    this.tvSignInBtn = tvSignInBtn;
    this.tvTitle = tvTitle;
    this.tvUnusable = tvUnusable;
    this.vCardBg = vCardBg;
    // Aliases are assigned after the primary fields from the same parameters, so each pair always
    // refers to one object.
    this.btnRenew = tvExchangeBtn;
    this.btnSignIn = tvSignInBtn;
    this.btnSupplement = tvExchangeTitle;
    this.tvDailyReceive = tvConsumeMsg;
    this.tvIntegralCost = tvCardCountTitle;
    this.tvSupplementCount = tvCardTitle;
    this.tvUsableCount = tvCardCount;
    this.viewSignInDone = vCardBg;
  }

  /**
   * attachToRoot true adds the layout to root; false uses root only for layout parameters.
   */
  @NonNull
  public static MoneyCardSignInFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoneyCardSignInFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoneyCardSignInFragmentBinding>inflateInternal(inflater, R.layout.money_card_sign_in_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MoneyCardSignInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoneyCardSignInFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MoneyCardSignInFragmentBinding>inflateInternal(inflater, R.layout.money_card_sign_in_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated money_card_sign_in_fragment view with the default component.
   */
  public static MoneyCardSignInFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoneyCardSignInFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MoneyCardSignInFragmentBinding)bind(component, view, R.layout.money_card_sign_in_fragment);
  }
}
