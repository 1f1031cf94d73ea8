/*
 * Binds the yiyuan_layout_prepare_view layout: a FrameLayout root holding a loading ProgressBar
 * and two ImageViews. inflate builds the tree and delegates to bind. bind resolves loading,
 * start_play and thumb in that order and throws, naming the first id it cannot find.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;

public final class YiyuanLayoutPrepareViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView startPlay;

  @NonNull
  public final ImageView thumb;

  public YiyuanLayoutPrepareViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout parentLayout, @NonNull ProgressBar loading,
      @NonNull ImageView startPlay, @NonNull ImageView thumb) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.loading = loading;
    this.startPlay = startPlay;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiyuanLayoutPrepareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout and most ids come from the com.mixiyou.xunwang7 R class, while loading uses the
    // imported com.luck.picture.lib R class; each must match the id value the inflated layout
    // uses.
    View root = inflater.inflate(com.mixiyou.xunwang7.R.layout.yiyuan_layout_prepare_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiyuanLayoutPrepareViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // parentLayout is the root itself, cast rather than searched, because findChildViewById only
      // looks among the root's descendants.
      FrameLayout parentLayout = (FrameLayout) rootView;

      // A null result breaks out with id still set, so the exception names this view.
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = com.mixiyou.xunwang7.R.id.start_play;
      ImageView startPlay = ViewBindings.findChildViewById(rootView, id);
      if (startPlay == null) {
        break missingId;
      }

      id = com.mixiyou.xunwang7.R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      return new YiyuanLayoutPrepareViewBinding((FrameLayout) rootView, parentLayout, loading,
          startPlay, thumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
