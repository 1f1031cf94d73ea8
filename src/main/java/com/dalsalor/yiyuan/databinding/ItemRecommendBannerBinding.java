/*
 * Wraps the recommended banner item layout, keeping typed references to its nine views and one
 * bindable banner bean. It also provides factories that inflate the layout or bind an existing
 * view of it. A caller obtains the binding, then hands a banner bean to setBannerBean. The
 * subclass that implements that setter defines how the bean reaches the views, and getBannerBean
 * reads the stored field back.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_recommend_banner; the generated ItemRecommendBannerBindingImpl binds its views and variables.
 */
public abstract class ItemRecommendBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView gameTypes;

  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView winRate;

  /**
   * Typed as a plain View, so only generic View calls are available on it through this field.
   */
  @NonNull
  public final View vCoverBg;

  /**
   * Protected so the implementing subclass can assign it when setBannerBean is called;
   * getBannerBean exposes it read-only.
   */
  @Bindable
  protected RecomTopResult.BannerListBean mBannerBean;

  /**
   * Receives views already found in the inflated hierarchy and stores each in its final field.
   * _localFieldCount goes to ViewDataBinding so it can size its table of observed fields.
   */
  protected ItemRecommendBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout containerLayout, ImageView bannerImage, TextView gameTypes, OrderLayout orderLayout, ConstraintLayout rootLayout, TextView title, TextView type, TextView winRate, View vCoverBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.bannerImage = bannerImage;
    this.gameTypes = gameTypes;
    this.orderLayout = orderLayout;
    this.rootLayout = rootLayout;
    this.title = title;
    this.type = type;
    this.winRate = winRate;
    this.vCoverBg = vCoverBg;
  }

  /**
   * The only way to supply the banner bean; the getter below returns what the implementation
   * stored.
   */
  public abstract void setBannerBean(@Nullable RecomTopResult.BannerListBean bannerBean);

  @Nullable
  public RecomTopResult.BannerListBean getBannerBean() {
    return mBannerBean;
  }

  @NonNull
  public static ItemRecommendBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Convenience form that picks up DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendBannerBinding>inflateInternal(inflater, R.layout.item_recommend_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent view, so attaching the root is left to the caller.
    return ViewDataBinding.<ItemRecommendBannerBinding>inflateInternal(inflater, R.layout.item_recommend_banner, null, false, component);
  }

  public static ItemRecommendBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_recommend_banner, using the given component.
    return (ItemRecommendBannerBinding)bind(component, view, R.layout.item_recommend_banner);
  }
}
