/*
 * Defines the typed surface of a community list item. Its layout holds three included sub-bindings
 * and five plain views, and eight observable values (flags, texts and visibility) drive them. The
 * getters here read the stored values. The subclass implements the abstract setters, records which
 * value changed and later pushes it into the views. The static inflate methods build the
 * item_community_nim layout and return the binding attached to it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class ItemCommunityNimBinding extends ViewDataBinding {

  /**
   * The constructor assigns includeCommunityContent and includeVoteContent the same objects as
   * communityContent and voteContent, so either name reaches the same sub-binding.
   */
  @NonNull
  public final LayoutCommunityContentBinding includeCommunityContent;
  @NonNull
  public final LayoutVoteContentNimBinding includeVoteContent;
  @NonNull
  public final LayoutBottomEmojiReplyBinding bottomEmojiReply;

  @NonNull
  public final LayoutCommunityContentBinding communityContent;

  @NonNull
  public final LayoutVoteContentNimBinding voteContent;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView replyView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final View divider;

  /**
   * The primitive flags read false until set. The boxed fields below read null until set, so
   * callers of their getters must allow for null.
   */
  @Bindable
  protected boolean emojiMode;

  public boolean getEmojiMode() {
    return emojiMode;
  }

  @Bindable
  protected boolean voteMode;

  public boolean getVoteMode() {
    return voteMode;
  }

  /**
   * voteState and favorite have getters here but no abstract setter; ItemCommunityNimBindingImpl
   * declares setVoteState and setFavorite itself.
   */
  @Bindable
  protected Boolean voteState;

  @Nullable
  public Boolean getVoteState() {
    return voteState;
  }

  @Bindable
  protected Boolean favorite;

  @Nullable
  public Boolean getFavorite() {
    return favorite;
  }

  @Bindable
  protected String titleText;

  @Nullable
  public String getTitleText() {
    return titleText;
  }

  @Bindable
  protected String replyText;

  @Nullable
  public String getReplyText() {
    return replyText;
  }

  @Bindable
  protected String subtitleText;

  @Nullable
  public String getSubtitleText() {
    return subtitleText;
  }

  @Bindable
  protected Boolean visible;

  @Nullable
  public Boolean getVisible() {
    return visible;
  }

  /**
   * _localFieldCount tells the base class how many observed objects this binding tracks; the
   * subclass passes 3, one per included sub-binding.
   */
  public ItemCommunityNimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBottomEmojiReplyBinding bottomEmojiReply,
      LayoutCommunityContentBinding communityContent,
      LayoutVoteContentNimBinding voteContent, LinearLayout rootLayout, TextView replyView,
      TextView titleView, TextView subtitleView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomEmojiReply = bottomEmojiReply;
    this.communityContent = communityContent;
    this.voteContent = voteContent;
    this.rootLayout = rootLayout;
    this.replyView = replyView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.divider = divider;
    this.includeCommunityContent = communityContent;
    this.includeVoteContent = voteContent;
  }

  /**
   * The subclass implements each of these by storing the value, setting its dirty bit and
   * requesting a rebind.
   */
  public abstract void setEmojiMode(boolean emojiMode);

  public abstract void setVoteMode(boolean voteMode);

  public abstract void setTitleText(@Nullable String titleText);

  public abstract void setReplyText(@Nullable String replyText);

  public abstract void setSubtitleText(@Nullable String subtitleText);

  public abstract void setVisible(@Nullable Boolean visible);

  @NonNull
  public static ItemCommunityNimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component registered with DataBindingUtil, so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityNimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_community_nim and returns the binding created for that layout,
    // which is cast to this type.
    return (ItemCommunityNimBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_community_nim, root, attachToRoot, component);
  }
}
