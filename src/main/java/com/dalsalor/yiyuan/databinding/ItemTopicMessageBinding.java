/*
 * Gives typed access to the views of the topic comment item and to its bindable state: the
 * comment, a click handler and several boolean flags. Factories inflate the layout or bind a view
 * already inflated from it, and return the subclass that implements the abstract setters. The
 * comment, click handler, marked, own and head-visible values go through those abstract setters.
 * The long-clicked, expand and show-all-reply flags are stored directly by concrete setters here.
 * setItem and setOnClick forward to setComment and setClickHandler, and several views are
 * published under two field names that hold the same object.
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
import androidx.recyclerview.widget.RecyclerView;

import app.comment.listener.IndexClickListener;
import com.dalsalor.common.view.CustomAvatarView;
import com.dalsalor.yiyuan.bean.details.TopicCommentBean;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_topic_message; the generated ItemTopicMessageBindingImpl binds its views and variables.
 */
public abstract class ItemTopicMessageBinding extends ViewDataBinding {
  /**
   * Written only by setShowAllReply, which makes no rebind call.
   */
  @Bindable
  protected boolean mShowAllReply;

  @Bindable
  protected boolean mShowExpand;

  @Bindable
  protected boolean mLongClicked;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final CustomAvatarView topicAvatarView;

  @NonNull
  public final RecyclerView ivList;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView topicVipView;

  @NonNull
  public final LinearLayout tvReplyAll;

  @NonNull
  public final LinearLayout topicWebView;

  @NonNull
  public final ConstraintLayout llHead;

  @NonNull
  public final RecyclerView rvCommentImg1;

  @NonNull
  public final RecyclerView rvCommentImg2;

  @NonNull
  public final TextView topicReplyView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView topicThumbUpView;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyNickName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View viewMore;

  @NonNull
  public final View viewSplit;

  /**
   * The same object as replyLayout, because the constructor assigns both from one argument.
   */
  @NonNull
  public final LinearLayout layoutComment;

  /**
   * The same RecyclerView as ivList.
   */
  @NonNull
  public final RecyclerView rvCommentImg;

  /**
   * The same TextView as topicThumbUpView.
   */
  @NonNull
  public final TextView tvAgreeNum;

  /**
   * The same TextView as tvReplyContent; tvReplay2, by contrast, has its own constructor argument.
   */
  @NonNull
  public final TextView tvReplay1;

  @NonNull
  public final TextView tvReplay2;

  /**
   * Has its own constructor argument and is not an alias of another field.
   */
  @NonNull
  public final TextView tvReplyNum;

  @Bindable
  protected boolean mMarked;

  /**
   * Protected so the implementing subclass can store the comment; setItem and getItem reach it
   * through setComment and getComment.
   */
  @Bindable
  protected TopicCommentBean.DataPage.Result mComment;

  @Bindable
  protected boolean mOwn;

  @Bindable
  protected boolean mHeadVisible;

  /**
   * Stored through the subclass's setClickHandler; setOnClick and getOnClick reach it under
   * another name.
   */
  @Bindable
  protected IndexClickListener mClickHandler;

  /**
   * Takes 25 views. Four of them also fill a second field (layoutComment, rvCommentImg, tvAgreeNum
   * and tvReplay1), which brings the total to 29 fields. Adding or removing a view means updating
   * both the parameter list and these paired assignments.
   */
  protected ItemTopicMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout, LinearLayout replyLayout, ConstraintLayout rootLayout, ImageView ivAgree, CustomAvatarView topicAvatarView, RecyclerView ivList, ImageView ivMessage, ImageView topicVipView, LinearLayout tvReplyAll, LinearLayout topicWebView, ConstraintLayout llHead, RecyclerView rvCommentImg1, RecyclerView rvCommentImg2, TextView topicReplyView, TextView tvContent, TextView topicThumbUpView, TextView tvReplyContent, TextView tvReplyNickName, TextView tvTime, TextView tvTop, TextView userName, View viewMore, View viewSplit, TextView tvReplay2, TextView tvReplyNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.replyLayout = replyLayout;
    this.rootLayout = rootLayout;
    this.ivAgree = ivAgree;
    this.topicAvatarView = topicAvatarView;
    this.ivList = ivList;
    this.ivMessage = ivMessage;
    this.topicVipView = topicVipView;
    this.tvReplyAll = tvReplyAll;
    this.topicWebView = topicWebView;
    this.llHead = llHead;
    this.rvCommentImg1 = rvCommentImg1;
    this.rvCommentImg2 = rvCommentImg2;
    this.topicReplyView = topicReplyView;
    this.tvContent = tvContent;
    this.topicThumbUpView = topicThumbUpView;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyNickName = tvReplyNickName;
    this.tvTime = tvTime;
    this.tvTop = tvTop;
    this.userName = userName;
    this.viewMore = viewMore;
    this.viewSplit = viewSplit;
    // The next four assignments reuse earlier arguments, so each pair of fields names one view.
    this.layoutComment = replyLayout;
    this.rvCommentImg = ivList;
    this.tvAgreeNum = topicThumbUpView;
    this.tvReplay1 = tvReplyContent;
    this.tvReplay2 = tvReplay2;
    this.tvReplyNum = tvReplyNum;
  }

  /**
   * Abstract; the implementing subclass stores the flag.
   */
  public abstract void setMarked(@Nullable boolean marked);

  /**
   * getMarked and isMarked both return mMarked, so callers can use either getter style.
   */
  @Nullable
  public boolean getMarked() {
    return mMarked;
  }

  public boolean isMarked() {
    return mMarked;
  }

  public abstract void setComment(@Nullable TopicCommentBean.DataPage.Result comment);

  @Nullable
  public TopicCommentBean.DataPage.Result getComment() {
    return mComment;
  }

  /**
   * Abstract like setMarked; getOwn and isOwn both read mOwn.
   */
  public abstract void setOwn(@Nullable boolean own);

  @Nullable
  public boolean getOwn() {
    return mOwn;
  }

  public boolean isOwn() {
    return mOwn;
  }

  /**
   * Abstract; getHeadVisible and isHeadVisible both read mHeadVisible.
   */
  public abstract void setHeadVisible(@Nullable boolean headVisible);

  @Nullable
  public boolean getHeadVisible() {
    return mHeadVisible;
  }

  public boolean isHeadVisible() {
    return mHeadVisible;
  }

  /**
   * Abstract; setOnClick calls it, so either name reaches the same implementation.
   */
  public abstract void setClickHandler(@Nullable IndexClickListener clickHandler);

  @Nullable
  public IndexClickListener getClickHandler() {
    return mClickHandler;
  }

  /**
   * The name the callers use for {@link #setComment}.
   */
  public void setItem(@Nullable TopicCommentBean.DataPage.Result value) {
    setComment(value);
  }

  @Nullable
  public TopicCommentBean.DataPage.Result getItem() {
    // Returns whatever getComment returns, so it reads the same mComment field.
    return getComment();
  }

  /**
   * The name the callers use for {@link #setClickHandler}.
   */
  public void setOnClick(@Nullable IndexClickListener value) {
    setClickHandler(value);
  }

  @Nullable
  public IndexClickListener getOnClick() {
    // The same value as getClickHandler.
    return getClickHandler();
  }

  /**
   * Holds a value the callers set; the layout binds no view to it.
   */
  public void setLongClicked(@Nullable boolean value) {
    // Assigns the field directly. No subclass setter runs and no rebind is requested, so a change
    // here does not by itself update any view.
    this.mLongClicked = value;
  }

  @Nullable
  public boolean getLongClicked() {
    return mLongClicked;
  }

  public boolean isLongClicked() {
    return mLongClicked;
  }

  /**
   * Holds a value the callers set; the layout binds no view to it.
   */
  public void setShowExpand(@Nullable boolean value) {
    // A direct field write with no rebind, in the same way as setLongClicked.
    this.mShowExpand = value;
  }

  @Nullable
  public boolean getShowExpand() {
    return mShowExpand;
  }

  public boolean isShowExpand() {
    return mShowExpand;
  }

  /**
   * Holds a value the callers set; the layout binds no view to it.
   */
  public void setShowAllReply(@Nullable boolean value) {
    // The same direct write as the other two flag setters; the value is read back through
    // getShowAllReply or isShowAllReply.
    this.mShowAllReply = value;
  }

  @Nullable
  public boolean getShowAllReply() {
    return mShowAllReply;
  }

  public boolean isShowAllReply() {
    return mShowAllReply;
  }

  @NonNull
  public static ItemTopicMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicMessageBinding>inflateInternal(inflater, R.layout.item_topic_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view.
    return ViewDataBinding.<ItemTopicMessageBinding>inflateInternal(inflater, R.layout.item_topic_message, null, false, component);
  }

  public static ItemTopicMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_topic_message.
    return (ItemTopicMessageBinding)bind(component, view, R.layout.item_topic_message);
  }
}
