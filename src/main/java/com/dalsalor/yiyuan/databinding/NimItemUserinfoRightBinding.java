/*
 * Declares the typed holder for the user-info row layout. It exposes each bound child view as a
 * final field, along with seven bindable inputs: a MessageUserBean and six boolean flags. Their
 * abstract setters are implemented by NimItemUserinfoRightBindingImpl. Callers get an instance
 * from inflate, which inflates nim_item_userinfo_right through the data binding library, and then
 * call the setters. The next binding pass turns those inputs into view content and visibility. Six
 * of the view fields are second names for views that other fields already hold.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class NimItemUserinfoRightBinding extends ViewDataBinding {

  /**
   * olLabelTag, rvMedalList, llContentRight, viewReplaySpace, flReplyEmoji and flContentManager
   * have no constructor parameter of their own. The constructor points each one at the same view
   * as labelTagView, medalListView, contentRightLayout, replySpaceView, replyEmojiFrame and
   * contentManagerFrame respectively, so either name reaches the same view.
   */
  @NonNull
  public final OrderDirectionLayout olLabelTag;
  @NonNull
  public final OrderDirectionLayout rvMedalList;
  @NonNull
  public final LinearLayout llContentRight;
  @NonNull
  public final View viewReplaySpace;
  @NonNull
  public final FrameLayout flReplyEmoji;
  @NonNull
  public final FrameLayout flContentManager;
  @NonNull
  public final ImageView officialIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout contentManagerFrame;

  @NonNull
  public final FrameLayout contentRightFrame;

  @NonNull
  public final ConstraintLayout headRightLayout;

  @NonNull
  public final FrameLayout tagFrame;

  @NonNull
  public final FrameLayout replyEmojiFrame;

  @NonNull
  public final ImageView frameIcon;

  @NonNull
  public final RoundImageView avatarView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout contentRightLayout;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final LinearLayout medalRootLayout;

  @NonNull
  public final LinearLayout roleLayout;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final OrderDirectionLayout labelTagView;

  @NonNull
  public final FrameLayout hornFrame;

  @NonNull
  public final OrderDirectionLayout medalListView;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final Space spaceRightView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final TextView vipText;

  @NonNull
  public final View replySpaceView;

  /**
   * The bindable inputs are public, but assigning one directly marks nothing dirty. The next
   * binding pass only picks up such a value if another pending change covers the same views.
   */
  @Bindable
  public MessageUserBean mMessageUser;

  @Bindable
  public boolean mShowContent;

  @Bindable
  public boolean mShowTag;

  @Bindable
  public boolean mShowBadge;

  @Bindable
  public boolean mHighlighted;

  @Bindable
  public boolean mShowVip;

  @Bindable
  public boolean mOnline;

  /**
   * Takes the child views in a fixed order, which NimItemUserinfoRightBindingImpl fills from its
   * bindings array. _localFieldCount is the number of observable fields the binding tracks, and
   * the implementation passes 0.
   */
  public NimItemUserinfoRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView officialIcon, ConstraintLayout rootLayout, FrameLayout contentManagerFrame,
      FrameLayout contentRightFrame, ConstraintLayout headRightLayout, FrameLayout tagFrame,
      FrameLayout replyEmojiFrame, ImageView frameIcon, RoundImageView avatarView,
      LinearLayout contentLayout, LinearLayout contentRightLayout, LinearLayout labelLayout,
      LinearLayout medalRootLayout, LinearLayout roleLayout, TextView nickNameText,
      OrderDirectionLayout labelTagView, FrameLayout hornFrame, OrderDirectionLayout medalListView,
      Space spaceView, Space spaceRightView, TextView contentText, TextView roleText,
      TextView vipText, View replySpaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.officialIcon = officialIcon;
    this.rootLayout = rootLayout;
    this.contentManagerFrame = contentManagerFrame;
    this.contentRightFrame = contentRightFrame;
    this.headRightLayout = headRightLayout;
    this.tagFrame = tagFrame;
    this.replyEmojiFrame = replyEmojiFrame;
    this.frameIcon = frameIcon;
    this.avatarView = avatarView;
    this.contentLayout = contentLayout;
    this.contentRightLayout = contentRightLayout;
    this.labelLayout = labelLayout;
    this.medalRootLayout = medalRootLayout;
    this.roleLayout = roleLayout;
    this.nickNameText = nickNameText;
    this.labelTagView = labelTagView;
    this.hornFrame = hornFrame;
    this.medalListView = medalListView;
    this.spaceView = spaceView;
    this.spaceRightView = spaceRightView;
    this.contentText = contentText;
    this.roleText = roleText;
    this.vipText = vipText;
    this.replySpaceView = replySpaceView;
    // The aliases are assigned from the same parameters as the primary fields, and both sets are
    // final, so the two names can never point at different views.
    this.olLabelTag = labelTagView;
    this.rvMedalList = medalListView;
    this.llContentRight = contentRightLayout;
    this.viewReplaySpace = replySpaceView;
    this.flReplyEmoji = replyEmojiFrame;
    this.flContentManager = contentManagerFrame;
  }

  /**
   * With a null user, every user-derived value in the next pass stays null or false: texts are
   * cleared, images load null and visibility adapters receive false.
   */
  public abstract void setMessageUser(@Nullable MessageUserBean messageUser);

  public abstract void setShowContent(boolean showContent);

  public abstract void setShowTag(boolean showTag);

  public abstract void setShowBadge(boolean showBadge);

  public abstract void setHighlighted(boolean highlighted);

  public abstract void setShowVip(boolean showVip);

  public abstract void setOnline(boolean online);

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component, so binding
   * adapters resolve as they do for any layout inflated without an explicit component.
   */
  @NonNull
  public static NimItemUserinfoRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimItemUserinfoRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates nim_item_userinfo_right into root, following attachToRoot, and
    // returns the binding tied to that view tree, cast to this abstract type.
    return ViewDataBinding.<NimItemUserinfoRightBinding>inflateInternal(inflater, R.layout.nim_item_userinfo_right, root, attachToRoot, component);
  }
}
