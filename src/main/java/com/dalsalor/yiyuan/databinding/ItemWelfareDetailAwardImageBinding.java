/*
 * Binds a layout whose root is its only view, an ImageView, so rootView and image always refer to
 * the same object. Neither inflate nor bind performs any child lookups.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mixiyou.xunwang7.R;

public final class ItemWelfareDetailAwardImageBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView image;

  public ItemWelfareDetailAwardImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareDetailAwardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_welfare_detail_award_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareDetailAwardImageBinding bind(@NonNull View rootView) {
    // In Java, casting null to ImageView succeeds, so without this check a null root would yield a
    // binding whose two fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly rather than searched for by ID, so a root that is not an ImageView
    // throws ClassCastException here.
    ImageView image = (ImageView) rootView;

    return new ItemWelfareDetailAwardImageBinding((ImageView) rootView, image);
  }
}
