/*
 * Holds references to a window layout with a FrameLayout root and a LinearLayout close container
 * found by vg_close. Both inflate overloads end in bind, which either returns the binding or
 * throws a NullPointerException naming the missing id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class WindowDownloadFloatingCloseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout closeContainer;

  public WindowDownloadFloatingCloseBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout closeContainer) {
    this.rootView = rootView;
    this.closeContainer = closeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowDownloadFloatingCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach, so the result has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowDownloadFloatingCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.window_download_floating_close, parent, false);
    // Attaching is separate from inflation, which always passes false here; parent must be
    // non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowDownloadFloatingCloseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.vg_close;
      LinearLayout closeContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeContainer == null) {
        break missingId;
      }

      return new WindowDownloadFloatingCloseBinding((FrameLayout) rootView, closeContainer);
    }
    // Converts the failed id to its resource name, so the exception message names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
