/*
 * View binding for the tool-box item layout: inflate builds the view tree, and bind looks up each
 * required child by resource id and stops at the first one that is absent. The found views are
 * handed to the constructor, which keeps them as public final fields for callers to fill in. No
 * data is bound here. The root ConstraintLayout is stored twice, as rootView and rootLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.common.view.RoundImageView;
import com.mixiyou.xunwang7.R;

public final class ItemToolBoxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMoreIntro;

  @NonNull
  public final RoundImageView ivVideo;

  @NonNull
  public final LinearLayout llMoreIntro;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvMoreItem;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoreIntro;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToUse;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  public ItemToolBoxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMoreIntro,
      @NonNull RoundImageView ivVideo, @NonNull LinearLayout llMoreIntro,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvMoreItem,
      @NonNull TextView tvDesc, @NonNull TextView tvMoreIntro, @NonNull TextView tvTitle,
      @NonNull TextView tvToUse, @NonNull View viewLineBottom, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.ivMoreIntro = ivMoreIntro;
    this.ivVideo = ivVideo;
    this.llMoreIntro = llMoreIntro;
    this.rootLayout = rootLayout;
    this.rvMoreItem = rvMoreItem;
    this.tvDesc = tvDesc;
    this.tvMoreIntro = tvMoreIntro;
    this.tvTitle = tvTitle;
    this.tvToUse = tvToUse;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params, then adds the root by
    // hand when asked; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_tool_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolBoxBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id before searching, so a break leaves id set to the
    // missing view and control falls through to the exception below.
    missingId: {
      id = R.id.iv_more_intro;
      ImageView ivMoreIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreIntro == null) {
        break missingId;
      }

      id = R.id.iv_video;
      RoundImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_more_intro;
      LinearLayout llMoreIntro = ViewBindings.findChildViewById(rootView, id);
      if (llMoreIntro == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so it needs no lookup or null check.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rv_more_item;
      RecyclerView rvMoreItem = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreItem == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_more_intro;
      TextView tvMoreIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreIntro == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_use;
      TextView tvToUse = ViewBindings.findChildViewById(rootView, id);
      if (tvToUse == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed.
      return new ItemToolBoxBinding((ConstraintLayout) rootView, ivMoreIntro, ivVideo, llMoreIntro,
          rootLayout, rvMoreItem, tvDesc, tvMoreIntro, tvTitle, tvToUse, viewLineBottom,
          viewLineTop);
    }
    // getResourceName turns the id into its full resource name for the message. The checks run in
    // order, so only the first missing view is reported; if tv_desc and tv_title were both absent,
    // only tv_desc would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
