/*
 * Declares the binding for a message-reply item. It holds nineteen view references set once by the
 * constructor, including two lists, an empty view, an avatar, header and footer layouts and
 * several texts. It also has three bindable values: a click handler, an empty-state flag and a
 * MessageReplayBean.Data. Factories inflate item_message_replay into an optional parent, and
 * subclasses implement the three setters that update those values.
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

import com.dalsalor.common.view.CustomAvatarView;
import com.dalsalor.common.view.EmptyView;
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean;
import com.dalsalor.yiyuan.custom.UserTitleRecycleView;
import com.mixiyou.xunwang7.R;

import app.comment.listener.IndexClickListener;

public abstract class ItemMessageReplayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView topImageView;

  @NonNull
  public final CustomAvatarView avatarView;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final UserTitleRecycleView titleList;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView replyCountView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /**
   * The handler is stored only as a bindable value; this class never invokes it.
   */
  @Bindable
  protected IndexClickListener replyHandler;

  @Nullable
  public IndexClickListener getReplyHandler() {
    return replyHandler;
  }

  /**
   * A primitive flag, so it is false until setEmptyState is called and cannot be null, unlike the
   * other two values.
   */
  @Bindable
  protected boolean emptyState;

  public boolean getEmptyState() {
    return emptyState;
  }

  /**
   * The item binds the Data part of MessageReplayBean, not the whole bean.
   */
  @Bindable
  protected MessageReplayBean.Data replayData;

  @Nullable
  public MessageReplayBean.Data getReplayData() {
    return replayData;
  }

  /**
   * Every argument is assigned to the matching final field in order. A subclass must pass views in
   * exactly this sequence, because several share a type (ImageView, TextView, LinearLayout,
   * ConstraintLayout, View) and a swap would still compile.
   */
  public ItemMessageReplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, EmptyView emptyView, ImageView topImageView,
      CustomAvatarView avatarView, RecyclerView messageList, ImageView firstImageView,
      ImageView secondImageView, LinearLayout headerLayout, LinearLayout footerLayout,
      ConstraintLayout contentLayout, UserTitleRecycleView titleList, TextView nameView,
      TextView timeView, TextView contentView, TextView replyCountView, TextView actionView,
      TextView statusView, View dividerTop, View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.emptyView = emptyView;
    this.topImageView = topImageView;
    this.avatarView = avatarView;
    this.messageList = messageList;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.contentLayout = contentLayout;
    this.titleList = titleList;
    this.nameView = nameView;
    this.timeView = timeView;
    this.contentView = contentView;
    this.replyCountView = replyCountView;
    this.actionView = actionView;
    this.statusView = statusView;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  /**
   * Each setter stores its value for the next binding pass; the three can be set in any order.
   */
  public abstract void setReplyHandler(@Nullable IndexClickListener replyHandler);

  public abstract void setEmptyState(boolean emptyState);

  public abstract void setReplayData(@Nullable MessageReplayBean.Data replayData);

  @NonNull
  public static ItemMessageReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the parent and attach flag are passed through unchanged.
    return ItemMessageReplayBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent lets its layout params apply. attachToRoot decides whether the item is
    // also added to it during inflation.
    return ViewDataBinding.<ItemMessageReplayBinding>inflateInternal(inflater, R.layout.item_message_replay, root, attachToRoot, component);
  }
}
