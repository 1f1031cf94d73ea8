/*
 * Abstract data-binding base for a rank card item that exposes a ViewPager2 under two field names,
 * vp and viewPager. Both inflate methods end in ViewDataBinding.inflateInternal with the
 * item_rank_card layout and cast the result to this type.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mixiyou.xunwang7.R;

public abstract class ItemRankCardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp;

  @NonNull
  public final ViewPager2 viewPager;

  public ItemRankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager, androidx.viewpager2.widget.ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes its own constructor argument; ItemRankCardBindingImpl passes the same pager
    // for both, so there they are one object.
    this.vp = vp;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ItemRankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This variant supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemRankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while item_rank_card maps to a subclass of this type; otherwise it
    // throws ClassCastException.
    return (ItemRankCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rank_card, root, attachToRoot, component);
  }
}
