/*
 * Plain view binding for the community recommendation item. It looks up seven child views of a
 * ConstraintLayout root and holds them as final fields, with no variables or rebinding. inflate
 * inflates item_recommend_community without attaching it, optionally adds it to the parent, then
 * delegates to bind. bind resolves each required id in turn and builds the binding only when all
 * are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.mixiyou.xunwang7.R;

public final class ItemRecommendCommunityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView followButton;

  @NonNull
  public final ShapeableImageView splitImage;

  @NonNull
  public final ShapeableImageView iconImage;
  /**
   * Refers to the same view as iconImage; the constructor assigns both from one argument.
   */
  public final ShapeableImageView sivIcon;

  @NonNull
  public final ShapeableImageView playingImage;
  /**
   * Same object as playingImage, assigned from the same constructor argument.
   */
  public final ShapeableImageView sivPlaying;

  @NonNull
  public final TextView hotNumText;

  @NonNull
  public final TextView postNumText;

  @NonNull
  public final TextView titleText;

  public ItemRecommendCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView followButton, @NonNull ShapeableImageView splitImage,
      @NonNull ShapeableImageView iconImage, @NonNull ShapeableImageView playingImage,
      @NonNull TextView hotNumText, @NonNull TextView postNumText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.followButton = followButton;
    this.splitImage = splitImage;
    this.iconImage = iconImage;
    this.sivIcon = iconImage;
    this.playingImage = playingImage;
    this.sivPlaying = playingImage;
    this.hotNumText = hotNumText;
    this.postNumText = postNumText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards means bind receives the
    // inflated layout root rather than the parent. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_recommend_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCommunityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id holding the first
    // missing view's id for the error message below.
    missingId: {
      id = R.id.btn_follow;
      TextView followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.iv_split;
      ShapeableImageView splitImage = ViewBindings.findChildViewById(rootView, id);
      if (splitImage == null) {
        break missingId;
      }

      id = R.id.siv_icon;
      ShapeableImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.siv_playing;
      ShapeableImageView playingImage = ViewBindings.findChildViewById(rootView, id);
      if (playingImage == null) {
        break missingId;
      }

      id = R.id.tv_hot_num;
      TextView hotNumText = ViewBindings.findChildViewById(rootView, id);
      if (hotNumText == null) {
        break missingId;
      }

      id = R.id.tv_post_num;
      TextView postNumText = ViewBindings.findChildViewById(rootView, id);
      if (postNumText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemRecommendCommunityBinding((ConstraintLayout) rootView, followButton,
          splitImage, iconImage, playingImage, hotNumText, postNumText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
