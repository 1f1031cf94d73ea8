/*
 * Abstract data binding for fragment_community_detail_content that exposes its views as public
 * final fields. The constructor receives each view and one nested vote binding from the subclass
 * and stores them. It then points 23 more fields at objects it already holds, so two or three
 * names can reach one view; gameName and tvName, for example, both hold tvGameName. The static
 * inflate and bind overloads fill in the default component and defer to ViewDataBinding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalsalor.yiyuan.custom.H5GameTextView;
import com.dalsalor.yiyuan.custom.UserTitleRecycleView;
import com.dalsalor.yiyuan.main.community.view.PicIndicatorView;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for fragment_community_detail_content; the generated FragmentCommunityDetailContentBindingImpl binds its views and variables.
 */
public abstract class FragmentCommunityDetailContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEnterRoom;

  @NonNull
  public final TextView btnFocus;

  @NonNull
  public final ImageView btnRewardAuthor;

  @NonNull
  public final ConstraintLayout clPrizeActivesRoot;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final H5GameTextView entryGame;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivGoodPost;

  @NonNull
  public final ImageView ivPrizeActives;

  @NonNull
  public final ImageView ivUserFrame;

  @NonNull
  public final ShapeableImageView ivUserIcon;

  /**
   * Binding of an included layout rather than a view; layoutVote refers to the same binding.
   */
  @NonNull
  public final LayoutVoteContentBinding voteContent;

  @NonNull
  public final LinearLayout llActivityAction;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final PicIndicatorView picIndicatorView;

  @NonNull
  public final RecyclerView rvMedal;

  @NonNull
  public final UserTitleRecycleView rvPersonalTitle;

  @NonNull
  public final RecyclerView rvRewardIcons;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameScore;

  @NonNull
  public final TextView tvGameTag;

  @NonNull
  public final TextView tvGoodPost;

  @NonNull
  public final TextView tvHaveActivity;

  @NonNull
  public final TextView tvPicCount;

  @NonNull
  public final TextView tvPopularize;

  @NonNull
  public final TextView tvPrizeActivesAction;

  @NonNull
  public final TextView tvPrizeActivesEndTime;

  @NonNull
  public final TextView tvPrizeActivesTitle;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserNickName;

  @NonNull
  public final LinearLayout vgGameCard;

  @NonNull
  public final ConstraintLayout vgPic;

  @NonNull
  public final LinearLayout vgRewardMessage;

  @NonNull
  public final ConstraintLayout vgTitle;

  @NonNull
  public final FrameLayout vgUserIcon;

  @NonNull
  public final LinearLayout vgUserInfo;

  @NonNull
  public final ViewPager vpPic;

  /**
   * Same object as downloadButton, so stateView, downBtn and downloadButton all reach one button.
   */
  @NonNull
  public final DownloadButton downBtn;

  /**
   * Also downloadButton; changes made through any of the three names show on the same view.
   */
  @NonNull
  public final DownloadButton stateView;

  /**
   * Same ConstraintLayout as vgPic.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  /**
   * Same ViewPager as vpPic.
   */
  @NonNull
  public final ViewPager picView;

  /**
   * Same FrameLayout as contentLayout.
   */
  @NonNull
  public final FrameLayout flVote;

  /**
   * Same TextView as tvGameTag.
   */
  @NonNull
  public final TextView gameDetail;

  /**
   * Same TextView as tvGameName, which tvName also holds.
   */
  @NonNull
  public final TextView gameName;

  /**
   * Same TextView as tvGameScore.
   */
  @NonNull
  public final TextView gameScore;

  /**
   * Same H5GameTextView as entryGame.
   */
  @NonNull
  public final H5GameTextView giftDownBtn;

  /**
   * Same ImageView as btnRewardAuthor.
   */
  @NonNull
  public final ImageView ivDonate;

  /**
   * Same nested binding as voteContent, not a second include.
   */
  @NonNull
  public final LayoutVoteContentBinding layoutVote;

  /**
   * Same TextView as tvPopularize.
   */
  @NonNull
  public final TextView linkCommunityTv;

  /**
   * Same LinearLayout as llActivityAction.
   */
  @NonNull
  public final LinearLayout llBtnBg;

  /**
   * Same LinearLayout as rootLayout.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Same LinearLayout as vgUserInfo.
   */
  @NonNull
  public final LinearLayout llUserInfo;

  /**
   * Same RecyclerView as rvMedal.
   */
  @NonNull
  public final RecyclerView rcyMedal;

  /**
   * Same RecyclerView as rvRewardIcons.
   */
  @NonNull
  public final RecyclerView rvIcon;

  /**
   * Same TextView as tvHaveActivity.
   */
  @NonNull
  public final TextView tvActivityTime;

  /**
   * Same TextView as tvPrizeActivesTitle.
   */
  @NonNull
  public final TextView tvActivityTitle;

  /**
   * Same TextView as tvPrizeActivesAction.
   */
  @NonNull
  public final TextView tvBtnText;

  /**
   * Same TextView as tvSubTitle.
   */
  @NonNull
  public final TextView tvDetail;

  /**
   * Third name for tvGameName, next to gameName.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Same UserTitleRecycleView as rvPersonalTitle.
   */
  @NonNull
  public final UserTitleRecycleView vUserTitle;

  /**
   * The subclass supplies each view in parameter order, plus the nested vote binding.
   * _localFieldCount is the number of observed fields handed to ViewDataBinding.
   */
  protected FragmentCommunityDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnEnterRoom, TextView btnFocus, ImageView btnRewardAuthor, ConstraintLayout clPrizeActivesRoot, DownloadButton downloadButton, H5GameTextView entryGame, FrameLayout contentLayout, ImageView ivGameIcon, ImageView ivGoodPost, ImageView ivPrizeActives, ImageView ivUserFrame, ShapeableImageView ivUserIcon, LayoutVoteContentBinding voteContent, LinearLayout llActivityAction, LinearLayout rootLayout, LinearLayout llTitle, PicIndicatorView picIndicatorView, RecyclerView rvMedal, UserTitleRecycleView rvPersonalTitle, RecyclerView rvRewardIcons, TextView tvContent, TextView tvGameName, TextView tvGameScore, TextView tvGameTag, TextView tvGoodPost, TextView tvHaveActivity, TextView tvPicCount, TextView tvPopularize, TextView tvPrizeActivesAction, TextView tvPrizeActivesEndTime, TextView tvPrizeActivesTitle, TextView tvReward, TextView tvSubTitle, TextView tvTitle, TextView tvUserNickName, LinearLayout vgGameCard, ConstraintLayout vgPic, LinearLayout vgRewardMessage, ConstraintLayout vgTitle, FrameLayout vgUserIcon, LinearLayout vgUserInfo, ViewPager vpPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnterRoom = btnEnterRoom;
    this.btnFocus = btnFocus;
    this.btnRewardAuthor = btnRewardAuthor;
    this.clPrizeActivesRoot = clPrizeActivesRoot;
    this.downloadButton = downloadButton;
    this.entryGame = entryGame;
    this.contentLayout = contentLayout;
    this.ivGameIcon = ivGameIcon;
    this.ivGoodPost = ivGoodPost;
    this.ivPrizeActives = ivPrizeActives;
    this.ivUserFrame = ivUserFrame;
    this.ivUserIcon = ivUserIcon;
    this.voteContent = voteContent;
    this.llActivityAction = llActivityAction;
    this.rootLayout = rootLayout;
    this.llTitle = llTitle;
    this.picIndicatorView = picIndicatorView;
    this.rvMedal = rvMedal;
    this.rvPersonalTitle = rvPersonalTitle;
    this.rvRewardIcons = rvRewardIcons;
    this.tvContent = tvContent;
    this.tvGameName = tvGameName;
    this.tvGameScore = tvGameScore;
    this.tvGameTag = tvGameTag;
    this.tvGoodPost = tvGoodPost;
    this.tvHaveActivity = tvHaveActivity;
    this.tvPicCount = tvPicCount;
    this.tvPopularize = tvPopularize;
    this.tvPrizeActivesAction = tvPrizeActivesAction;
    this.tvPrizeActivesEndTime = tvPrizeActivesEndTime;
    this.tvPrizeActivesTitle = tvPrizeActivesTitle;
    this.tvReward = tvReward;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvUserNickName = tvUserNickName;
    this.vgGameCard = vgGameCard;
    this.vgPic = vgPic;
    this.vgRewardMessage = vgRewardMessage;
    this.vgTitle = vgTitle;
    this.vgUserIcon = vgUserIcon;
    this.vgUserInfo = vgUserInfo;
    this.vpPic = vpPic;
    // No new views arrive from here on. Each remaining field is pointed at a parameter already
    // stored above, which gives that view a second or third name.
    this.downBtn = downloadButton;
    this.stateView = downloadButton;
    this.constraintRoot = vgPic;
    this.picView = vpPic;
    this.flVote = contentLayout;
    this.gameDetail = tvGameTag;
    this.gameName = tvGameName;
    this.gameScore = tvGameScore;
    this.giftDownBtn = entryGame;
    this.ivDonate = btnRewardAuthor;
    this.layoutVote = voteContent;
    this.linkCommunityTv = tvPopularize;
    this.llBtnBg = llActivityAction;
    this.llRoot = rootLayout;
    this.llUserInfo = vgUserInfo;
    this.rcyMedal = rvMedal;
    this.rvIcon = rvRewardIcons;
    this.tvActivityTime = tvHaveActivity;
    this.tvActivityTitle = tvPrizeActivesTitle;
    this.tvBtnText = tvPrizeActivesAction;
    this.tvDetail = tvSubTitle;
    this.tvName = tvGameName;
    this.vUserTitle = rvPersonalTitle;
  }

  @NonNull
  public static FragmentCommunityDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, inflates under root and attaches only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class from the layout id and returns it typed as this base
    // class.
    return ViewDataBinding.<FragmentCommunityDetailContentBinding>inflateInternal(inflater, R.layout.fragment_community_detail_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places the root view.
    return ViewDataBinding.<FragmentCommunityDetailContentBinding>inflateInternal(inflater, R.layout.fragment_community_detail_content, null, false, component);
  }

  public static FragmentCommunityDetailContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityDetailContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result.
    return (FragmentCommunityDetailContentBinding)bind(component, view, R.layout.fragment_community_detail_content);
  }
}
