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
  public final TextView titleAlphaView;

  @NonNull
  public final AppBarLayout view4;

  @NonNull
  public final CoordinatorLayout view3;

  @NonNull
  public final ImageView view18;

  @NonNull
  public final ImageView view15;

  @NonNull
  public final ImageView view6;

  @NonNull
  public final ImageView view8;

  @NonNull
  public final RelativeLayout view17;

  @NonNull
  public final Space view7;

  @NonNull
  public final Toolbar topAlphaView;

  @NonNull
  public final CollapsingToolbarLayout view5;

  @NonNull
  public final TextView view16;

  @NonNull
  public final TextView view9;

  @NonNull
  public final TextView view11;

  @NonNull
  public final TextView view12;

  @NonNull
  public final View view10;

  @NonNull
  public final View view2;

  @NonNull
  public final View view1;

  @NonNull
  public final InterceptViewPage view13;

  @Bindable
  protected Float alphaSecond;

  @Bindable
  protected Float topViewAlpha;

  protected MoneyCardMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleAlphaView, AppBarLayout view4, CoordinatorLayout view3, ImageView view18, ImageView view15, ImageView view6, ImageView view8, RelativeLayout view17, Space view7, Toolbar topAlphaView, CollapsingToolbarLayout view5, TextView view16, TextView view9, TextView view11, TextView view12, View view10, View view2, View view1, InterceptViewPage view13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleAlphaView = titleAlphaView;
    this.view4 = view4;
    this.view3 = view3;
    this.view18 = view18;
    this.view15 = view15;
    this.view6 = view6;
    this.view8 = view8;
    this.view17 = view17;
    this.view7 = view7;
    this.topAlphaView = topAlphaView;
    this.view5 = view5;
    this.view16 = view16;
    this.view9 = view9;
    this.view11 = view11;
    this.view12 = view12;
    this.view10 = view10;
    this.view2 = view2;
    this.view1 = view1;
    this.view13 = view13;
  }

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

  @NonNull
  public static MoneyCardMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoneyCardMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoneyCardMainActivityBinding>inflateInternal(inflater, R.layout.money_card_main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MoneyCardMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoneyCardMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MoneyCardMainActivityBinding>inflateInternal(inflater, R.layout.money_card_main_activity, null, false, component);
  }

  public static MoneyCardMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoneyCardMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MoneyCardMainActivityBinding)bind(component, view, R.layout.money_card_main_activity);
  }
}
