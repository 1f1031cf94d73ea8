/*
 * Wraps a row inflated from the item_recent_open_server_date layout so callers get typed
 * references to its check image and date text without repeated lookups. inflate builds the row
 * detached, optionally adds it to the parent, then hands it to bind. bind looks up each required
 * child in turn and throws with the resource name of the first one absent.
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

public final class ItemRecentOpenServerDateBinding implements ViewBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvDate;

  public ItemRecentOpenServerDateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull TextView tvDate) {
    // dateText is given the same TextView object as tvDate, so both fields reach one view.
    this.dateText = tvDate;
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentOpenServerDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params without adding
    // it; if attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_recent_open_server_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentOpenServerDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new ItemRecentOpenServerDateBinding((LinearLayout) rootView, ivCheck, tvDate);
    }
    // Reached only through break; id still holds the lookup that returned null, for example
    // iv_check when the image is absent, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
