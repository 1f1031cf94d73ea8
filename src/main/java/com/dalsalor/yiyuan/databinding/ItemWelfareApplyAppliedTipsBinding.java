/*
 * Holds the views of an "applied" tips row inside a ConstraintLayout root: a FrameLayout, an
 * ImageView and an AppCompatTextView. inflate builds the layout and passes it to bind. bind looks
 * up the three children in order, and the first one not found stops the lookup and is named in the
 * thrown exception.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class ItemWelfareApplyAppliedTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAppliedTips;

  @NonNull
  public final ImageView ivAppliedTips;

  @NonNull
  public final AppCompatTextView tvAppliedTips;

  public ItemWelfareApplyAppliedTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAppliedTips, @NonNull ImageView ivAppliedTips,
      @NonNull AppCompatTextView tvAppliedTips) {
    this.rootView = rootView;
    this.flAppliedTips = flAppliedTips;
    this.ivAppliedTips = ivAppliedTips;
    this.tvAppliedTips = tvAppliedTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareApplyAppliedTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view if asked. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_welfare_apply_applied_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareApplyAppliedTipsBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The FrameLayout is checked first, so it is the one reported when several views are
      // missing.
      id = R.id.fl_applied_tips;
      FrameLayout flAppliedTips = ViewBindings.findChildViewById(rootView, id);
      if (flAppliedTips == null) {
        break missingId;
      }

      id = R.id.iv_applied_tips;
      ImageView ivAppliedTips = ViewBindings.findChildViewById(rootView, id);
      if (ivAppliedTips == null) {
        break missingId;
      }

      // The view with this id must be an AppCompatTextView to be assigned here.
      id = R.id.tv_applied_tips;
      AppCompatTextView tvAppliedTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedTips == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ItemWelfareApplyAppliedTipsBinding((ConstraintLayout) rootView, flAppliedTips,
          ivAppliedTips, tvAppliedTips);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
