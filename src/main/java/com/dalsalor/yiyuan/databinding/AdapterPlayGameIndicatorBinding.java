/*
 * Binds the adapter_play_game_indicator layout: inflate builds the view tree, and bind finds its
 * two plain View children by id and returns a binding that keeps the LinearLayout root and both
 * children. Only the three-argument inflate exists, so callers always state a parent, which may be
 * null, and whether to attach.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class AdapterPlayGameIndicatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View indicatorRight;

  @NonNull
  public final View viewPlayIndicator;

  public AdapterPlayGameIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull View indicatorRight, @NonNull View viewPlayIndicator) {
    this.rootView = rootView;
    this.indicatorRight = indicatorRight;
    this.viewPlayIndicator = viewPlayIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlayGameIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params;
    // attaching, if asked, happens afterwards through addView.
    View root = inflater.inflate(R.layout.adapter_play_game_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlayGameIndicatorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // If indicator_right is missing, the block exits at the first check, so view_play_indicator is
    // never looked up and the error names indicator_right.
    missingId: {
      id = R.id.indicator_right;
      View indicatorRight = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRight == null) {
        break missingId;
      }

      id = R.id.view_play_indicator;
      View viewPlayIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayIndicator == null) {
        break missingId;
      }

      // Both lookups succeeded; the root cast fails with ClassCastException if the top view is not
      // a LinearLayout.
      return new AdapterPlayGameIndicatorBinding((LinearLayout) rootView, indicatorRight,
          viewPlayIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
