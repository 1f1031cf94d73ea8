/*
 * Declares the binding for the nim_item_userinfo_left layout. It holds final references to 23
 * views handed to the constructor, plus six bindable values: a MessageUserBean and five booleans
 * that the subclass turns into view content and visibility. Six more fields repeat views already
 * held under other names. Callers create it through inflate, which passes the layout id to
 * ViewDataBinding.inflateInternal.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.OrderDirectionLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.chart.MessageUserBean;
import com.mixiyou.xunwang7.R;

public abstract class NimItemUserinfoLeftBinding extends ViewDataBinding {

  /**
   * olLabelTag, rvMedalList, llContentLeft, viewReplaySpace, flReplyEmoji and llGroupContentLeft
   * are assigned the same objects as labelTagLayout, medalListLayout, contentLeftLayout,
   * replaySpaceView, replyEmojiFrame and groupContentLeftLayout. Either name reaches the same
   * view, and both assignments must change together to keep that true.
   */
  @NonNull
  public final OrderDirectionLayout olLabelTag;
  @NonNull
  public final OrderDirectionLayout rvMedalList;
  @NonNull
  public final LinearLayout llContentLeft;
  @NonNull
  public final View viewReplaySpace;
  @NonNull
  public final FrameLayout flReplyEmoji;
  @NonNull
  public final LinearLayout llGroupContentLeft;

  /**
   * The views from here down are set once in the constructor from the subclass's mapped view array
   * and never reassigned.
   */
  @NonNull
  public final ImageView avatarFrameIcon;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final FrameLayout contentLeftFrame;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout contentLeftLayout;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final Space leftSpace;

  @NonNull
  public final FrameLayout hornContainer;

  @NonNull
  public final FrameLayout leftBubbleFrame;

  @NonNull
  public final FrameLayout replyEmojiFrame;

  @NonNull
  public final LinearLayout groupContentLeftLayout;

  @NonNull
  public final ConstraintLayout headImgLeftLayout;

  @NonNull
  public final LinearLayout medalRootLayout;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final ImageView officialIcon;

  @NonNull
  public final OrderDirectionLayout labelTagLayout;

  @NonNull
  public final RelativeLayout rootRelativeLayout;

  @NonNull
  public final OrderDirectionLayout medalListLayout;

  /**
   * Supplies the avatar URL, frame image, nickname, role name and background, and official icon.
   * Null is allowed; the subclass then applies false and null defaults to those views.
   */
  @Bindable
  public MessageUserBean mUser;

  /**
   * mShowAvatar, mShowSubtitle, mShowBadge and mShowRoleTag each decide the visibility of one view
   * in the subclass's executeBindings. They are written by the matching setters, which also mark
   * them dirty.
   */
  @Bindable
  public boolean mShowAvatar;

  @Bindable
  public boolean mShowSubtitle;

  @Bindable
  public boolean mShowBadge;

  @Bindable
  public boolean mShowRoleTag;

  @Bindable
  public boolean mHighlighted;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final TextView roleTagText;

  @NonNull
  public final View replaySpaceView;

  /**
   * Parameters arrive in a different order from the field declarations, so each is matched by
   * name. The subclass passes casts from fixed slots of its mapped view array, and a wrong slot
   * index there throws ClassCastException or binds the wrong view.
   */
  public NimItemUserinfoLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView officialIcon, ConstraintLayout contentRoot, FrameLayout contentLeftFrame,
      FrameLayout leftBubbleFrame, FrameLayout replyEmojiFrame, ImageView avatarFrameIcon,
      RoundImageView avatarImage, FrameLayout hornContainer, LinearLayout contentLayout,
      LinearLayout contentLeftLayout, LinearLayout groupContentLeftLayout,
      ConstraintLayout headImgLeftLayout, LinearLayout medalRootLayout, TextView nicknameText,
      OrderDirectionLayout labelTagLayout, RelativeLayout rootRelativeLayout,
      OrderDirectionLayout medalListLayout, Space space, Space leftSpace, TextView subtitleText,
      TextView roleText, TextView roleTagText, View replaySpaceView) {
    super(_bindingComponent, _root, _localFieldCount
    );
    this.avatarFrameIcon = avatarFrameIcon;
    this.avatarImage = avatarImage;
    this.contentLeftFrame = contentLeftFrame;
    this.contentLayout = contentLayout;
    this.contentLeftLayout = contentLeftLayout;
    this.contentRoot = contentRoot;
    this.leftSpace = leftSpace;
    this.hornContainer = hornContainer;
    this.leftBubbleFrame = leftBubbleFrame;
    this.replyEmojiFrame = replyEmojiFrame;
    this.groupContentLeftLayout = groupContentLeftLayout;
    this.headImgLeftLayout = headImgLeftLayout;
    this.medalRootLayout = medalRootLayout;
    this.nicknameText = nicknameText;
    this.officialIcon = officialIcon;
    this.labelTagLayout = labelTagLayout;
    this.rootRelativeLayout = rootRelativeLayout;
    this.medalListLayout = medalListLayout;
    this.space = space;
    this.subtitleText = subtitleText;
    this.roleText = roleText;
    this.roleTagText = roleTagText;
    this.replaySpaceView = replaySpaceView;
    // Alias assignments come after the main ones, so each alias takes the argument its partner
    // field received.
    this.olLabelTag = labelTagLayout;
    this.rvMedalList = medalListLayout;
    this.llContentLeft = contentLeftLayout;
    this.viewReplaySpace = replaySpaceView;
    this.flReplyEmoji = replyEmojiFrame;
    this.llGroupContentLeft = groupContentLeftLayout;
  }

  /**
   * Implemented in the concrete binding, where each setter stores its value in the matching field
   * above.
   */
  public abstract void setUser(@Nullable MessageUserBean User);

  public abstract void setShowAvatar(boolean ShowAvatar);

  public abstract void setShowSubtitle(boolean ShowSubtitle);

  public abstract void setShowBadge(boolean ShowBadge);

  public abstract void setShowRoleTag(boolean ShowRoleTag);

  public abstract void setHighlighted(boolean Highlighted);

  @NonNull
  public static NimItemUserinfoLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overload supplies DataBindingUtil's default component; the deprecated
    // four-argument form takes one from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NimItemUserinfoLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimItemUserinfoLeftBinding>inflateInternal(inflater, R.layout.nim_item_userinfo_left, root, attachToRoot, component);
  }
}
