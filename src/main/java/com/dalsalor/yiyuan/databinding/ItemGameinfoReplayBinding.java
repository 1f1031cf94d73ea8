/*
 * Declares the typed view fields and bindable row state for the item_gameinfo_replay layout, as an
 * abstract base that generated code subclasses. The static inflate and bind methods go through
 * ViewDataBinding with R.layout.item_gameinfo_replay. The subclass hands each view it found to the
 * protected constructor, which stores it in a public final field. The setters for the reply data,
 * owner mode, menu flag and click handler are abstract and left to the subclass; the getters here
 * only read the protected fields back.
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
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ConstraintLayout collectView;

  @NonNull
  public final EmptyView contentView;

  @NonNull
  public final LayoutNinePalaceGridPictureBinding pictureBinding;

  @NonNull
  public final ImageView itemIvCollect;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final SourceView sourceView;

  @NonNull
  public final CustomAvatarView avatarView;

  @NonNull
  public final ImageView vIconView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout dividerView;

  @NonNull
  public final LinearLayout llCreateTimeRoot;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final ConstraintLayout llHead;

  @NonNull
  public final UserTitleRecycleView rvUserTitlePublisher;

  @NonNull
  public final TextView ipView;

  @NonNull
  public final TextView likeCountView;

  @NonNull
  public final TextView createTimeView;

  @NonNull
  public final TextView collectCountView;

  @NonNull
  public final TextView gameTimesView;

  @NonNull
  public final TextView ownerView;

  @NonNull
  public final TextView replyIconView;

  @NonNull
  public final TextView replyCountView;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final ImageView splitView;

  @NonNull
  public final View topView;

  @NonNull
  public final View replyView;

  /**
   * Not a view of its own: the constructor assigns it the same binding object passed as
   * pictureBinding.
   */
  @NonNull
  public final LayoutNinePalaceGridPictureBinding includeImgList;

  /**
   * Not a view of its own: the constructor assigns it the ConstraintLayout passed as llHead.
   */
  @NonNull
  public final ConstraintLayout layoutGameCard;

  /**
   * Reply row shown by this item, read back unchanged by getReplayData.
   */
  @Bindable
  protected MessageReplayBean.Data mReplayData;

  @Bindable
  protected boolean mOwnerMode;

  @Bindable
  protected boolean mShowMenu;

  @Bindable
  protected IndexClickListener mClickHandler;

  /**
   * The parameters follow a different order from the fields, and two fields have no parameter of
   * their own, so a view added to the layout must be inserted at the matching position here and in
   * the subclass's super call. _localFieldCount is passed to ViewDataBinding as the number of
   * observed fields.
   */
  protected ItemGameinfoReplayBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout collectView, EmptyView contentView, LayoutNinePalaceGridPictureBinding pictureBinding, ImageView itemIvCollect, ImageView ivAgree, SourceView sourceView, CustomAvatarView avatarView, ImageView vIconView, LinearLayout emptyView, LinearLayout dividerView, LinearLayout llCreateTimeRoot, LinearLayout likeLayout, ConstraintLayout llHead, UserTitleRecycleView rvUserTitlePublisher, TextView ipView, TextView likeCountView, TextView createTimeView, TextView collectCountView, TextView gameTimesView, TextView ownerView, TextView replyIconView, TextView replyCountView, TextView nicknameView, ImageView splitView, View topView, View replyView, TextView tvContent, ConstraintLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.tvContent = tvContent;
    this.collectView = collectView;
    this.contentView = contentView;
    this.pictureBinding = pictureBinding;
    this.itemIvCollect = itemIvCollect;
    this.ivAgree = ivAgree;
    this.sourceView = sourceView;
    this.avatarView = avatarView;
    this.vIconView = vIconView;
    this.emptyView = emptyView;
    this.dividerView = dividerView;
    this.llCreateTimeRoot = llCreateTimeRoot;
    this.likeLayout = likeLayout;
    this.llHead = llHead;
    this.rvUserTitlePublisher = rvUserTitlePublisher;
    this.ipView = ipView;
    this.likeCountView = likeCountView;
    this.createTimeView = createTimeView;
    this.collectCountView = collectCountView;
    this.gameTimesView = gameTimesView;
    this.ownerView = ownerView;
    this.replyIconView = replyIconView;
    this.replyCountView = replyCountView;
    this.nicknameView = nicknameView;
    this.splitView = splitView;
    this.topView = topView;
    this.replyView = replyView;
    // Aliases: includeImgList and pictureBinding refer to one object, and so do layoutGameCard and
    // llHead, so work done through either name reaches the same view.
    this.includeImgList = pictureBinding;
    this.layoutGameCard = llHead;
  }

  public abstract void setReplayData(@Nullable MessageReplayBean.Data replayData);

  @Nullable
  public MessageReplayBean.Data getReplayData() {
    return mReplayData;
  }

  public abstract void setOwnerMode(@Nullable boolean ownerMode);

  /** Whether the row's long-press menu is open. */
  public abstract void setShowMenu(boolean showMenu);

  public boolean getShowMenu() {
    return mShowMenu;
  }

  /**
   * Reads the same field as isOwnerMode, so the two getters always agree.
   */
  @Nullable
  public boolean getOwnerMode() {
    return mOwnerMode;
  }

  public boolean isOwnerMode() {
    return mOwnerMode;
  }

  public abstract void setClickHandler(@Nullable IndexClickListener clickHandler);

  @Nullable
  public IndexClickListener getClickHandler() {
    return mClickHandler;
  }

  /**
   * Uses the app-wide default DataBindingComponent; with attachToRoot true the inflated row is
   * added to root, and a non-null root also gives it layout params.
   */
  @NonNull
  public static ItemGameinfoReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; inflateInternal inflates
   * R.layout.item_gameinfo_replay and returns the binding built for it, cast to this type.
   */
  @NonNull
  @Deprecated
  public static ItemGameinfoReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameinfoReplayBinding>inflateInternal(inflater, R.layout.item_gameinfo_replay, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a parent
   * itself.
   */
  @NonNull
  public static ItemGameinfoReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameinfoReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGameinfoReplayBinding>inflateInternal(inflater, R.layout.item_gameinfo_replay, null, false, component);
  }

  /**
   * Binds a view already inflated from item_gameinfo_replay, using the default component.
   */
  public static ItemGameinfoReplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameinfoReplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_gameinfo_replay, since the base
    // bind picks the binding class by that layout id.
    return (ItemGameinfoReplayBinding)bind(component, view, R.layout.item_gameinfo_replay);
  }
}
