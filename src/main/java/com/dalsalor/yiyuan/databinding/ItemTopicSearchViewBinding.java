/*
 * Declares the data binding contract for the topic search item. It holds fourteen view references
 * handed to the constructor by position and five bindable variables with getters. Abstract
 * setters, implemented by a subclass, record changes. The static inflate methods build
 * item_topic_search_view through ViewDataBinding.inflateInternal, which returns the binding
 * created for that layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.search.TopicSearchBean;
import com.mixiyou.xunwang7.R;

import app.comment.listener.IndexClickListener;

public abstract class ItemTopicSearchViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView itemIvAgree;

  @NonNull
  public final android.widget.ImageView itemIvCollect;


  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivTopicCover;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RoundImageView ivUserIcon;

  @NonNull
  public final View viewHint;

  /**
   * These fields hold the last values given to the setters; the getters below return them
   * unchanged and the subclass reads them when binding.
   */
  @Bindable
  public IndexClickListener mClickHandler;

  @Bindable
  public boolean mShowAuthor;

  @Bindable
  public boolean mShowTime;

  @Bindable
  public boolean mShowImage;

  @Bindable
  public TopicSearchBean mTopic;

  /**
   * Arguments are positional and their order differs from the field order above, so a subclass
   * must pass views in exactly this sequence. Swapping two views of the same type would bind the
   * wrong view without any error.
   */
  public ItemTopicSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMain, ImageView ivTopicCover, ImageView ivPlay, TextView tvReplyCount,
      TextView tvCollectCount, TextView tvHint, TextView tvLikeCount, TextView tvTime,
      TextView tvCreateTime, RoundImageView ivUserIcon, TextView tvNickName, View viewHint, android.widget.ImageView itemIvAgree, android.widget.ImageView itemIvCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIvAgree = itemIvAgree;
    this.itemIvCollect = itemIvCollect;
    this.ivMain = ivMain;
    this.ivPlay = ivPlay;
    this.ivTopicCover = ivTopicCover;
    this.tvCollectCount = tvCollectCount;
    this.tvCreateTime = tvCreateTime;
    this.tvHint = tvHint;
    this.tvLikeCount = tvLikeCount;
    this.tvNickName = tvNickName;
    this.tvReplyCount = tvReplyCount;
    this.tvTime = tvTime;
    this.ivUserIcon = ivUserIcon;
    this.viewHint = viewHint;
  }

  public abstract void setClickHandler(@Nullable IndexClickListener clickHandler);

  public abstract void setShowAuthor(boolean showAuthor);

  public boolean getShowAuthor() {
    return mShowAuthor;
  }

  public abstract void setShowImage(boolean showImage);

  public abstract void setTopic(@Nullable TopicSearchBean topic);

  public abstract void setShowTime(boolean showTime);

  @NonNull
  public static ItemTopicSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. The returned binding wraps the
    // layout's own root view either way.
    return ViewDataBinding.<ItemTopicSearchViewBinding>inflateInternal(inflater, R.layout.item_topic_search_view, root, attachToRoot, component);
  }

  @Nullable
  public IndexClickListener getClickHandler() {
    return mClickHandler;
  }

  public boolean getShowImage() {
    return mShowImage;
  }

  public boolean getShowTime() {
    return mShowTime;
  }

  @Nullable
  public TopicSearchBean getTopic() {
    return mTopic;
  }
}
