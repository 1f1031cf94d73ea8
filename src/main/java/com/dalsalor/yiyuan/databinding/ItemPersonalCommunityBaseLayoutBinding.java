package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.personal.PersonalPublishArticleResult;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_personal_community_base_layout; the generated ItemPersonalCommunityBaseLayoutBindingImpl binds its views and variables.
 */
public abstract class ItemPersonalCommunityBaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerContent;

  @NonNull
  public final FrameLayout avatarImage;

  @NonNull
  public final FrameLayout countText;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final LayoutNinePalaceGridPictureBinding timeText;

  @NonNull
  public final LayoutVoteContentBinding voteContent;

  @NonNull
  public final LinearLayout llCommunity;

  @NonNull
  public final LinearLayout llReplyLike;

  @NonNull
  public final RoundImageView middleFrame;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ninePalaceGrid;

  @NonNull
  public final TextView rightFrame;

  @Bindable
  protected PersonalPublishArticleResult mArticle;

  @Bindable
  protected String mKeyword;

  protected ItemPersonalCommunityBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containerContent, FrameLayout avatarImage, FrameLayout countText, FrameLayout leftFrame, LayoutNinePalaceGridPictureBinding timeText, LayoutVoteContentBinding voteContent, LinearLayout llCommunity, LinearLayout llReplyLike, RoundImageView middleFrame, TextView nameText, TextView ninePalaceGrid, TextView rightFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerContent = containerContent;
    this.avatarImage = avatarImage;
    this.countText = countText;
    this.leftFrame = leftFrame;
    this.timeText = timeText;
    this.voteContent = voteContent;
    this.llCommunity = llCommunity;
    this.llReplyLike = llReplyLike;
    this.middleFrame = middleFrame;
    this.nameText = nameText;
    this.ninePalaceGrid = ninePalaceGrid;
    this.rightFrame = rightFrame;
  }

  public abstract void setArticle(@Nullable PersonalPublishArticleResult article);

  @Nullable
  public PersonalPublishArticleResult getArticle() {
    return mArticle;
  }

  public abstract void setKeyword(@Nullable String keyword);

  @Nullable
  public String getKeyword() {
    return mKeyword;
  }

  @NonNull
  public static ItemPersonalCommunityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalCommunityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonalCommunityBaseLayoutBinding>inflateInternal(inflater, R.layout.item_personal_community_base_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalCommunityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalCommunityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonalCommunityBaseLayoutBinding>inflateInternal(inflater, R.layout.item_personal_community_base_layout, null, false, component);
  }

  public static ItemPersonalCommunityBaseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalCommunityBaseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPersonalCommunityBaseLayoutBinding)bind(component, view, R.layout.item_personal_community_base_layout);
  }
}
