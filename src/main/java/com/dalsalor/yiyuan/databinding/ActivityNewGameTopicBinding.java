/*
 * Gives typed access to the views of the activity_new_game_topic layout and holds bindable state
 * for a topic page. That state is loading, header-visible and followed flags, title and subtitle
 * strings, and a GameTopicBean.DataBeanX. Six values have abstract setters that the subclass
 * implements. Five more (open comment, comment count, empty, share and like count) are plain
 * fields their setters write directly. Seven fields are second names for constructor views, and
 * tvAgreeNum is found by id in the root instead. setData and getData are another route to the
 * topic-data accessors.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.EmptyView;
import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.custom.LoadRecyclerView;
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for activity_new_game_topic; the generated ActivityNewGameTopicBindingImpl binds its views and variables.
 */
public abstract class ActivityNewGameTopicBinding extends ViewDataBinding {
  /**
   * Written only by setLikeCount in this class, with no notifyPropertyChanged call, so no change
   * event is raised for it. The same holds for mShowShare, mIsEmpty, mCommentCount and
   * mOpenComment.
   */
  @Bindable
  protected String mLikeCount;

  @Bindable
  protected boolean mShowShare;

  @Bindable
  protected boolean mIsEmpty;

  @Bindable
  protected String mCommentCount;

  @Bindable
  protected boolean mOpenComment;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View emptyView;

  /**
   * The YiYuanPlayerView stored here is also reachable as videoPlayer.
   */
  @NonNull
  public final YiYuanPlayerView headerView;

  @NonNull
  public final EmptyView playerView;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ImageView spreadIcon;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final RelativeLayout llHeadTitle;

  @NonNull
  public final RelativeLayout rlDescRoot;

  @NonNull
  public final RelativeLayout rlGameTopicBannerRoot;

  /**
   * A LoadRecyclerView that is also reachable as rvComment.
   */
  @NonNull
  public final LoadRecyclerView view8;

  @NonNull
  public final RecyclerView rvGameTopicBody;

  @NonNull
  public final NestedScrollView topScroll;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicContent;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivShareIcon;

  @NonNull
  public final LoadRecyclerView rvComment;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAgreeNum;

  @NonNull
  public final TextView tvReplayCount;

  @NonNull
  public final YiYuanPlayerView videoPlayer;

  /**
   * Backing fields for the six abstract setters further down. The booleans read false and the
   * references null until a setter stores a value.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mHeaderVisible;

  @Bindable
  protected boolean mFollowed;

  @Bindable
  protected String mTopicTitle;

  /**
   * Also returned by getData, which forwards to getTopicData.
   */
  @Bindable
  protected GameTopicBean.DataBeanX mTopicData;

  @Bindable
  protected String mTopicSubtitle;

  protected ActivityNewGameTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout, View emptyView, YiYuanPlayerView headerView, EmptyView playerView, ImageView ivAgree, ImageView ivBack, ImageView ivDivider, ImageView spreadIcon, ImageView ivMessage, ImageView topImage, RelativeLayout llHeadTitle, RelativeLayout rlDescRoot, RelativeLayout rlGameTopicBannerRoot, LoadRecyclerView view8, RecyclerView rvGameTopicBody, NestedScrollView topScroll, TextView tvDesc, TextView tvHead, TextView tvHint, TextView tvTitle, TextView tvTopicContent, TextView tvTopicTitle) {
    // _localFieldCount goes to ViewDataBinding. The 22 view arguments after it are stored one to
    // one, in order.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.headerView = headerView;
    this.playerView = playerView;
    this.ivAgree = ivAgree;
    this.ivBack = ivBack;
    this.ivDivider = ivDivider;
    this.spreadIcon = spreadIcon;
    this.ivMessage = ivMessage;
    this.topImage = topImage;
    this.llHeadTitle = llHeadTitle;
    this.rlDescRoot = rlDescRoot;
    this.rlGameTopicBannerRoot = rlGameTopicBannerRoot;
    this.view8 = view8;
    this.rvGameTopicBody = rvGameTopicBody;
    this.topScroll = topScroll;
    this.tvDesc = tvDesc;
    this.tvHead = tvHead;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.tvTopicContent = tvTopicContent;
    this.tvTopicTitle = tvTopicTitle;
    // Second names begin here: ivCover is topImage, ivShareIcon is spreadIcon, rvComment is view8,
    // rvGame is rvGameTopicBody and scrollView is topScroll. Each pair is one object.
    this.ivCover = topImage;
    this.ivShareIcon = spreadIcon;
    this.rvComment = view8;
    this.rvGame = rvGameTopicBody;
    this.scrollView = topScroll;
    // Not a constructor argument: the view is looked up by R.id.tv_agree_num in the root at
    // construction time. It is a separate field from ivAgree and any other view passed in.
    this.tvAgreeNum = _root.findViewById(R.id.tv_agree_num);
    // tvReplayCount is tvDesc and videoPlayer is headerView, so those views answer to two names.
    this.tvReplayCount = tvDesc;
    this.videoPlayer = headerView;
  }

  /**
   * Implemented by the subclass; getLoading and isLoading both return mLoading.
   */
  public abstract void setLoading(@Nullable boolean loading);

  @Nullable
  public boolean getLoading() {
    return mLoading;
  }

  public boolean isLoading() {
    return mLoading;
  }

  public abstract void setHeaderVisible(@Nullable boolean headerVisible);

  @Nullable
  public boolean getHeaderVisible() {
    return mHeaderVisible;
  }

  public boolean isHeaderVisible() {
    return mHeaderVisible;
  }

  /**
   * getFollowed and isFollowed both return mFollowed, whatever the subclass stored.
   */
  public abstract void setFollowed(@Nullable boolean followed);

  @Nullable
  public boolean getFollowed() {
    return mFollowed;
  }

  public boolean isFollowed() {
    return mFollowed;
  }

  /**
   * The title and subtitle strings are bindable on their own, separate from the topic data object,
   * each with its own abstract setter.
   */
  public abstract void setTopicTitle(@Nullable String topicTitle);

  @Nullable
  public String getTopicTitle() {
    return mTopicTitle;
  }

  /**
   * setData forwards here, so both names get the subclass's handling of mTopicData.
   */
  public abstract void setTopicData(@Nullable GameTopicBean.DataBeanX topicData);

  @Nullable
  public GameTopicBean.DataBeanX getTopicData() {
    return mTopicData;
  }

  public abstract void setTopicSubtitle(@Nullable String topicSubtitle);

  @Nullable
  public String getTopicSubtitle() {
    return mTopicSubtitle;
  }

  /**
   * The name the callers use for {@link #setTopicData}.
   */
  public void setData(@Nullable GameTopicBean.DataBeanX value) {
    // Because it calls the abstract setter rather than assigning mTopicData, this path runs the
    // subclass's binding logic.
    setTopicData(value);
  }

  @Nullable
  public GameTopicBean.DataBeanX getData() {
    return getTopicData();
  }

  /**
   * Holds a value the callers set; the layout binds no view to it.
   */
  public void setOpenComment(@Nullable boolean value) {
    // Assigns the field and nothing else; getOpenComment and isOpenComment read it back.
    this.mOpenComment = value;
  }

  @Nullable
  public boolean getOpenComment() {
    return mOpenComment;
  }

  public boolean isOpenComment() {
    return mOpenComment;
  }

  /**
   * Holds a value the callers set; the layout binds no view to it.
   */
  public void setCommentCount(@Nullable String value) {
    this.mCommentCount = value;
  }

  @Nullable
  public String getCommentCount() {
    return mCommentCount;
  }

  /**
   * Holds a value the callers set; the layout binds no view to it.
   */
  public void setIsEmpty(@Nullable boolean value) {
    // A plain assignment; isIsEmpty and getIsEmpty return this value.
    this.mIsEmpty = value;
  }

  @Nullable
  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  public boolean isIsEmpty() {
    return mIsEmpty;
  }

  /**
   * Holds a value the callers set; the layout binds no view to it.
   */
  public void setShowShare(@Nullable boolean value) {
    this.mShowShare = value;
  }

  @Nullable
  public boolean getShowShare() {
    return mShowShare;
  }

  public boolean isShowShare() {
    return mShowShare;
  }

  /**
   * Holds a value the callers set; the layout binds no view to it.
   */
  public void setLikeCount(@Nullable String value) {
    this.mLikeCount = value;
  }

  @Nullable
  public String getLikeCount() {
    return mLikeCount;
  }

  @NonNull
  public static ActivityNewGameTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component for the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewGameTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_new_game_topic. Root and attachToRoot pass through unchanged.
    return ViewDataBinding.<ActivityNewGameTopicBinding>inflateInternal(inflater, R.layout.activity_new_game_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewGameTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewGameTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the new root is returned detached.
    return ViewDataBinding.<ActivityNewGameTopicBinding>inflateInternal(inflater, R.layout.activity_new_game_topic, null, false, component);
  }

  public static ActivityNewGameTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewGameTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view tree already built from activity_new_game_topic and casts it
    // to this type.
    return (ActivityNewGameTopicBinding)bind(component, view, R.layout.activity_new_game_topic);
  }
}
