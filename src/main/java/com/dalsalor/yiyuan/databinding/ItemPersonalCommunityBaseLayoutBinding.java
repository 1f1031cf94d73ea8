/*
 * Gives code typed access to the views of the personal community item layout and to two bindable
 * values, an article and a keyword. Callers get an instance from one of the static inflate
 * methods, which create the layout, or from bind, which wraps a view already inflated from it. The
 * instance returned is the subclass that implements the abstract setters. The getters read the
 * protected fields directly, so a getter returns whatever that subclass stored. Each of the two
 * included sub-layout bindings can be reached under two field names.
 */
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
  public final FrameLayout rightFrame;

  @NonNull
  public final FrameLayout middleFrame;

  @NonNull
  public final FrameLayout leftFrame;

  /**
   * Binding of an included layout; includeNinePic points to this same object, so either name
   * reaches the same views.
   */
  @NonNull
  public final LayoutNinePalaceGridPictureBinding voteContent;
  public final LayoutNinePalaceGridPictureBinding includeNinePic;

  /**
   * Shares its object with includeVote, because the constructor assigns both from one argument.
   */
  @NonNull
  public final LayoutVoteContentBinding ninePalaceGrid;
  public final LayoutVoteContentBinding includeVote;

  @NonNull
  public final LinearLayout llCommunity;

  @NonNull
  public final LinearLayout llReplyLike;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout userInfoLayout;

  /**
   * Protected so the implementing subclass can write it when setArticle runs; getArticle returns
   * it as stored.
   */
  @Bindable
  protected PersonalPublishArticleResult mArticle;

  @Bindable
  protected String mKeyword;

  /**
   * Stores views and included bindings that the subclass has already located. _localFieldCount
   * goes to ViewDataBinding, which uses it to size its table of observed fields. Parameter order
   * differs from field order, so a new view needs a parameter and an assignment added together.
   */
  protected ItemPersonalCommunityBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containerContent, FrameLayout leftFrame, FrameLayout middleFrame, FrameLayout rightFrame, LayoutNinePalaceGridPictureBinding voteContent, LayoutVoteContentBinding ninePalaceGrid, LinearLayout llCommunity, LinearLayout llReplyLike, RoundImageView avatarImage, TextView countText, TextView nameText, TextView timeText, LinearLayout userInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerContent = containerContent;
    this.rightFrame = rightFrame;
    this.middleFrame = middleFrame;
    this.leftFrame = leftFrame;
    this.voteContent = voteContent;
    this.includeNinePic = voteContent;
    this.ninePalaceGrid = ninePalaceGrid;
    this.includeVote = ninePalaceGrid;
    this.llCommunity = llCommunity;
    this.llReplyLike = llReplyLike;
    this.avatarImage = avatarImage;
    this.countText = countText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.userInfoLayout = userInfoLayout;
  }

  /**
   * The parameter is nullable; the subclass that implements this decides how the views react to
   * the article.
   */
  public abstract void setArticle(@Nullable PersonalPublishArticleResult article);

  @Nullable
  public PersonalPublishArticleResult getArticle() {
    return mArticle;
  }

  /**
   * Abstract like setArticle; getKeyword reads back the mKeyword field.
   */
  public abstract void setKeyword(@Nullable String keyword);

  @Nullable
  public String getKeyword() {
    return mKeyword;
  }

  @NonNull
  public static ItemPersonalCommunityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the four-argument overload; with
    // attachToRoot true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalCommunityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, typed by the generic
    // argument.
    return ViewDataBinding.<ItemPersonalCommunityBaseLayoutBinding>inflateInternal(inflater, R.layout.item_personal_community_base_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalCommunityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalCommunityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemPersonalCommunityBaseLayoutBinding>inflateInternal(inflater, R.layout.item_personal_community_base_layout, null, false, component);
  }

  public static ItemPersonalCommunityBaseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalCommunityBaseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return (ItemPersonalCommunityBaseLayoutBinding)bind(component, view, R.layout.item_personal_community_base_layout);
  }
}
