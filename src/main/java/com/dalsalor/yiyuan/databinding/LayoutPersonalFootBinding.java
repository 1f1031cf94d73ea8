/*
 * Holds typed references to the views of a footer layout: a root LinearLayout with two divider
 * views, an empty-state image, a next-page progress bar and a tips text. Callers get an instance
 * in one of two ways. inflate builds the layout and passes its root to bind. bind can also be
 * called directly on a view that is already inflated. bind looks up every child by id and throws
 * if any one is absent, so a binding that is built never holds a null view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class LayoutPersonalFootBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View bottomLineFirst;

  @NonNull
  public final View bottomLineSecond;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ProgressBar loadNextPageProgress;

  @NonNull
  public final TextView tvTips;

  public LayoutPersonalFootBinding(@NonNull LinearLayout rootView, @NonNull View bottomLineFirst,
      @NonNull View bottomLineSecond, @NonNull ImageView ivEmpty,
      @NonNull ProgressBar loadNextPageProgress, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bottomLineFirst = bottomLineFirst;
    this.bottomLineSecond = bottomLineSecond;
    this.ivEmpty = ivEmpty;
    this.loadNextPageProgress = loadNextPageProgress;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonalFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters, and it
    // returns the inflated root rather than the parent, which bind needs; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.layout_personal_foot, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalFootBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and breaks out of the labelled block,
    // id still holds the id of the missing view.
    int id;
    missingId: {
      id = R.id.bottom_line_first;
      View bottomLineFirst = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineFirst == null) {
        break missingId;
      }

      id = R.id.bottom_line_second;
      View bottomLineSecond = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineSecond == null) {
        break missingId;
      }

      // This id comes from another package's R class, not the app's own, so the layout must use
      // that id for the image.
      id = com.qiyukf.unicorn.R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.load_next_page_progress;
      ProgressBar loadNextPageProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadNextPageProgress == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new LayoutPersonalFootBinding((LinearLayout) rootView, bottomLineFirst,
          bottomLineSecond, ivEmpty, loadNextPageProgress, tvTips);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
