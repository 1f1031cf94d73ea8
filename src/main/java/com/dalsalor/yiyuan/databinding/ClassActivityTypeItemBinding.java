/*
 * Binds the class_activity_type_item layout: bind searches an inflated or existing LinearLayout
 * root for an ImageView and a divider View, and stores all three in final fields for callers.
 * There is no one-argument inflate, so callers pass a parent and an attach flag to the
 * three-argument form, which hands off to bind for the lookups.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class ClassActivityTypeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView activiesImage;

  @NonNull
  public final View lastItemDivision;

  public ClassActivityTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activiesImage, @NonNull View lastItemDivision) {
    this.rootView = rootView;
    this.activiesImage = activiesImage;
    this.lastItemDivision = lastItemDivision;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassActivityTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; adding the root to it is left
    // to the check below.
    View root = inflater.inflate(R.layout.class_activity_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassActivityTypeItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // activies_image is looked up before last_item_division, and a miss on either ends the block
    // with that id recorded.
    missingId: {
      id = R.id.activies_image;
      ImageView activiesImage = ViewBindings.findChildViewById(rootView, id);
      if (activiesImage == null) {
        break missingId;
      }

      id = R.id.last_item_division;
      View lastItemDivision = ViewBindings.findChildViewById(rootView, id);
      if (lastItemDivision == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view with another root type fails with
      // ClassCastException after the lookups.
      return new ClassActivityTypeItemBinding((LinearLayout) rootView, activiesImage,
          lastItemDivision);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
