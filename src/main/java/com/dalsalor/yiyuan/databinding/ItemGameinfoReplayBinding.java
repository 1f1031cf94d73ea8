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

import app.comment.listener.IndexClickListener;
import com.dalsalor.common.view.CustomAvatarView;
import com.dalsalor.common.view.EmptyView;
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean;
import com.dalsalor.yiyuan.custom.SourceView;
import com.dalsalor.yiyuan.custom.UserTitleRecycleView;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_gameinfo_replay; the generated ItemGameinfoReplayBindingImpl binds its views and variables.
 */
public abstract class ItemGameinfoReplayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout avatarView;

  @NonNull
  public final EmptyView collectCountView;

  @NonNull
  public final LayoutNinePalaceGridPictureBinding vIconView;

  @NonNull
  public final ImageView itemIvCollect;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final CustomAvatarView collectView;

  @NonNull
  public final ImageView contentView;

  @NonNull
  public final ImageView createTimeView;

  @NonNull
  public final LinearLayout dividerView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout llCreateTimeRoot;

  @NonNull
  public final LinearLayout gameTimesView;

  @NonNull
  public final ConstraintLayout llHead;

  @NonNull
  public final UserTitleRecycleView rvUserTitlePublisher;

  @NonNull
  public final TextView ipView;

  @NonNull
  public final TextView likeCountView;

  @NonNull
  public final TextView likeLayout;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final TextView ownerView;

  @NonNull
  public final TextView pictureBinding;

  @NonNull
  public final TextView replyCountView;

  @NonNull
  public final TextView replyIconView;

  @NonNull
  public final TextView replyView;

  @NonNull
  public final SourceView sourceView;

  @NonNull
  public final View splitView;

  @NonNull
  public final View topView;

  @Bindable
  protected MessageReplayBean.Data mReplayData;

  @Bindable
  protected boolean mOwnerMode;

  @Bindable
  protected IndexClickListener mClickHandler;

  protected ItemGameinfoReplayBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout avatarView, EmptyView collectCountView, LayoutNinePalaceGridPictureBinding vIconView, ImageView itemIvCollect, ImageView ivAgree, CustomAvatarView collectView, ImageView contentView, ImageView createTimeView, LinearLayout dividerView, LinearLayout emptyView, LinearLayout llCreateTimeRoot, LinearLayout gameTimesView, ConstraintLayout llHead, UserTitleRecycleView rvUserTitlePublisher, TextView ipView, TextView likeCountView, TextView likeLayout, TextView nicknameView, TextView ownerView, TextView pictureBinding, TextView replyCountView, TextView replyIconView, TextView replyView, SourceView sourceView, View splitView, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.collectCountView = collectCountView;
    this.vIconView = vIconView;
    this.itemIvCollect = itemIvCollect;
    this.ivAgree = ivAgree;
    this.collectView = collectView;
    this.contentView = contentView;
    this.createTimeView = createTimeView;
    this.dividerView = dividerView;
    this.emptyView = emptyView;
    this.llCreateTimeRoot = llCreateTimeRoot;
    this.gameTimesView = gameTimesView;
    this.llHead = llHead;
    this.rvUserTitlePublisher = rvUserTitlePublisher;
    this.ipView = ipView;
    this.likeCountView = likeCountView;
    this.likeLayout = likeLayout;
    this.nicknameView = nicknameView;
    this.ownerView = ownerView;
    this.pictureBinding = pictureBinding;
    this.replyCountView = replyCountView;
    this.replyIconView = replyIconView;
    this.replyView = replyView;
    this.sourceView = sourceView;
    this.splitView = splitView;
    this.topView = topView;
  }

  public abstract void setReplayData(@Nullable MessageReplayBean.Data replayData);

  @Nullable
  public MessageReplayBean.Data getReplayData() {
    return mReplayData;
  }

  public abstract void setOwnerMode(@Nullable boolean ownerMode);

  @Nullable
  public boolean getOwnerMode() {
    return mOwnerMode;
  }

  public abstract void setClickHandler(@Nullable IndexClickListener clickHandler);

  @Nullable
  public IndexClickListener getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ItemGameinfoReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameinfoReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameinfoReplayBinding>inflateInternal(inflater, R.layout.item_gameinfo_replay, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameinfoReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameinfoReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGameinfoReplayBinding>inflateInternal(inflater, R.layout.item_gameinfo_replay, null, false, component);
  }

  public static ItemGameinfoReplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameinfoReplayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGameinfoReplayBinding)bind(component, view, R.layout.item_gameinfo_replay);
  }
}
