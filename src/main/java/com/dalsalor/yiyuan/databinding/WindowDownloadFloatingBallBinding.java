/*
 * Provides typed access to a floating-ball window layout: a DraggableLayout root holding one
 * GameDownloadingFloatView. The no-parent inflate delegates to the three-argument one, which
 * inflates detached, attaches only on request, and hands the root to bind to locate view_float.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.common.view.DraggableLayout;
import com.dalsalor.yiyuan.main.game.view.GameDownloadingFloatView;
import com.mixiyou.xunwang7.R;

public final class WindowDownloadFloatingBallBinding implements ViewBinding {
  @NonNull
  public final DraggableLayout rootView;

  @NonNull
  public final GameDownloadingFloatView floatView;

  public WindowDownloadFloatingBallBinding(@NonNull DraggableLayout rootView,
      @NonNull GameDownloadingFloatView floatView) {
    this.rootView = rootView;
    this.floatView = floatView;
  }

  @Override
  @NonNull
  public DraggableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowDownloadFloatingBallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowDownloadFloatingBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.window_download_floating_ball, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowDownloadFloatingBallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.view_float;
      GameDownloadingFloatView floatView = ViewBindings.findChildViewById(rootView, id);
      if (floatView == null) {
        break missingId;
      }

      // rootView must be a DraggableLayout; the cast throws ClassCastException otherwise.
      return new WindowDownloadFloatingBallBinding((DraggableLayout) rootView, floatView);
    }
    // Only reached on a failed lookup; id is view_float, the single lookup here, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
