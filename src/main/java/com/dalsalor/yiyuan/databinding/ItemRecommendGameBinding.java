/*
 * Plain view binding for the recommended game item. bind finds the icon, name and tag views under
 * a LinearLayout root and wraps them. inflate inflates item_recommend_game, optionally attaches
 * it, then calls bind. A missing view ends in a NullPointerException that names its resource id;
 * the class keeps no data or rebind state.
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

public final class ItemRecommendGameBinding implements ViewBinding {
  /**
   * Alias of iconImage; the constructor stores the same view in both fields.
   */
  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tagText;

  public ItemRecommendGameBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView iconImage, @NonNull TextView nameText,
      @NonNull TextView tagText) {
    this.ivIcon = iconImage;
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent must be non-null when attachToParent is true, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_recommend_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendGameBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so on a break it names the view that was not found. For
    // example, it holds R.id.tv_tag when only the tag text is absent.
    missingId: {
      id = R.id.iv_icon;
      ShapeableImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemRecommendGameBinding((LinearLayout) rootView, iconImage, nameText, tagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
