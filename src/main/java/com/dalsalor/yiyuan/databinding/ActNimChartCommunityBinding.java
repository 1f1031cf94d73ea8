/*
 * Declares the views and bindable values for the community screen layout, as a base that a
 * concrete binding fills and extends. The constructor receives the views from that subclass and
 * stores them, then copies many of them into a second set of fields, so one view object is often
 * reachable under two names. The bindable setters are abstract, and a few extra setters only
 * forward to them under other names. inflate creates the concrete binding through inflateInternal
 * with no parent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.chart.community.CommunityTopConfigBean;
import com.dalsalor.yiyuan.main.web.NestedScrollableHost;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mixiyou.xunwang7.R;

public abstract class ActNimChartCommunityBinding extends ViewDataBinding {

  /**
   * The fields from appbar down to viewSignPoint have no parameters of their own. The constructor
   * assigns each one from another parameter, so refresh holds swipeRefresh and rvTopList holds
   * topicsRecycler.
   */
  @NonNull
  public final AppBarLayout appbar;
  @NonNull
  public final SwipeRefreshLayout refresh;
  @NonNull
  public final ViewPager2 vp;
  @NonNull
  public final RecyclerView rvTopList;
  // Names the community fragment and its helpers read, for the views above.
  @NonNull
  public final LinearLayout llCircleAdmin;
  @NonNull
  public final RecyclerView rvAd;
  @NonNull
  public final View vBottomSpace;
  /**
   * Declared as a plain View but holds the ImageView passed as ivBadge, so callers see it only
   * through the View type.
   */
  @NonNull
  public final View viewIndicator;
  @NonNull
  public final FrameLayout flSelectedType;
  @NonNull
  public final TextView tvSelectedType;
  @NonNull
  public final FrameLayout llSearch;
  @NonNull
  public final ConstraintLayout clTop;
  @NonNull
  public final ImageView ivPost;
  @NonNull
  public final ImageView ivRefresh;
  @NonNull
  public final FrameLayout flSign;
  @NonNull
  public final LottieAnimationView viewSign;
  @NonNull
  public final ImageView ivSigned;
  @NonNull
  public final View viewSignPoint;
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final FrameLayout frameMiddle;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final NestedScrollableHost scrollHost;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * These three hold ImageForumAdminBinding objects rather than plain views; the concrete binding
   * passes them in.
   */
  @NonNull
  public final ImageForumAdminBinding adminTop;

  @NonNull
  public final ImageForumAdminBinding adminMiddle;

  @NonNull
  public final ImageForumAdminBinding adminBottom;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final RecyclerView topicsRecycler;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final View viewShadow;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final View viewOverlay;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvSign;

  /**
   * Bindable values stored in fields and written by the concrete class's setters; the two booleans
   * are false until set.
   */
  @Bindable
  public CommunityTopConfigBean mTopConfig;

  @Bindable
  public String mTitle;

  @Bindable
  public String mSubtitle;

  @Bindable
  public String mForumName;

  @Bindable
  public boolean mShowTabs;

  @Bindable
  public boolean mShowLoading;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observables the subclass can
   * register. The view arguments arrive in the order the subclass lists them.
   */
  public ActNimChartCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CardView cardView, ConstraintLayout container, FrameLayout frameTop,
      FrameLayout frameMiddle, FrameLayout frameBottom, NestedScrollableHost scrollHost,
      ImageView ivBack, ImageView ivShare, ImageView ivSetting, ImageView ivIcon,
      LinearLayout headerLayout, LinearLayout contentLayout, SwipeRefreshLayout swipeRefresh,
      RecyclerView recyclerView, ImageForumAdminBinding adminTop,
      ImageForumAdminBinding adminMiddle, ImageForumAdminBinding adminBottom,
      RoundImageView avatar, RecyclerView topicsRecycler, TabLayout tabLayout, View divider,
      Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar, TextView tvTitle,
      TextView tvSubtitle, TextView tvName, TextView tvCount, TextView tvTip, ImageView ivBadge,
      View viewShadow, LottieAnimationView lottieView, View viewOverlay, ViewPager2 viewPager, ImageView ivEdit, TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cardView = cardView;
    this.container = container;
    this.frameTop = frameTop;
    this.frameMiddle = frameMiddle;
    this.frameBottom = frameBottom;
    this.scrollHost = scrollHost;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivSetting = ivSetting;
    this.ivIcon = ivIcon;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.adminTop = adminTop;
    this.adminMiddle = adminMiddle;
    this.adminBottom = adminBottom;
    this.avatar = avatar;
    this.topicsRecycler = topicsRecycler;
    this.tabLayout = tabLayout;
    this.divider = divider;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvName = tvName;
    this.tvCount = tvCount;
    this.tvTip = tvTip;
    this.ivBadge = ivBadge;
    this.viewShadow = viewShadow;
    this.lottieView = lottieView;
    this.viewOverlay = viewOverlay;
    this.viewPager = viewPager;
    // From here each alias is set from a parameter rather than from its own lookup, so both names
    // share one object, as vp and viewPager do. Since every field is final, the pairs can never
    // drift apart.
    this.appbar = appBar;
    this.refresh = swipeRefresh;
    this.vp = viewPager;
    this.rvTopList = topicsRecycler;
    this.llCircleAdmin = contentLayout;
    this.rvAd = recyclerView;
    // vBottomSpace is the ivBadge image; viewIndicator is the shadow view and, below,
    // viewSignPoint is the overlay view.
    this.vBottomSpace = ivBadge;
    this.viewIndicator = viewShadow;
    this.flSelectedType = frameMiddle;
    this.tvSelectedType = tvCount;
    this.llSearch = frameTop;
    this.clTop = container;
    // ivPost, ivRefresh and ivSigned are the back, share and setting images respectively.
    this.ivPost = ivBack;
    this.ivRefresh = ivShare;
    this.flSign = frameBottom;
    this.viewSign = lottieView;
    this.ivSigned = ivSetting;
    this.viewSignPoint = viewOverlay;
    // ivEdit and tvSign are the only late fields filled from parameters of their own.
    this.ivEdit = ivEdit;
    this.tvSign = tvSign;
  }

  /**
   * Abstract setters for the bindable values; what each one changes on screen depends on the
   * concrete subclass.
   */
  public abstract void setTopConfig(@Nullable CommunityTopConfigBean topConfig);

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setForumName(@Nullable String forumName);

  public abstract void setShowTabs(boolean showTabs);

  public abstract void setShowLoading(boolean showLoading);

  /** The three admin heads go to the three included admin layouts (first, second, third). */
  public void setAdminHead1(@Nullable String head) {
    // Passes the value to setTitle, so it ends up wherever the concrete setTitle puts the title.
    // setAdminHead2 and setAdminHead3 likewise forward to setSubtitle and setForumName.
    setTitle(head);
  }

  public void setAdminHead2(@Nullable String head) {
    setSubtitle(head);
  }

  public void setAdminHead3(@Nullable String head) {
    setForumName(head);
  }

  public void setShowTopIcon(boolean show) {
    // Only forwards to setShowTabs; there is no separate top-icon state.
    setShowTabs(show);
  }

  public void setShowIndicator(boolean show) {
    // Forwards to setShowLoading, so showing the indicator and showing loading share one bindable
    // value.
    setShowLoading(show);
  }

  @NonNull
  public static ActNimChartCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which stays null unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActNimChartCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the root comes back detached. inflateInternal
    // chooses the concrete binding class for this layout id.
    return ViewDataBinding.<ActNimChartCommunityBinding>inflateInternal(inflater, R.layout.act_nim_chart_community, null, false, component);
  }
}
