/*
 * Holds the views of item_xyfl: a card layout, a tags text, an open-server-time text and two
 * parallel voucher view sets suffixed 1 and 2. It also holds one bindable value, a
 * CardGameListBean. setBean is abstract, so a subclass decides how the bean reaches the views, and
 * getBean returns the last value stored. The inflate methods build the tree from
 * R.layout.item_xyfl via ViewDataBinding.inflateInternal. The bind methods wrap a view already
 * inflated from that layout, using DataBindingUtil.getDefaultComponent() when no component is
 * passed.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_xyfl; the generated ItemXyflBindingImpl binds its views and variables.
 */
public abstract class ItemXyflBinding extends ViewDataBinding {
  /**
   * Views ending in 1 and 2 form two voucher sets with the same structure of layouts and texts.
   */
  @NonNull
  public final FrameLayout cardLayout;

  @NonNull
  public final LinearLayout llVoucher1;

  @NonNull
  public final LinearLayout llVoucher2;

  @NonNull
  public final TextView tvCondition1;

  @NonNull
  public final TextView tvCondition2;

  @NonNull
  public final TextView tvMinusMoney1;

  @NonNull
  public final TextView tvMinusMoney2;

  @NonNull
  public final TextView tvOpenServerTime;

  @NonNull
  public final TextView tvSurplus1;

  @NonNull
  public final TextView tvSurplus2;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvVoucherLabel1;

  @NonNull
  public final TextView tvVoucherLabel2;

  @NonNull
  public final FrameLayout voucherLayout1;

  @NonNull
  public final FrameLayout voucherLayout2;

  @NonNull
  public final FrameLayout voucherView1;

  @NonNull
  public final FrameLayout voucherView2;

  /**
   * Last bean given to setBean; null until then.
   */
  @Bindable
  protected RecommendResultBean.CardGameListBean mBean;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must pass each
   * view at its matching position.
   */
  protected ItemXyflBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout cardLayout, LinearLayout llVoucher1, LinearLayout llVoucher2, TextView tvCondition1, TextView tvCondition2, TextView tvMinusMoney1, TextView tvMinusMoney2, TextView tvOpenServerTime, TextView tvSurplus1, TextView tvSurplus2, TextView tvTags, TextView tvVoucherLabel1, TextView tvVoucherLabel2, FrameLayout voucherLayout1, FrameLayout voucherLayout2, FrameLayout voucherView1, FrameLayout voucherView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.llVoucher1 = llVoucher1;
    this.llVoucher2 = llVoucher2;
    this.tvCondition1 = tvCondition1;
    this.tvCondition2 = tvCondition2;
    this.tvMinusMoney1 = tvMinusMoney1;
    this.tvMinusMoney2 = tvMinusMoney2;
    this.tvOpenServerTime = tvOpenServerTime;
    this.tvSurplus1 = tvSurplus1;
    this.tvSurplus2 = tvSurplus2;
    this.tvTags = tvTags;
    this.tvVoucherLabel1 = tvVoucherLabel1;
    this.tvVoucherLabel2 = tvVoucherLabel2;
    this.voucherLayout1 = voucherLayout1;
    this.voucherLayout2 = voucherLayout2;
    this.voucherView1 = voucherView1;
    this.voucherView2 = voucherView2;
  }

  /**
   * Abstract so a subclass can record the change before any view update.
   */
  public abstract void setBean(@Nullable RecommendResultBean.CardGameListBean bean);

  @Nullable
  public RecommendResultBean.CardGameListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemXyflBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated card is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXyflBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for the inflated layout, cast to ItemXyflBinding.
    return ViewDataBinding.<ItemXyflBinding>inflateInternal(inflater, R.layout.item_xyfl, root, attachToRoot, component);
  }

  @NonNull
  public static ItemXyflBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXyflBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemXyflBinding>inflateInternal(inflater, R.layout.item_xyfl, null, false, component);
  }

  public static ItemXyflBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemXyflBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.item_xyfl; the binding found or created for it is cast to
    // this type.
    return (ItemXyflBinding)bind(component, view, R.layout.item_xyfl);
  }
}
