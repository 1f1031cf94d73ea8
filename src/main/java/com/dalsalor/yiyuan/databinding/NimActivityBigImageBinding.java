/*
 * Holds the views of the nim_activity_big_image screen. inflate builds the layout detached and, if
 * asked, adds it to the parent. bind resolves the image container, the title bar and the save text
 * by id, throwing with the name of the first view it cannot find. saveButton and container are
 * second names for tvSaveBigImage and groupImage.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.mixiyou.xunwang7.R;

public final class NimActivityBigImageBinding implements ViewBinding {

  @NonNull
  public final TextView saveButton;
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout groupImage;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvSaveBigImage;

  public NimActivityBigImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout groupImage, @NonNull TitleLayout titleLayout,
      @NonNull TextView tvSaveBigImage) {
    this.rootView = rootView;
    this.groupImage = groupImage;
    this.titleLayout = titleLayout;
    this.tvSaveBigImage = tvSaveBigImage;
    this.saveButton = tvSaveBigImage;
    this.container = groupImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActivityBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached for the caller to place, and no parent is
    // available to build layout params for the root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActivityBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root. Adding it by hand needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.nim_activity_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActivityBigImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order group_image, title_layout, tv_save_big_image and stop at the first
    // null, with id left on that view for the message.
    missingId: {
      id = R.id.group_image;
      FrameLayout groupImage = ViewBindings.findChildViewById(rootView, id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.title_layout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_save_big_image;
      TextView tvSaveBigImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveBigImage == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new NimActivityBigImageBinding((ConstraintLayout) rootView, groupImage, titleLayout,
          tvSaveBigImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
