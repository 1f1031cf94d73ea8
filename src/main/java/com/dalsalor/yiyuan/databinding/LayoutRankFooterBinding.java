/*
 * Binds a footer layout rooted in a RelativeLayout. It combines load-footer views (two divider
 * views, an empty-state image, a progress bar and a tips text) with a LinearLayout and TextView
 * pair for a classify jump. inflate and bind form one path: inflate builds the view tree, and bind
 * resolves the eight children in declared order, returning a binding only when every one exists.
 * The first missing id ends the lookup and is reported by resource name in a NullPointerException.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class LayoutRankFooterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View bottomLineFirst;

  @NonNull
  public final View bottomLineSecond;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llJumpClassify;

  @NonNull
  public final LinearLayout llLoadFooter;

  @NonNull
  public final ProgressBar loadNextPageProgress;

  @NonNull
  public final TextView tvJumpClassify;

  @NonNull
  public final TextView tvTips;

  public LayoutRankFooterBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLineFirst,
      @NonNull View bottomLineSecond, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llJumpClassify, @NonNull LinearLayout llLoadFooter,
      @NonNull ProgressBar loadNextPageProgress, @NonNull TextView tvJumpClassify,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bottomLineFirst = bottomLineFirst;
    this.bottomLineSecond = bottomLineSecond;
    this.ivEmpty = ivEmpty;
    this.llJumpClassify = llJumpClassify;
    this.llLoadFooter = llLoadFooter;
    this.loadNextPageProgress = loadNextPageProgress;
    this.tvJumpClassify = tvJumpClassify;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRankFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that inflate returns the footer root itself; parent is used
    // only to build layout parameters.
    View root = inflater.inflate(R.layout.layout_rank_footer, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRankFooterBinding bind(@NonNull View rootView) {
    // Each step assigns id before searching, so a break leaves id naming the child that was not
    // found.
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

      // This id is taken from another package's R class rather than the app's, so the layout's
      // image must carry that id.
      id = com.qiyukf.unicorn.R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_jump_classify;
      LinearLayout llJumpClassify = ViewBindings.findChildViewById(rootView, id);
      if (llJumpClassify == null) {
        break missingId;
      }

      id = R.id.ll_load_footer;
      LinearLayout llLoadFooter = ViewBindings.findChildViewById(rootView, id);
      if (llLoadFooter == null) {
        break missingId;
      }

      id = R.id.load_next_page_progress;
      ProgressBar loadNextPageProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadNextPageProgress == null) {
        break missingId;
      }

      id = R.id.tv_jump_classify;
      TextView tvJumpClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpClassify == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException here.
      return new LayoutRankFooterBinding((RelativeLayout) rootView, bottomLineFirst,
          bottomLineSecond, ivEmpty, llJumpClassify, llLoadFooter, loadNextPageProgress,
          tvJumpClassify, tvTips);
    }
    // Only reached through a break; the id is converted to its resource name so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
