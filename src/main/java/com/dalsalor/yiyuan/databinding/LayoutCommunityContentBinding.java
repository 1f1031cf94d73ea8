/*
 * Holds the views of layout_community_content: title, description and tag texts, an image inside a
 * card and a frame, further text views, and one bindable Boolean, showImage. The constructor gives
 * tvImgNum and replayImageCount the same TextView, so both names reach one view. setShowImage is
 * abstract; getShowImage and isShowImage both return the stored value, which may be null. The
 * inflate methods build the tree from R.layout.layout_community_content via
 * ViewDataBinding.inflateInternal. The bind methods wrap an already inflated view.
 * DataBindingUtil.getDefaultComponent() is used when no component is given.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for layout_community_content; the generated LayoutCommunityContentBindingImpl binds its views and variables.
 */
public abstract class LayoutCommunityContentBinding extends ViewDataBinding {

  /**
   * Not a constructor parameter; it is assigned the replayImageCount argument.
   */
  @NonNull
  public final TextView tvImgNum;
  @NonNull
  public final FrameLayout containerImg;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView replayImageCount;

  @NonNull
  public final CardView topicImgCardView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvShowPictureTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView linkTypeTag;

  /**
   * Boxed Boolean, so it can be null as well as true or false; it is null until setShowImage runs.
   */
  @Bindable
  protected Boolean mShowImage;

  /**
   * Takes eight views, but fills nine fields, because tvImgNum reuses replayImageCount.
   */
  protected LayoutCommunityContentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerImg, ImageView ivImg, TextView replayImageCount, CardView topicImgCardView, TextView tvDesc, TextView tvShowPictureTips, TextView tvTitle, TextView linkTypeTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerImg = containerImg;
    this.ivImg = ivImg;
    this.replayImageCount = replayImageCount;
    this.topicImgCardView = topicImgCardView;
    this.tvDesc = tvDesc;
    this.tvShowPictureTips = tvShowPictureTips;
    this.tvTitle = tvTitle;
    // Both fields now refer to one TextView, so text set through either name shows on the same
    // view.
    this.tvImgNum = replayImageCount;
    this.linkTypeTag = linkTypeTag;
  }

  /**
   * Abstract; a subclass decides how the flag reaches the views.
   */
  public abstract void setShowImage(@Nullable Boolean showImage);

  @Nullable
  public Boolean getShowImage() {
    return mShowImage;
  }

  /**
   * Returns the same field as getShowImage, so it can also return null.
   */
  public Boolean isShowImage() {
    return mShowImage;
  }

  @NonNull
  public static LayoutCommunityContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommunityContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the library-created binding for this layout, cast to this class.
    return ViewDataBinding.<LayoutCommunityContentBinding>inflateInternal(inflater, R.layout.layout_community_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommunityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommunityContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the result stays detached.
    return ViewDataBinding.<LayoutCommunityContentBinding>inflateInternal(inflater, R.layout.layout_community_content, null, false, component);
  }

  public static LayoutCommunityContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommunityContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from R.layout.layout_community_content
    // and casts it.
    return (LayoutCommunityContentBinding)bind(component, view, R.layout.layout_community_content);
  }
}
