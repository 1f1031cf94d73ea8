/*
 * Base binding for one game-info comment row. It holds the row's views, including three nested
 * picture-grid bindings, together with the bindable comment, the click listener and a set of
 * boolean display switches. The setters are abstract and left to a concrete subclass, while the
 * getters here only return the current field values. Both inflate overloads end in inflateInternal
 * with the item_gameinfo_comment layout.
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
import com.dalsalor.yiyuan.bean.details.GameCommentBean;
import com.dalsalor.yiyuan.custom.SourceView;
import com.dalsalor.yiyuan.custom.UserTitleRecycleView;
import com.dalsalor.yiyuan.custom.gameinfo.ListMoreTextView;
import com.mixiyou.xunwang7.R;

import app.comment.listener.IndexClickListener;

public abstract class ItemGameinfoCommentBinding extends ViewDataBinding {
  /**
   * The comment record that a subclass binds into the row's views; null is allowed by its setter.
   */
  @Bindable
  public GameCommentBean.Data.DataPage.Result mComment;

  /**
   * The boolean switches start as false, the Java default, until their setters are called.
   */
  @Bindable
  public boolean mShowDivider;

  @Bindable
  public boolean mShowReply;

  @Bindable
  public boolean mShowSource;

  /**
   * Click listener that the row hands to its views; set through the abstract setListener.
   */
  @Bindable
  public IndexClickListener mListener;

  @Bindable
  public boolean mShowTitle;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final UserTitleRecycleView userTitleList;

  /**
   * Nested bindings for three separate picture-grid blocks, each with its own views.
   */
  @NonNull
  public final LayoutNinePalaceGridPictureBinding layoutNinePalaceGridPictureFirst;

  @NonNull
  public final LayoutNinePalaceGridPictureBinding layoutNinePalaceGridPictureSecond;

  @NonNull
  public final LayoutNinePalaceGridPictureBinding layoutNinePalaceGridPictureThird;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final CustomAvatarView avatar;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView replyIcon;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SourceView source;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ListMoreTextView contentText;

  @NonNull
  public final TextView floorText;

  @NonNull
  public final TextView ipText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View divider;
  /**
   * The badge, more, fold and like-count switches each have a public getter below, alongside an
   * abstract setter.
   */
  @Bindable
  public boolean mShowBadge;

  @Bindable
  public boolean mShowMore;

  @Bindable
  public boolean mShowFold;

  @Bindable
  public boolean mShowLikeCount;
  /**
   * The two reply text views are assigned first in the constructor; they are not declared in field
   * order.
   */
  @NonNull
  public final android.widget.TextView tvReplay1;

  @NonNull
  public final android.widget.TextView tvReplay2;



  /**
   * The views arrive as one long positional list, so any caller must pass them in exactly this
   * order, ending with the divider and the two reply text views.
   */
  public ItemGameinfoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, ConstraintLayout container, UserTitleRecycleView userTitleList,
      LayoutNinePalaceGridPictureBinding layoutNinePalaceGridPictureFirst,
      LayoutNinePalaceGridPictureBinding layoutNinePalaceGridPictureSecond,
      LayoutNinePalaceGridPictureBinding layoutNinePalaceGridPictureThird, ImageView likeIcon,
      CustomAvatarView avatar, ImageView moreIcon, ImageView replyIcon, LinearLayout likeLayout,
      LinearLayout replyLayout, LinearLayout statsLayout, ConstraintLayout rootLayout,
      SourceView source, TextView dateText, ListMoreTextView contentText, TextView floorText,
      TextView ipText, TextView likeText, TextView nameText, TextView rankText, TextView replyText,
      TextView sourceText, TextView tagText, TextView timeText, View divider, android.widget.TextView tvReplay1, android.widget.TextView tvReplay2) {
    // A local field count of zero means the base class tracks no observable fields for this row.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReplay1 = tvReplay1;
    this.tvReplay2 = tvReplay2;
    this.bottomLayout = bottomLayout;
    this.container = container;
    this.userTitleList = userTitleList;
    this.layoutNinePalaceGridPictureFirst = layoutNinePalaceGridPictureFirst;
    this.layoutNinePalaceGridPictureSecond = layoutNinePalaceGridPictureSecond;
    this.layoutNinePalaceGridPictureThird = layoutNinePalaceGridPictureThird;
    this.likeIcon = likeIcon;
    this.avatar = avatar;
    this.moreIcon = moreIcon;
    this.replyIcon = replyIcon;
    this.likeLayout = likeLayout;
    this.replyLayout = replyLayout;
    this.statsLayout = statsLayout;
    this.rootLayout = rootLayout;
    this.source = source;
    this.dateText = dateText;
    this.contentText = contentText;
    this.floorText = floorText;
    this.ipText = ipText;
    this.likeText = likeText;
    this.nameText = nameText;
    this.rankText = rankText;
    this.replyText = replyText;
    this.sourceText = sourceText;
    this.tagText = tagText;
    this.timeText = timeText;
    this.divider = divider;
  }

  public abstract void setShowBadge(boolean showBadge);

  /**
   * Returns the field as it stands; its value changes only when a setter or other code writes
   * mShowBadge.
   */
  public boolean getShowBadge() {
    return mShowBadge;
  }

  public abstract void setShowMore(boolean showMore);

  public boolean getShowMore() {
    return mShowMore;
  }

  public abstract void setShowFold(boolean showFold);

  public boolean getShowFold() {
    return mShowFold;
  }

  public abstract void setShowLikeCount(boolean showLikeCount);

  public boolean getShowLikeCount() {
    return mShowLikeCount;
  }

  @NonNull
  public static ItemGameinfoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameinfoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the concrete binding through the library's shared path,
    // attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemGameinfoCommentBinding>inflateInternal(inflater, R.layout.item_gameinfo_comment, root, attachToRoot, component);
  }

  /**
   * Returns the last stored reply switch; like the other flags, it is false until set.
   */
  public boolean getShowReply() {
    return mShowReply;
  }

  /**
   * Abstract setters, each to be implemented by a concrete subclass, which decides how the stored
   * value reaches the views.
   */
  public abstract void setListener(@Nullable IndexClickListener listener);

  public abstract void setShowDivider(boolean showDivider);

  public abstract void setShowReply(boolean showReply);

  public abstract void setShowSource(boolean showSource);

  public abstract void setShowTitle(boolean showTitle);

  public abstract void setComment(@Nullable GameCommentBean.Data.DataPage.Result comment);
}
