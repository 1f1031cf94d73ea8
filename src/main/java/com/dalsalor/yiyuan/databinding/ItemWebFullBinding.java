/*
 * Holds the views of a full-size web item layout. A ConstraintLayout root contains a background
 * ImageView and a ProgressBar. inflate builds the layout and passes it to bind, which looks up
 * both children by id and throws if either is missing.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class ItemWebFullBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  /**
   * The same object as rootView, because bind casts the root itself for this field.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ProgressBar loadingView;

  public ItemWebFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView bgImage,
      @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.containerLayout = containerLayout;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_web_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebFullBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    missingId: {
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // The bgImage field is filled from the view with id iv_bg.
      id = R.id.iv_bg;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new ItemWebFullBinding((ConstraintLayout) rootView, containerLayout, bgImage, loadingView);
    }
    // id still holds the last id that was tried, so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
