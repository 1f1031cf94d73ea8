/*
 * Binds the item_welfare_apply_title layout: a ConstraintLayout root with an AppCompatTextView and
 * a FrameLayout child. inflate produces the view tree and bind resolves both children by ID. bind
 * returns the binding only if every lookup succeeds, and otherwise throws a NullPointerException
 * carrying the missing ID's resource name.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class ItemWelfareApplyTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final FrameLayout viewTitleTips;

  public ItemWelfareApplyTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTitle, @NonNull FrameLayout viewTitleTips) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewTitleTips = viewTitleTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareApplyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The explicit addView below attaches only
    // when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_welfare_apply_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareApplyTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which ID is reported when several are missing. tv_title is
      // tried first, then view_title_tips.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_title_tips;
      FrameLayout viewTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleTips == null) {
        break missingId;
      }

      // viewTitleTips is typed as a FrameLayout, so the view with that ID in the layout must be a
      // FrameLayout or a subclass of it.
      return new ItemWelfareApplyTitleBinding((ConstraintLayout) rootView, tvTitle, viewTitleTips);
    }
    // Reached only by a break from the block above, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
