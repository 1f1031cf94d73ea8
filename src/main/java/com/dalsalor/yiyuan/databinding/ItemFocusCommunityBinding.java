/*
 * View binding for item_focus_community. bind finds the avatar image and the title text inside a
 * LinearLayout root, and throws at once if either one is missing. The siv field holds the same
 * ShapeableImageView as avatarImage, so both names reach one view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.mixiyou.xunwang7.R;

public final class ItemFocusCommunityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImage;
  public final ShapeableImageView siv;

  @NonNull
  public final TextView titleText;

  public ItemFocusCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView avatarImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.siv = avatarImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFocusCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards, so root is the layout's own
    // LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.item_focus_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFocusCommunityBinding bind(@NonNull View rootView) {
    // id of the view currently looked up, reported if it is missing
    int id = R.id.siv;
    ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.siv);
    if (avatarImage != null) {
      // id moves to R.id.tv before the second lookup, so the exception below names the view that
      // was not found: siv if the avatar is missing, and tv if only the title is missing.
      id = R.id.tv;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv);
      if (titleText != null) {
        return new ItemFocusCommunityBinding((LinearLayout) rootView, avatarImage, titleText);
      }
    }
    final String name = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException that carries the resource name of the missing
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
