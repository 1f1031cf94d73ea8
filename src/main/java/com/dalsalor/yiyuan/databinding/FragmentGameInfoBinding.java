/*
 * Declares the data-binding contract for the game-info screen: final references to the scroll
 * view, banner list, indicator, header container and six nested bindings for included sections,
 * plus the bindable DataBean being shown. FragmentGameInfoBindingImpl, built through
 * inflateInternal, supplies these views, implements setData and passes the bean to the game item
 * section when bindings execute.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.ObservableScrollView;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.main.game.view.GameInfoBannerRecyclerView;
import com.mixiyou.xunwang7.R;

public abstract class FragmentGameInfoBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentHeader;

  @NonNull
  public final LayoutGameInfoBottomRecommBinding llBottomRecomm;

  @NonNull
  public final LayoutGameInfoExclusiveWelfareBinding llExclusiveWelfare;

  @NonNull
  public final LayoutGameInfoForumBinding llForum;

  @NonNull
  public final GameinfoItemBinding llGame;

  /**
   * includeGameInfo is assigned the same GameinfoItemBinding as llGame, so both names refer to one
   * object and a change made through either is seen through the other.
   */
  @NonNull
  public final GameinfoItemBinding includeGameInfo;

  @NonNull
  public final LayoutGameInfoOnlineWelfareBinding llOnlineWelfare;

  @NonNull
  public final LayoutGameInfoPlayEvaluateBinding llPlayEvaluate;

  @NonNull
  public final LinearLayout rootView1;

  @NonNull
  public final GameInfoBannerRecyclerView rvGameInfoBanner;

  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final ObservableScrollView scrollview;

  @NonNull
  public final ImageView viewBannerBg;

  /**
   * Written through setData in the subclass; getData returns the last value stored, which may be
   * null.
   */
  @Bindable
  public GameInfoResult.DataBean mData;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the implementation
   * passes 6, one per nested binding.
   */
  public FragmentGameInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentHeader, LayoutGameInfoBottomRecommBinding llBottomRecomm,
      LayoutGameInfoExclusiveWelfareBinding llExclusiveWelfare, LayoutGameInfoForumBinding llForum,
      GameinfoItemBinding llGame, LayoutGameInfoOnlineWelfareBinding llOnlineWelfare,
      LayoutGameInfoPlayEvaluateBinding llPlayEvaluate, LinearLayout rootView1,
      GameInfoBannerRecyclerView rvGameInfoBanner, RecyclerView rvIndicator,
      ObservableScrollView scrollview, ImageView viewBannerBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHeader = fragmentHeader;
    this.llBottomRecomm = llBottomRecomm;
    this.llExclusiveWelfare = llExclusiveWelfare;
    this.llForum = llForum;
    this.llGame = llGame;
    this.includeGameInfo = llGame;
    this.llOnlineWelfare = llOnlineWelfare;
    this.llPlayEvaluate = llPlayEvaluate;
    this.rootView1 = rootView1;
    this.rvGameInfoBanner = rvGameInfoBanner;
    this.rvIndicator = rvIndicator;
    this.scrollview = scrollview;
    this.viewBannerBg = viewBannerBg;
  }

  public abstract void setData(@Nullable GameInfoResult.DataBean data);

  @Nullable
  public GameInfoResult.DataBean getData() {
    return mData;
  }

  @NonNull
  public static FragmentGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to the component registered with DataBindingUtil, so most callers need not pass
    // one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding registered for it; attachment to
    // the parent is handled inside this call, not by a separate addView.
    return ViewDataBinding.<FragmentGameInfoBinding>inflateInternal(inflater, R.layout.fragment_game_info, parent, attachToParent, component);
  }
}
