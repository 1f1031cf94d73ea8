/*
 * Holds typed references to the seventeen views of the gameinfo_sublayout_v2 layout and offers
 * factories that inflate that layout or wrap a view already inflated from it. It declares no
 * bindable variables and no setters, so the generated subclass only has to find the views and pass
 * them to the protected constructor. Each factory without a component argument hands
 * DataBindingUtil's default component to its deprecated twin, which calls inflateInternal or bind
 * with R.layout.gameinfo_sublayout_v2.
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

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for gameinfo_sublayout_v2; the generated GameinfoSublayoutV2BindingImpl binds its views and variables.
 */
public abstract class GameinfoSublayoutV2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRecharge;

  @NonNull
  public final ImageView ivQuickGet;

  @NonNull
  public final ImageView ivRechargeRebate;

  @NonNull
  public final ImageView newInfoCardSub1;

  @NonNull
  public final ImageView newInfoCardSub2;

  /**
   * A view of the layout named root. It is passed separately from the _root view given to
   * ViewDataBinding, and nothing here ties the two together.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView subIv1;

  @NonNull
  public final ImageView subIv2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvDesCardSub1;

  @NonNull
  public final TextView tvDesCardSub2;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvRechargeRebate;

  @NonNull
  public final TextView tvRechargeRebateCount;

  @NonNull
  public final TextView tvSubCount1;

  @NonNull
  public final TextView tvSubCount2;

  @NonNull
  public final TextView tvVoucher;

  /**
   * The parameters follow the field declaration order, and the subclass supplies them by position,
   * so inserting a view means changing both this list and that call.
   */
  protected GameinfoSublayoutV2Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRecharge, ImageView ivQuickGet, ImageView ivRechargeRebate, ImageView newInfoCardSub1, ImageView newInfoCardSub2, ConstraintLayout root, ImageView subIv1, ImageView subIv2, TextView textView2, TextView tvDesCardSub1, TextView tvDesCardSub2, TextView tvGift, TextView tvRechargeRebate, TextView tvRechargeRebateCount, TextView tvSubCount1, TextView tvSubCount2, TextView tvVoucher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRecharge = clRecharge;
    this.ivQuickGet = ivQuickGet;
    this.ivRechargeRebate = ivRechargeRebate;
    this.newInfoCardSub1 = newInfoCardSub1;
    this.newInfoCardSub2 = newInfoCardSub2;
    this.root = root;
    this.subIv1 = subIv1;
    this.subIv2 = subIv2;
    this.textView2 = textView2;
    this.tvDesCardSub1 = tvDesCardSub1;
    this.tvDesCardSub2 = tvDesCardSub2;
    this.tvGift = tvGift;
    this.tvRechargeRebate = tvRechargeRebate;
    this.tvRechargeRebateCount = tvRechargeRebateCount;
    this.tvSubCount1 = tvSubCount1;
    this.tvSubCount2 = tvSubCount2;
    this.tvVoucher = tvVoucher;
  }

  @NonNull
  public static GameinfoSublayoutV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the deprecated four-argument
    // overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameinfoSublayoutV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.gameinfo_sublayout_v2 and returns its binding;
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<GameinfoSublayoutV2Binding>inflateInternal(inflater, R.layout.gameinfo_sublayout_v2, root, attachToRoot, component);
  }

  @NonNull
  public static GameinfoSublayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameinfoSublayoutV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the view is returned unattached.
    return ViewDataBinding.<GameinfoSublayoutV2Binding>inflateInternal(inflater, R.layout.gameinfo_sublayout_v2, null, false, component);
  }

  public static GameinfoSublayoutV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameinfoSublayoutV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated from gameinfo_sublayout_v2; the cast relies on that.
    return (GameinfoSublayoutV2Binding)bind(component, view, R.layout.gameinfo_sublayout_v2);
  }
}
