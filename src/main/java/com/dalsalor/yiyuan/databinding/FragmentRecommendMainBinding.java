/*
 * Declares the typed view fields of the fragment_recommend_main layout for the data binding
 * library. The class is abstract and only stores what a subclass constructor passes to it. Both
 * inflate methods end in ViewDataBinding.inflateInternal with that layout id, and the result is
 * cast to this type. The four-argument form takes an explicit binding component, while the
 * three-argument form supplies the default one from DataBindingUtil.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.download.HomeDownTipView;
import com.dalsalor.yiyuan.custom.CatchViewPage;
import com.dalsalor.yiyuan.custom.tabs.TabLayout;
import com.dalsalor.yiyuan.main.home.view.GradientTabLayoutContainer;
import com.dalsalor.yiyuan.main.home.view.second_floor.PreviewRefreshLayout;
import com.mixiyou.xunwang7.R;

public abstract class FragmentRecommendMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSearch;

  @NonNull
  public final View view;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final HomeDownTipView downTipView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final PreviewRefreshLayout refreshPreWeb;

  @NonNull
  public final LayoutSecondFloorBinding secondFloor;

  @NonNull
  public final GradientTabLayoutContainer tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CatchViewPage viewPager;

  /**
   * No lookup or null check happens here; the fields are assigned exactly as given, after the base
   * class is set up with the component, root and local field count.
   */
  public FragmentRecommendMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view, ConstraintLayout layout, ImageView ivTop, HomeDownTipView downTipView,
      ImageView ivBottom, PreviewRefreshLayout refreshPreWeb, LayoutSecondFloorBinding secondFloor,
      GradientTabLayoutContainer tabContainer, TabLayout tabLayout, CatchViewPage viewPager, android.widget.ImageView ivSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.view = view;
    this.layout = layout;
    this.ivTop = ivTop;
    this.downTipView = downTipView;
    this.ivBottom = ivBottom;
    this.refreshPreWeb = refreshPreWeb;
    this.secondFloor = secondFloor;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentRecommendMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed straight through to inflateInternal, so there is no separate
    // addView step here.
    return (FragmentRecommendMainBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_recommend_main, parent, attachToParent, component);
  }
}
