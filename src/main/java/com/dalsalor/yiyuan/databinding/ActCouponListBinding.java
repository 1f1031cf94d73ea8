/*
 * Declares the typed view fields and two bindable flags for the coupon-list screen, leaving to a
 * subclass how the flags reach the views. The inflate methods go through
 * ViewDataBinding.inflateInternal, which builds the act_coupon_list tree and returns the concrete
 * binding, cast here to this type.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.custom.tabs.TabLayout;
import com.mixiyou.xunwang7.R;

public abstract class ActCouponListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvBottomHint;

  @NonNull
  public final TextView tvSelectedInfo;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Read by ActCouponListBindingImpl when it rebinds; assign through setHintVisible, since only
   * the setter marks the binding dirty and requests a rebind.
   */
  @Bindable
  public boolean mHintVisible;

  @Bindable
  public boolean mInfoVisible;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks;
   * ActCouponListBindingImpl passes zero.
   */
  public ActCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tab, TitleLayout titleLayout, TextView tvBottomHint, TextView tvSelectedInfo,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.titleLayout = titleLayout;
    this.tvBottomHint = tvBottomHint;
    this.tvSelectedInfo = tvSelectedInfo;
    this.viewPager = viewPager;
  }

  public abstract void setHintVisible(boolean hintVisible);

  public abstract void setInfoVisible(boolean infoVisible);

  @NonNull
  public static ActCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and unattached, so a caller that needs the root in a
    // container must attach it itself.
    return (ActCouponListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_coupon_list, null, false,
        component);
  }
}
