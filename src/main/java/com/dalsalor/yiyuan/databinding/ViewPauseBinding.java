/*
 * Holds typed references to a pause layout whose root is a FrameLayout containing a start
 * ImageView. Both inflate overloads inflate the layout detached and then pass the root to bind,
 * which looks up the child by id and builds the binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class ViewPauseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView startIcon;

  public ViewPauseBinding(@NonNull FrameLayout rootView, @NonNull ImageView startIcon) {
    this.rootView = rootView;
    this.startIcon = startIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPauseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPauseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_start;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      return new ViewPauseBinding((FrameLayout) rootView, startIcon);
    }
    // Reached only through break missingId; id still holds the id that failed, which is turned
    // into its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
