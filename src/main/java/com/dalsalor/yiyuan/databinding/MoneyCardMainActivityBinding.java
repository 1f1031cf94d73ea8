/*
 * Gives activity code typed, non-null references to the views of the money_card_main_activity
 * layout, plus two bindable Float values, alphaSecond and topViewAlpha. The subclass receives the
 * views, already located, through the protected constructor and implements the two setters. The
 * matching getters only read the protected fields. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, while bind wraps a view that was inflated elsewhere. Every
 * overload without a component argument passes DataBindingUtil.getDefaultComponent().
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.custom.InterceptViewPage;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for money_card_main_activity; the generated MoneyCardMainActivityBindingImpl binds its views and variables.
 */
public abstract class MoneyCardMainActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityCountDownTime;

  @NonNull
  public final AppBarLayout appbarHeader;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final ImageView floatIcon;

  @NonNull
  public final ImageView ivBackWhiteTitle;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTextIcon;

  @NonNull
  public final RelativeLayout limitedTimeActivity;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Toolbar tl;

  @NonNull
  public final CollapsingToolbarLayout toolbarPersonalTitle;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMoneyCardStatus;

  @NonNull
  public final TextView tvStatusTip;

  @NonNull
  public final TextView tvTitleAction;

  @NonNull
  public final View vCoverBg;

  @NonNull
  public final View titleAlphaView;

  @NonNull
  public final View topAlphaView;

  @NonNull
  public final InterceptViewPage vpPurchase;

  @Bindable
  protected Float alphaSecond;

  @Bindable
  protected Float topViewAlpha;

  /**
   * Forwards the binding component, root view and local field count to ViewDataBinding, then
   * stores each passed view in its final field. Java requires each final field to be set here
   * exactly once.
   */
  protected MoneyCardMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView activityCountDownTime, AppBarLayout appbarHeader, CoordinatorLayout clRoot, ImageView floatIcon, ImageView ivBackWhiteTitle, ImageView ivBg, ImageView ivTextIcon, RelativeLayout limitedTimeActivity, Space spaceBottom, Toolbar tl, CollapsingToolbarLayout toolbarPersonalTitle, TextView tvDetail, TextView tvMoneyCardStatus, TextView tvStatusTip, TextView tvTitleAction, View vCoverBg, View titleAlphaView, View topAlphaView, InterceptViewPage vpPurchase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityCountDownTime = activityCountDownTime;
    this.appbarHeader = appbarHeader;
    this.clRoot = clRoot;
    this.floatIcon = floatIcon;
    this.ivBackWhiteTitle = ivBackWhiteTitle;
    this.ivBg = ivBg;
    this.ivTextIcon = ivTextIcon;
    this.limitedTimeActivity = limitedTimeActivity;
    this.spaceBottom = spaceBottom;
    this.tl = tl;
    this.toolbarPersonalTitle = toolbarPersonalTitle;
    this.tvDetail = tvDetail;
    this.tvMoneyCardStatus = tvMoneyCardStatus;
    this.tvStatusTip = tvStatusTip;
    this.tvTitleAction = tvTitleAction;
    this.vCoverBg = vCoverBg;
    this.titleAlphaView = titleAlphaView;
    this.topAlphaView = topAlphaView;
    this.vpPurchase = vpPurchase;
  }

  /**
   * Left to the subclass, which decides how the stored value reaches the views; the getter below
   * reads only the field.
   */
  public abstract void setAlphaSecond(@Nullable Float alphaSecond);

  @Nullable
  public Float getAlphaSecond() {
    return alphaSecond;
  }

  public abstract void setTopViewAlpha(@Nullable Float topViewAlpha);

  @Nullable
  public Float getTopViewAlpha() {
    return topViewAlpha;
  }

  /**
   * With attachToRoot true the new layout is added to root. With false, root only supplies layout
   * parameters, and a null root leaves the layout unparented.
   */
  @NonNull
  public static MoneyCardMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component, which may be null; the three-argument overload above
   * delegates here with the default component.
   */
  @NonNull
  @Deprecated
  public static MoneyCardMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoneyCardMainActivityBinding>inflateInternal(inflater, R.layout.money_card_main_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload below.
   */
  @NonNull
  public static MoneyCardMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoneyCardMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MoneyCardMainActivityBinding>inflateInternal(inflater, R.layout.money_card_main_activity, null, false, component);
  }

  /**
   * Expects the root view of an already inflated money_card_main_activity layout; the layout id
   * passed on lets the lookup pick this binding type.
   */
  public static MoneyCardMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoneyCardMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast down to this type.
    return (MoneyCardMainActivityBinding)bind(component, view, R.layout.money_card_main_activity);
  }
}
