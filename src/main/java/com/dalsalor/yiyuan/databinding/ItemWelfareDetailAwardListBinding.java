/*
 * Binds the item_welfare_detail_award_list layout: a ConstraintLayout root with an anchor
 * FrameLayout, a Group and four text views. The root is also exposed a second time as root.
 * inflate creates the tree and hands it to bind. bind looks up the children by ID in a fixed
 * order, stops at the first missing one and throws with its resource name. Only a complete set
 * yields a binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class ItemWelfareDetailAwardListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout anchorAwardContentStart;

  @NonNull
  public final Group groupSelectAward;

  /**
   * Always the same object as rootView. bind sets it by casting the root itself, not by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvAwardContent;

  @NonNull
  public final TextView tvAwardTitle;

  @NonNull
  public final AppCompatTextView tvSelectAwardContent;

  @NonNull
  public final TextView tvSelectAwardTips;

  public ItemWelfareDetailAwardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout anchorAwardContentStart, @NonNull Group groupSelectAward,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView tvAwardContent,
      @NonNull TextView tvAwardTitle, @NonNull AppCompatTextView tvSelectAwardContent,
      @NonNull TextView tvSelectAwardTips) {
    this.rootView = rootView;
    this.anchorAwardContentStart = anchorAwardContentStart;
    this.groupSelectAward = groupSelectAward;
    this.root = root;
    this.tvAwardContent = tvAwardContent;
    this.tvAwardTitle = tvAwardTitle;
    this.tvSelectAwardContent = tvSelectAwardContent;
    this.tvSelectAwardTips = tvSelectAwardTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareDetailAwardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, then added by addView when attachToParent is true. A
    // null parent in that case throws.
    View root = inflater.inflate(R.layout.item_welfare_detail_award_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareDetailAwardListBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id just before its lookup, so any break leaves the failed ID in place
    // for the message after the block.
    missingId: {
      id = R.id.anchor_award_content_start;
      FrameLayout anchorAwardContentStart = ViewBindings.findChildViewById(rootView, id);
      if (anchorAwardContentStart == null) {
        break missingId;
      }

      id = R.id.group_select_award;
      Group groupSelectAward = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectAward == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot fail and id keeps group_select_award. A
      // non-ConstraintLayout root would throw ClassCastException at this point, before the later
      // lookups.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_award_content;
      AppCompatTextView tvAwardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardContent == null) {
        break missingId;
      }

      id = R.id.tv_award_title;
      TextView tvAwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_award_content;
      AppCompatTextView tvSelectAwardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAwardContent == null) {
        break missingId;
      }

      id = R.id.tv_select_award_tips;
      TextView tvSelectAwardTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAwardTips == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as root. Both arguments refer to the one view
      // passed into bind.
      return new ItemWelfareDetailAwardListBinding((ConstraintLayout) rootView,
          anchorAwardContentStart, groupSelectAward, root, tvAwardContent, tvAwardTitle,
          tvSelectAwardContent, tvSelectAwardTips);
    }
    // Example: if tv_select_award_tips alone is missing, the five earlier lookups succeed and the
    // message reports tv_select_award_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
