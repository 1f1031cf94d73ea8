/*
 * Holds the views of the item_community_article layout and one bindable ArticleInfoBean for a
 * data-binding subclass to fill in. The constructor stores 28 view references, then gives 18 of
 * them a second field name, so two fields can refer to one view. The static inflate and bind
 * methods pass this layout's id to ViewDataBinding, which builds the concrete binding. setArticle
 * and getArticle only forward to setArticleInfo and getArticleInfo, so both names read and write
 * the same mArticleInfo.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.CustomAvatarView;
import com.dalsalor.yiyuan.bean.community.ArticleInfoBean;
import com.dalsalor.yiyuan.custom.UserTitleRecycleView;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_community_article; the generated ItemCommunityArticleBindingImpl binds its views and variables.
 */
public abstract class ItemCommunityArticleBinding extends ViewDataBinding {
  /**
   * The constructor also stores this CardView as cdRoot, so view0 and cdRoot are the same object.
   */
  @NonNull
  public final CardView view0;

  /**
   * Also exposed as cardContent; both fields point to this one LinearLayout.
   */
  @NonNull
  public final LinearLayout containerContent;

  @NonNull
  public final FrameLayout cardRoot;

  /**
   * A nested binding for the included nine-picture layout, not a plain view; it is also exposed as
   * includeNinePic.
   */
  @NonNull
  public final LayoutNinePalaceGridPictureBinding ninePalaceGrid;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivGoodFlag;

  @NonNull
  public final ImageView ivVIcon;

  @NonNull
  public final CustomAvatarView avatarView;

  /**
   * A nested binding for the included vote layout, also exposed as layoutVote.
   */
  @NonNull
  public final LayoutVoteContentBinding voteContent;

  @NonNull
  public final LinearLayout llCircleName;

  @NonNull
  public final LinearLayout llCommentActivity;

  @NonNull
  public final ConstraintLayout llHead;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llReplay;

  @NonNull
  public final ConstraintLayout llReplyLike;

  @NonNull
  public final LinearLayout llViewNum;

  @NonNull
  public final RecyclerView rvMedal;

  @NonNull
  public final UserTitleRecycleView rvUserTitle;

  @NonNull
  public final Space spaceLine;

  @NonNull
  public final TextView tvArticleContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReplayCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView view4;

  @NonNull
  public final TextView tvViewNum;

  @NonNull
  public final Space vStartSpace;

  /**
   * Every field from here down to viewCountText is a second name for a view already passed to the
   * constructor; none of them holds a view of its own.
   */
  @NonNull
  public final LinearLayout activityButton;

  @NonNull
  public final TextView activityStatusText;

  @NonNull
  public final ConstraintLayout authorLayout;

  @NonNull
  public final LinearLayout cardContent;

  @NonNull
  public final CardView cdRoot;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout enterCircleLayout;

  @NonNull
  public final FrameLayout flVote;

  @NonNull
  public final LayoutNinePalaceGridPictureBinding includeNinePic;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LayoutVoteContentBinding layoutVote;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final UserTitleRecycleView memberTitleView;

  @NonNull
  public final CustomAvatarView profileLayout;

  @NonNull
  public final TextView replyCountText;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final TextView viewCountText;

  /**
   * Read by getArticleInfo and getArticle; it is written only through the abstract setArticleInfo,
   * whose body lives in a subclass.
   */
  @Bindable
  protected ArticleInfoBean mArticleInfo;

  /**
   * The views arrive in a fixed order, and super keeps the binding component, the root and the
   * count of observable fields this binding watches.
   */
  protected ItemCommunityArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView view0, LinearLayout containerContent, FrameLayout cardRoot, LayoutNinePalaceGridPictureBinding ninePalaceGrid, ImageView ivAgree, ImageView ivGoodFlag, ImageView ivVIcon, CustomAvatarView avatarView, LayoutVoteContentBinding voteContent, LinearLayout llCircleName, LinearLayout llCommentActivity, ConstraintLayout llHead, LinearLayout llLike, LinearLayout llReplay, ConstraintLayout llReplyLike, LinearLayout llViewNum, RecyclerView rvMedal, UserTitleRecycleView rvUserTitle, Space spaceLine, TextView tvArticleContent, TextView tvCreateTime, TextView tvLikeCount, TextView tvNickName, TextView tvReplayCount, TextView tvTitle, TextView view4, TextView tvViewNum, Space vStartSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view0 = view0;
    this.containerContent = containerContent;
    this.cardRoot = cardRoot;
    this.ninePalaceGrid = ninePalaceGrid;
    this.ivAgree = ivAgree;
    this.ivGoodFlag = ivGoodFlag;
    this.ivVIcon = ivVIcon;
    this.avatarView = avatarView;
    this.voteContent = voteContent;
    this.llCircleName = llCircleName;
    this.llCommentActivity = llCommentActivity;
    this.llHead = llHead;
    this.llLike = llLike;
    this.llReplay = llReplay;
    this.llReplyLike = llReplyLike;
    this.llViewNum = llViewNum;
    this.rvMedal = rvMedal;
    this.rvUserTitle = rvUserTitle;
    this.spaceLine = spaceLine;
    this.tvArticleContent = tvArticleContent;
    this.tvCreateTime = tvCreateTime;
    this.tvLikeCount = tvLikeCount;
    this.tvNickName = tvNickName;
    this.tvReplayCount = tvReplayCount;
    this.tvTitle = tvTitle;
    this.view4 = view4;
    this.tvViewNum = tvViewNum;
    this.vStartSpace = vStartSpace;
    // Each alias reuses an argument stored above. For example, activityButton and
    // llCommentActivity end up as the same LinearLayout, so passing a different view in one
    // constructor slot changes both names at once.
    this.activityButton = llCommentActivity;
    this.activityStatusText = view4;
    this.authorLayout = llHead;
    this.cardContent = containerContent;
    this.cdRoot = view0;
    this.commentLayout = llReplay;
    this.enterCircleLayout = llCircleName;
    this.flVote = cardRoot;
    this.includeNinePic = ninePalaceGrid;
    this.ivLike = ivAgree;
    this.layoutVote = voteContent;
    this.likeCountText = tvLikeCount;
    this.likeLayout = llLike;
    this.memberTitleView = rvUserTitle;
    this.profileLayout = avatarView;
    this.replyCountText = tvReplayCount;
    this.shareLayout = llReplyLike;
    this.viewCountText = tvViewNum;
  }

  /**
   * Abstract, so storing the value and refreshing the views are left to the subclass.
   */
  public abstract void setArticleInfo(@Nullable ArticleInfoBean articleInfo);

  @Nullable
  public ArticleInfoBean getArticleInfo() {
    return mArticleInfo;
  }

  /**
   * The name the callers use for {@link #setArticleInfo}.
   */
  public void setArticle(@Nullable ArticleInfoBean value) {
    // Has no logic of its own, so it behaves exactly like setArticleInfo, including for null.
    setArticleInfo(value);
  }

  @Nullable
  public ArticleInfoBean getArticle() {
    // Returns the same mArticleInfo that getArticleInfo returns.
    return getArticleInfo();
  }

  @NonNull
  public static ItemCommunityArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_community_article and returns the binding for its root,
    // attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemCommunityArticleBinding>inflateInternal(inflater, R.layout.item_community_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityArticleBinding>inflateInternal(inflater, R.layout.item_community_article, null, false, component);
  }

  public static ItemCommunityArticleBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_community_article, since
    // ViewDataBinding.bind looks the binding class up by that layout id.
    return (ItemCommunityArticleBinding)bind(component, view, R.layout.item_community_article);
  }
}
