/*
 * Declares the views of the activity_personal_center layout and a bindable PersonalDetailResult,
 * with helpers that inflate the binding without a parent. The constructor stores each passed view
 * once, and eleven of them a second time under another field name. So pairs such as
 * userAuthenticationView and levelText, or toolBar and toolbar, refer to one object. Because every
 * view field is final, a pair can never point at different views, and code may use either name.
 * setPersonalDetail is left to a subclass, and getPersonalDetail returns the stored value, which
 * is null until set.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.CustomAvatarView;
import com.dalsalor.yiyuan.bean.personal.PersonalDetailResult;
import com.dalsalor.yiyuan.custom.InterceptViewPage;
import com.dalsalor.yiyuan.custom.UserTitleRecycleView;
import com.dalsalor.yiyuan.custom.tabs.TabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mixiyou.xunwang7.R;

public abstract class ActivityPersonalCenterBinding extends ViewDataBinding {
  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalCenterBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToParent false, leaving the caller to attach the root.
    return (ActivityPersonalCenterBinding)inflateInternal(inflater, R.layout.activity_personal_center, null, false, bindingComponent);
  }

  public abstract void setPersonalDetail(@Nullable PersonalDetailResult value);

  /**
   * Returns whatever setPersonalDetail last stored, or null before any call.
   */
  @Nullable
  public PersonalDetailResult getPersonalDetail() {
    return personalDetail;
  }

  @Bindable
  protected PersonalDetailResult personalDetail;
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final Space barBottom;
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final ImageView header;
  @NonNull
  public final LinearLayout levelLayout1;
  public final LinearLayout firstRowLayout;
  @NonNull
  public final LinearLayout levelLayout2;
  public final LinearLayout secondRowLayout;
  @NonNull
  public final LinearLayout levelLayout3;
  @NonNull
  public final ImageView mSettingsImage;
  public final ImageView personalCenterBg;
  @NonNull
  public final TabLayout tabLayout;
  public final TabLayout personalCenterTabsTitle;
  @NonNull
  public final RecyclerView titleList;
  public final RecyclerView recyclerView;
  @NonNull
  public final UserTitleRecycleView titleRecycleView;
  public final UserTitleRecycleView titleRecyclerView;
  @NonNull
  public final View topBarLine;
  public final View statusBarTop;
  /**
   * topBarView is a nested binding object, not a view; topBar below refers to the same binding.
   */
  @NonNull
  public final PersonalCenterTopBarBinding topBarView;
  public final PersonalCenterTopBarBinding topBar;
  @NonNull
  public final Toolbar toolBar;
  public final Toolbar toolbar;
  @NonNull
  public final CollapsingToolbarLayout toolBarLayout;
  @NonNull
  public final TextView tvUserNick;
  @NonNull
  public final TextView userAuthenticationView;
  /**
   * levelText is the same TextView as userAuthenticationView, not userLevel.
   */
  public final TextView levelText;
  @NonNull
  public final CustomAvatarView userImg;
  @NonNull
  public final TextView userLevel;
  @NonNull
  public final View viewLine;
  @NonNull
  public final InterceptViewPage viewPagerAblum;
  public final InterceptViewPage viewPager;
  /**
   * Arguments follow this parameter list, not field order. Each alias is filled from the argument
   * of its primary field, so there are no separate alias parameters.
   */
  public ActivityPersonalCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar,
      Space barBottom,
      androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
      FrameLayout frameLayout, ImageView header,
      LinearLayout levelLayout1, LinearLayout levelLayout2,
      LinearLayout levelLayout3, ImageView mSettingsImage,
      TabLayout tabLayout, RecyclerView titleList,
      UserTitleRecycleView titleRecycleView, View topBarLine,
      PersonalCenterTopBarBinding topBarView, Toolbar toolBar,
      CollapsingToolbarLayout toolBarLayout, TextView tvUserNick,
      TextView userAuthenticationView, CustomAvatarView userImg,
      TextView userLevel, View viewLine,
      InterceptViewPage viewPagerAblum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.barBottom = barBottom;
    this.coordinatorLayout = coordinatorLayout;
    this.frameLayout = frameLayout;
    this.header = header;
    this.levelLayout1 = levelLayout1;
    this.firstRowLayout = levelLayout1;
    this.levelLayout2 = levelLayout2;
    this.secondRowLayout = levelLayout2;
    this.levelLayout3 = levelLayout3;
    this.mSettingsImage = mSettingsImage;
    // personalCenterBg takes the mSettingsImage view.
    this.personalCenterBg = mSettingsImage;
    this.tabLayout = tabLayout;
    this.personalCenterTabsTitle = tabLayout;
    this.titleList = titleList;
    this.recyclerView = titleList;
    this.titleRecycleView = titleRecycleView;
    this.titleRecyclerView = titleRecycleView;
    this.topBarLine = topBarLine;
    this.statusBarTop = topBarLine;
    this.topBarView = topBarView;
    this.topBar = topBarView;
    this.toolBar = toolBar;
    this.toolbar = toolBar;
    this.toolBarLayout = toolBarLayout;
    this.tvUserNick = tvUserNick;
    this.userAuthenticationView = userAuthenticationView;
    this.levelText = userAuthenticationView;
    this.userImg = userImg;
    this.userLevel = userLevel;
    this.viewLine = viewLine;
    this.viewPagerAblum = viewPagerAblum;
    // viewPager and viewPagerAblum end up as the same InterceptViewPage.
    this.viewPager = viewPagerAblum;
  }
}
