/*
 * Binds an already inflated completion layout whose FrameLayout root also serves as
 * containerLayout, holding a status_btn LinearLayout and a stop_fullscreen ImageView. Callers
 * supply the root, and bind checks both children in order, throwing for the first one that is
 * missing.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class YiyuanPlayerLayoutCompleteViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final LinearLayout statusBtn;

  @NonNull
  public final ImageView stopFullscreen;

  public YiyuanPlayerLayoutCompleteViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerLayout, @NonNull LinearLayout statusBtn,
      @NonNull ImageView stopFullscreen) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.statusBtn = statusBtn;
    this.stopFullscreen = stopFullscreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiyuanPlayerLayoutCompleteViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException rather than with the missing-view error.
      FrameLayout containerLayout = (FrameLayout) rootView;

      id = R.id.status_btn;
      LinearLayout statusBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
        break missingId;
      }

      id = R.id.stop_fullscreen;
      ImageView stopFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (stopFullscreen == null) {
        break missingId;
      }

      return new YiyuanPlayerLayoutCompleteViewBinding((FrameLayout) rootView, containerLayout,
          statusBtn, stopFullscreen);
    }
    // Reached only through a break, with id still holding the last one tried: status_btn or
    // stop_fullscreen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
