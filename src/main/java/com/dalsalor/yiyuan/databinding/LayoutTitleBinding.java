/*
 * Wraps an inflated layout in an object holding direct references to its root LinearLayout and
 * fifteen child views, so callers skip repeated view lookups. inflate builds the tree from
 * R.layout.layout_title and passes it to bind. bind can also be called on a tree inflated
 * elsewhere. bind looks up each child id in a fixed order and either builds the binding from all
 * of them or throws, naming the first id it could not find. Every field is final and set once in
 * the constructor, so a binding keeps the views found when bind ran.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class LayoutTitleBinding implements ViewBinding {
  /**
   * The top-level view of the layout, also returned by getRoot. bind fills it by casting the given
   * root to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backicon;

  @NonNull
  public final ConstraintLayout clTitleRight1Bg;

  @NonNull
  public final ImageView ivTitleRight1;

  @NonNull
  public final ImageView ivTitleRight2;

  @NonNull
  public final LinearLayout llLeftTitle;

  @NonNull
  public final RelativeLayout llTitleRight1;

  @NonNull
  public final RelativeLayout llTitleRight2;

  @NonNull
  public final RelativeLayout titleBackImgV;

  @NonNull
  public final TextView titleTitleTv;

  @NonNull
  public final View topbar;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvTitleRight1;

  @NonNull
  public final TextView tvTitleRight2;

  @NonNull
  public final View vLine;

  /**
   * Stores the views as given, with no lookup or null check. bind calls it only after every lookup
   * has returned a view.
   */
  public LayoutTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView backicon,
      @NonNull ConstraintLayout clTitleRight1Bg, @NonNull ImageView ivTitleRight1,
      @NonNull ImageView ivTitleRight2, @NonNull LinearLayout llLeftTitle,
      @NonNull RelativeLayout llTitleRight1, @NonNull RelativeLayout llTitleRight2,
      @NonNull RelativeLayout titleBackImgV, @NonNull TextView titleTitleTv,
      @NonNull View topbar, @NonNull TextView tvLabel, @NonNull TextView tvLeftTitle,
      @NonNull TextView tvTitleRight1, @NonNull TextView tvTitleRight2, @NonNull View vLine) {
    this.rootView = rootView;
    this.backicon = backicon;
    this.clTitleRight1Bg = clTitleRight1Bg;
    this.ivTitleRight1 = ivTitleRight1;
    this.ivTitleRight2 = ivTitleRight2;
    this.llLeftTitle = llLeftTitle;
    this.llTitleRight1 = llTitleRight1;
    this.llTitleRight2 = llTitleRight2;
    this.titleBackImgV = titleBackImgV;
    this.titleTitleTv = titleTitleTv;
    this.topbar = topbar;
    this.tvLabel = tvLabel;
    this.tvLeftTitle = tvLeftTitle;
    this.tvTitleRight1 = tvTitleRight1;
    this.tvTitleRight2 = tvTitleRight2;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params. It also
    // returns the layout's own top view rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    // The view is attached by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout and whose descendants carry all fifteen ids.
   */
  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the return and falls through
    // to the error path with id still set to the view that was missing.
    missingId: {
      id = R.id.backicon;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // type comes from the local's declaration, so a view of another class with this id fails
      // with ClassCastException instead.
      ImageView backicon = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in this fixed order. For example, if both backicon and v_line are absent, the
      // error names backicon because it is tried first.
      if (backicon == null) {
        break missingId;
      }

      id = R.id.cl_title_right1_bg;
      ConstraintLayout clTitleRight1Bg = ViewBindings.findChildViewById(rootView, id);
      if (clTitleRight1Bg == null) {
        break missingId;
      }

      id = R.id.iv_title_right1;
      ImageView ivTitleRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight1 == null) {
        break missingId;
      }

      id = R.id.iv_title_right2;
      ImageView ivTitleRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight2 == null) {
        break missingId;
      }

      id = R.id.ll_left_title;
      LinearLayout llLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (llLeftTitle == null) {
        break missingId;
      }

      id = R.id.ll_title_right1;
      RelativeLayout llTitleRight1 = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRight1 == null) {
        break missingId;
      }

      id = R.id.ll_title_right2;
      RelativeLayout llTitleRight2 = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRight2 == null) {
        break missingId;
      }

      id = R.id.title_backImgV;
      RelativeLayout titleBackImgV = ViewBindings.findChildViewById(rootView, id);
      if (titleBackImgV == null) {
        break missingId;
      }

      id = R.id.title_titleTv;
      TextView titleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTitleTv == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right1;
      TextView tvTitleRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight1 == null) {
        break missingId;
      }

      id = R.id.tv_title_right2;
      TextView tvTitleRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight2 == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // root itself is not a LinearLayout.
      return new LayoutTitleBinding((LinearLayout) rootView, backicon, clTitleRight1Bg,
          ivTitleRight1, ivTitleRight2, llLeftTitle, llTitleRight1, llTitleRight2, titleBackImgV,
          titleTitleTv, topbar, tvLabel, tvLeftTitle, tvTitleRight1, tvTitleRight2, vLine);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks one of these views fails here at bind time, rather than later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
