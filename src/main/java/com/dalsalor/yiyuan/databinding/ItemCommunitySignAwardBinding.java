/*
 * Wraps an inflated item_community_sign_award by finding its two text views and one image view by
 * id. Both inflate methods build the view tree and then call bind, so every instance has passed
 * the same lookup. A missing view causes a NullPointerException that names its id, instead of a
 * binding with null fields.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

/**
 * View binding for item_community_sign_award: its root and the views with an id.
 */
public final class ItemCommunitySignAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final ImageView ivAwardIcon;

  @NonNull
  public final TextView tvAwardName;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private ItemCommunitySignAwardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCopy, @NonNull ImageView ivAwardIcon, @NonNull TextView tvAwardName) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.ivAwardIcon = ivAwardIcon;
    this.tvAwardName = tvAwardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunitySignAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunitySignAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind sees this layout's own root, then adds it to parent
    // by hand; parent must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_community_sign_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunitySignAwardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so whichever lookup returns null leaves id naming the
    // missing view for the error below.
    missingId: {
      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.iv_award_icon;
      ImageView ivAwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAwardIcon == null) {
        break missingId;
      }

      id = R.id.tv_award_name;
      TextView tvAwardName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardName == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; any other root type causes a ClassCastException here.
      return new ItemCommunitySignAwardBinding((LinearLayout) rootView, tvCopy, ivAwardIcon, tvAwardName);
    }
    // Converts the failing id to its resource name so the exception text shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
