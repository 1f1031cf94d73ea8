/*
 * Declares the binding for the community forum layout: final fields for its views and three
 * included admin-image bindings, bindable fields for header and sign data, and static inflate
 * methods. Many views are reachable under two field names, one set by each parameter and a second
 * alias pointing to the same object, so code using either name works on one view. Subclasses get
 * every view through the constructor and must implement the abstract setters, which store the
 * bindable values that the getters return. inflate resolves the layout through the shared
 * inflation helper, which builds the concrete subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dalsalor.yiyuan.bean.chart.community.CommunityTopConfigBean;
import com.dalsalor.yiyuan.main.home.view.GradientTabLayoutContainer;
import com.dalsalor.yiyuan.main.home.view.HeaderScrollView;
import com.dalsalor.yiyuan.main.web.NestedScrollableHost;
import com.google.android.material.tabs.TabLayout;
import com.mixiyou.xunwang7.R;

public abstract class FragmentCommunityForumBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.cardview.widget.CardView cardContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerConstraint;
    public final androidx.constraintlayout.widget.ConstraintLayout clCommunityInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bodyConstraint;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerConstraint;
    @NonNull
    public final FrameLayout topFrame;
    @NonNull
    public final FrameLayout midFrame;
    @NonNull
    public final FrameLayout bottomFrame;
    public final FrameLayout flSelectedType;
    @NonNull
    public final FrameLayout extraFrame;
    public final FrameLayout flSign;
    @NonNull
    public final NestedScrollableHost scrollHost;
    @NonNull
    public final HeaderScrollView headerScroll;
    @NonNull
    public final ImageView leftIcon;
    public final ImageView ivPostEntry;
    @NonNull
    public final ImageView rightIcon;
    public final ImageView ivRefresh;
    @NonNull
    public final ImageView topIcon;
    @NonNull
    public final ImageView bottomIcon;
    public final ImageView ivSigned;
    @NonNull
    public final LinearLayout linearTop;
    @NonNull
    public final LinearLayout linearMiddle;
    @NonNull
    public final LinearLayout linearBottom;
    @NonNull
    public final LinearLayout linearExtra;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerMain;
    public final androidx.recyclerview.widget.RecyclerView rvAd;
    @NonNull
    public final ImageForumAdminBinding adminIconBinding;
    @NonNull
    public final ImageForumAdminBinding adminBadgeBinding;
    @NonNull
    public final ImageForumAdminBinding adminTagBinding;
    @NonNull
    public final RecyclerView recyclerPosts;
    public final RecyclerView rvCommunity;
    @NonNull
    public final RecyclerView recyclerTags;
    public final RecyclerView rvTopList;
    @NonNull
    public final GradientTabLayoutContainer tabContainer;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View separatorView;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final TextView fourthLabel;
    @NonNull
    public final TextView fifthLabel;
    public final TextView tvNewMsg;
    @NonNull
    public final TextView sixthLabel;
    public final TextView tvSelectedType;
    @NonNull
    public final TextView seventhLabel;
    @NonNull
    public final ImageView bannerImage;
    public final ImageView vBottomSpace;
    @NonNull
    public final View overlayView;
    public final View viewIndicator;
    @NonNull
    public final LottieAnimationView lottieLoading;
    public final LottieAnimationView viewSign;
    @NonNull
    public final View shadowView;
    public final View viewSignPoint;
    @NonNull
    public final ViewPager2 videoPlayer;
    public final ViewPager2 vp;
    
    /**
     * Bindable state below is only written by subclass setters; the fields are public, so writing
     * them directly skips the change notification and rebind a setter can trigger.
     */
    @Bindable
    public String mCategoryName;
    @Bindable
    public CommunityTopConfigBean mTopConfig;
    @Bindable
    public boolean mShowHeader;
    @Bindable
    public String mTitle;
    @Bindable
    public String mSubtitle;
    @Bindable
    public boolean mLoading;

  /**
   * These seven views are assigned in the constructor before the rest, and they have no alias
   * fields.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHeader;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTitleBar;

  @NonNull
  public final android.widget.LinearLayout llCircleAdmin;

  @NonNull
  public final android.widget.ImageView ivMessage;

  @NonNull
  public final android.widget.ImageView ivTool;

  @NonNull
  public final android.widget.TextView tvPost;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

  /**
   * For these later bindable values, each setter has a matching getter; the six values above have
   * setters only.
   */
  @Bindable
  public String mFirstAdminHead;

  @Bindable
  public String mSecondAdminHead;

  @Bindable
  public String mThirdAdminHead;

  @Bindable
  public boolean mShowIndicator;

  @Bindable
  public boolean mShowTopIcon;

  @Bindable
  public com.dalsalor.yiyuan.bean.chart.community.CommunitySignConfigBean mSignConfig;

    /**
     * The superclass constructor receives the binding component, root and count of observable
     * local fields; every other parameter is one view or included binding from the layout, taken
     * in the order listed.
     */
    public FragmentCommunityForumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.cardview.widget.CardView cardContainer
        , androidx.constraintlayout.widget.ConstraintLayout headerConstraint
        , androidx.constraintlayout.widget.ConstraintLayout bodyConstraint
        , androidx.constraintlayout.widget.ConstraintLayout footerConstraint
        , FrameLayout topFrame
        , FrameLayout midFrame
        , FrameLayout bottomFrame
        , FrameLayout extraFrame
        , NestedScrollableHost scrollHost
        , HeaderScrollView headerScroll
        , ImageView leftIcon
        , ImageView rightIcon
        , ImageView topIcon
        , ImageView bottomIcon
        , LinearLayout linearTop
        , LinearLayout linearMiddle
        , LinearLayout linearBottom
        , LinearLayout linearExtra
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerMain
        , ImageForumAdminBinding adminIconBinding
        , ImageForumAdminBinding adminBadgeBinding
        , ImageForumAdminBinding adminTagBinding
        , RecyclerView recyclerPosts
        , RecyclerView recyclerTags
        , GradientTabLayoutContainer tabContainer
        , TabLayout tabLayout
        , View separatorView
        , TextView firstLabel
        , TextView secondLabel
        , TextView thirdLabel
        , TextView fourthLabel
        , TextView fifthLabel
        , TextView sixthLabel
        , TextView seventhLabel
        , ImageView bannerImage
        , View overlayView
        , LottieAnimationView lottieLoading
        , View shadowView
        , ViewPager2 videoPlayer
    , androidx.constraintlayout.widget.ConstraintLayout clHeader, androidx.constraintlayout.widget.ConstraintLayout clTitleBar, android.widget.LinearLayout llCircleAdmin, android.widget.ImageView ivMessage, android.widget.ImageView ivTool, android.widget.TextView tvPost, androidx.coordinatorlayout.widget.CoordinatorLayout coordinator) {
        super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.clTitleBar = clTitleBar;
    this.llCircleAdmin = llCircleAdmin;
    this.ivMessage = ivMessage;
    this.ivTool = ivTool;
    this.tvPost = tvPost;
    this.coordinator = coordinator;
        // Each alias line gives a second name to the parameter just assigned, so both fields refer
        // to the same object; eighteen views are reachable this way.
        this.appBar = appBar;
        // For example, appBarLayout == appBar is always true after construction, so a listener
        // added through one name is seen through the other.
        this.appBarLayout = appBar;
        this.cardContainer = cardContainer;
        this.headerConstraint = headerConstraint;
        this.clCommunityInfo = headerConstraint;
        this.bodyConstraint = bodyConstraint;
        this.footerConstraint = footerConstraint;
        this.topFrame = topFrame;
        this.midFrame = midFrame;
        this.bottomFrame = bottomFrame;
        this.flSelectedType = bottomFrame;
        this.extraFrame = extraFrame;
        this.flSign = extraFrame;
        this.scrollHost = scrollHost;
        this.headerScroll = headerScroll;
        this.leftIcon = leftIcon;
        this.ivPostEntry = leftIcon;
        this.rightIcon = rightIcon;
        this.ivRefresh = rightIcon;
        this.topIcon = topIcon;
        this.bottomIcon = bottomIcon;
        this.ivSigned = bottomIcon;
        this.linearTop = linearTop;
        this.linearMiddle = linearMiddle;
        this.linearBottom = linearBottom;
        this.linearExtra = linearExtra;
        this.refreshLayout = refreshLayout;
        this.refresh = refreshLayout;
        this.recyclerMain = recyclerMain;
        this.rvAd = recyclerMain;
        this.adminIconBinding = adminIconBinding;
        this.adminBadgeBinding = adminBadgeBinding;
        this.adminTagBinding = adminTagBinding;
        this.recyclerPosts = recyclerPosts;
        this.rvCommunity = recyclerPosts;
        this.recyclerTags = recyclerTags;
        this.rvTopList = recyclerTags;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.separatorView = separatorView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.tvNewMsg = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.tvSelectedType = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.bannerImage = bannerImage;
        // The alias is typed as ImageView like bannerImage, since both fields hold the same
        // instance.
        this.vBottomSpace = bannerImage;
        this.overlayView = overlayView;
        // viewIndicator and overlayView are one view, so setting visibility through one changes it
        // for both names.
        this.viewIndicator = overlayView;
        this.lottieLoading = lottieLoading;
        this.viewSign = lottieLoading;
        this.shadowView = shadowView;
        this.viewSignPoint = shadowView;
        this.videoPlayer = videoPlayer;
        this.vp = videoPlayer;
    }

    /**
     * Setters are abstract so each subclass decides which dirty bits a new value sets and when a
     * rebind is requested.
     */
    public abstract void setCategoryName(@Nullable String categoryName);

    public abstract void setTopConfig(@Nullable CommunityTopConfigBean topConfig);

    public abstract void setShowHeader(boolean showHeader);

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setLoading(boolean loading);
  public abstract void setFirstAdminHead(@Nullable String firstAdminHead);

  /**
   * Returns the last value stored in the bindable field, null until a setter or direct write has
   * run.
   */
  @Nullable
  public String getFirstAdminHead() {
    return mFirstAdminHead;
  }

  public abstract void setSecondAdminHead(@Nullable String secondAdminHead);

  @Nullable
  public String getSecondAdminHead() {
    return mSecondAdminHead;
  }

  public abstract void setThirdAdminHead(@Nullable String thirdAdminHead);

  @Nullable
  public String getThirdAdminHead() {
    return mThirdAdminHead;
  }

  public abstract void setShowIndicator(boolean showIndicator);

  /**
   * Returns the primitive field, which is false until set.
   */
  public boolean getShowIndicator() {
    return mShowIndicator;
  }

  public abstract void setShowTopIcon(boolean showTopIcon);

  public boolean getShowTopIcon() {
    return mShowTopIcon;
  }

  public abstract void setSignConfig(@Nullable com.dalsalor.yiyuan.bean.chart.community.CommunitySignConfigBean signConfig);

  /**
   * May return null, as the setter accepts null and nothing else writes the field here.
   */
  @Nullable
  public com.dalsalor.yiyuan.bean.chart.community.CommunitySignConfigBean getSignConfig() {
    return mSignConfig;
  }


    /**
     * Uses the default binding component, so binding adapters resolve as for any binding inflated
     * without one.
     */
    @NonNull
    public static FragmentCommunityForumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCommunityForumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a container itself; the layout id selects the concrete binding to create.
        return ViewDataBinding.<FragmentCommunityForumBinding>inflateInternal(inflater, R.layout.fragment_community_forum, null, false, component);
    }
    
}
