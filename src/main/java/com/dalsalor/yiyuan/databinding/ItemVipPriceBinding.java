/*
 * Holds the views and bindable values of an item_vip_price row: a root ConstraintLayout, a level
 * text, a condition text, a VIP list entry and a selected flag. Every static inflate or bind call
 * resolves to R.layout.item_vip_price and returns the concrete binding for that layout, such as
 * ItemVipPriceBindingImpl. That class looks up the three views and passes them to the constructor
 * here. Its setters store the value and request a rebind. Callers then read the views straight
 * from the final fields.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_vip_price; the generated ItemVipPriceBindingImpl binds its views and variables.
 */
public abstract class ItemVipPriceBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.TextView levelText;

  @NonNull
  public final android.widget.TextView conditionText;

  /**
   * Public and read back by getVipItem; assigning it directly skips the rebind request that
   * setVipItem in ItemVipPriceBindingImpl makes.
   */
  @Bindable
  public com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean.VipListBean mVipItem;

  /**
   * Same pattern as mVipItem: isSelected returns it, and only setSelected also requests a rebind.
   */
  @Bindable
  public boolean mSelected;

  /**
   * The views arrive already looked up, in the order rootLayout, levelText, conditionText;
   * _localFieldCount is 0 from ItemVipPriceBindingImpl, which observes no fields.
   */
  protected ItemVipPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView levelText, android.widget.TextView conditionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.levelText = levelText;
    this.conditionText = conditionText;
  }

  /**
   * Null is accepted; getVipItem then returns null.
   */
  public abstract void setVipItem(@Nullable com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean.VipListBean vipItem);

  @Nullable
  public com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean.VipListBean getVipItem() {
    return mVipItem;
  }

  public abstract void setSelected(boolean selected);

  public boolean isSelected() {
    return mSelected;
  }

  /**
   * With attachToRoot true the view is added to root; otherwise root only supplies layout params.
   */
  @NonNull
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast target relies on item_vip_price producing an ItemVipPriceBinding.
    return ViewDataBinding.<ItemVipPriceBinding>inflateInternal(inflater, R.layout.item_vip_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the view is inflated detached, so no parent layout params are applied.
    return ViewDataBinding.<ItemVipPriceBinding>inflateInternal(inflater, R.layout.item_vip_price, null, false, component);
  }

  public static ItemVipPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_vip_price layout.
    return (ItemVipPriceBinding)bind(component, view, R.layout.item_vip_price);
  }
}
