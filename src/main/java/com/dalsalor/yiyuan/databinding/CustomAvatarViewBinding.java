/*
 * Binds the custom_avatar_view layout, a ConstraintLayout holding a RoundImageView avatar and an
 * ImageView frame. inflate passes the new root to bind, which requires both ids and throws naming
 * the first one missing.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.common.view.RoundImageView;
import com.mixiyou.xunwang7.R;

public final class CustomAvatarViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final ImageView frameImage;

  /** Same views under their layout ids (iv_avatar, iv_frame). */
  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivFrame;

  /**
   * Each image is stored twice, so avatarImage and ivAvatar always name the same view, as do
   * frameImage and ivFrame.
   */
  public CustomAvatarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView avatarImage, @NonNull ImageView frameImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.frameImage = frameImage;
    this.ivAvatar = avatarImage;
    this.ivFrame = frameImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. Adding it to parent only when attachToParent is true
    // keeps bind working on the layout root.
    View root = inflater.inflate(R.layout.custom_avatar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAvatarViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      RoundImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_frame;
      ImageView frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for a tree with any other
      // root type.
      return new CustomAvatarViewBinding((ConstraintLayout) rootView, avatarImage, frameImage);
    }
    // Reached only via break. id names whichever of iv_avatar or iv_frame was found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
