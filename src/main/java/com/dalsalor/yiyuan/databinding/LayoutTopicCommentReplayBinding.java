/*
 * Declares the data-binding contract for a layout that shows a TopicCommentBean result. It
 * provides typed view fields, four bindable variables (a click listener, an expanded flag, the
 * comment and a footer flag) and the inflate entry points. A concrete subclass implements the
 * abstract setters by recording each change and scheduling a rebind, so callers set variables and
 * let the binding update the views. The three GameInfoCommentImgBinding fields are nested bindings
 * for included image layouts, not plain views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.CustomAvatarView;
import com.dalsalor.yiyuan.bean.details.TopicCommentBean;
import com.dalsalor.yiyuan.custom.UserTitleRecycleView;
import com.dalsalor.yiyuan.custom.gameinfo.ListMoreTextView;
import com.mixiyou.xunwang7.R;

import app.comment.listener.IndexClickListener;

public abstract class LayoutTopicCommentReplayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A nested binding for an included image layout. Its own views are reached through this object,
   * not directly.
   */
  @NonNull
  public final GameInfoCommentImgBinding imgBinding0;

  @NonNull
  public final GameInfoCommentImgBinding imgBinding1;

  @NonNull
  public final GameInfoCommentImgBinding imgBinding2;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final CustomAvatarView ivAvatar;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivVIcon;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llRepply;

  @NonNull
  public final ConstraintLayout llHead;

  @NonNull
  public final UserTitleRecycleView rvUserTitlePublisher;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final ListMoreTextView tvContent;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReplyNotice;

  @NonNull
  public final TextView tvReplyTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The bindable fields are public, but they should be changed only through the setters. Only the
   * setters mark the binding dirty and request a rebind, so a direct write leaves the views stale
   * until something else triggers one.
   */
  @Bindable
  public IndexClickListener mClickListener;

  @Bindable
  public boolean mExpanded;

  @Bindable
  public TopicCommentBean.DataPage.Result mComment;

  @Bindable
  public boolean mShowFooter;

  /**
   * Assigned in the constructor like the other views, but executeBindings never updates it, so
   * callers set its content themselves.
   */
  @NonNull
  public final android.widget.TextView tvReplay1;

  @NonNull
  public final android.widget.TextView tvReplay2;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields to track. The parameter
   * order differs from the field order (tvFooter comes before tvTime), and the subclass must pass
   * its mapped views in exactly this order.
   */
  public LayoutTopicCommentReplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, ConstraintLayout contentLayout,
      GameInfoCommentImgBinding imgBinding0, GameInfoCommentImgBinding imgBinding1,
      GameInfoCommentImgBinding imgBinding2, ImageView ivAgree, CustomAvatarView ivAvatar,
      ImageView ivMessage, ImageView ivVIcon, LinearLayout llFooter, LinearLayout llRepply,
      ConstraintLayout llHead, UserTitleRecycleView rvUserTitlePublisher, TextView tvAgree,
      ListMoreTextView tvContent, TextView tvMessage, TextView tvNickName, TextView tvReplyNotice,
      TextView tvReplyTitle, TextView tvFooter, TextView tvTime, android.widget.TextView tvReplay1, android.widget.TextView tvReplay2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReplay1 = tvReplay1;
    this.tvReplay2 = tvReplay2;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.imgBinding0 = imgBinding0;
    this.imgBinding1 = imgBinding1;
    this.imgBinding2 = imgBinding2;
    this.ivAgree = ivAgree;
    this.ivAvatar = ivAvatar;
    this.ivMessage = ivMessage;
    this.ivVIcon = ivVIcon;
    this.llFooter = llFooter;
    this.llRepply = llRepply;
    this.llHead = llHead;
    this.rvUserTitlePublisher = rvUserTitlePublisher;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvMessage = tvMessage;
    this.tvNickName = tvNickName;
    this.tvReplyNotice = tvReplyNotice;
    this.tvReplyTitle = tvReplyTitle;
    this.tvTime = tvTime;
    this.tvFooter = tvFooter;
  }

  public abstract void setClickListener(@Nullable IndexClickListener clickListener);

  public abstract void setExpanded(boolean expanded);

  /**
   * Reads the field directly, so it returns the last value passed to setExpanded even before
   * executeBindings has applied it to the views.
   */
  public boolean isExpanded() {
    return mExpanded;
  }

  public abstract void setComment(@Nullable TopicCommentBean.DataPage.Result comment);

  public abstract void setShowFooter(boolean showFooter);

  @NonNull
  public static LayoutTopicCommentReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form, passing the default DataBindingComponent configured on
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopicCommentReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_topic_comment_replay, attaches it when
    // attachToParent is true, and creates the binding for that layout. The result is then cast to
    // this abstract type.
    return (LayoutTopicCommentReplayBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_topic_comment_replay, parent, attachToParent, component);
  }
}
