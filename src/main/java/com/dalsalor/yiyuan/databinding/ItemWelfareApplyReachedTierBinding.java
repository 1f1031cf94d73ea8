/*
 * Wraps one inflated tier row, a LinearLayout root holding a FrameLayout and two TextViews, so
 * callers reach those views through fields instead of repeated lookups. Both inflate overloads end
 * in bind, which resolves each child by id in a fixed order. It either builds the binding or
 * throws, naming the first view it could not find.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

/**
 * View binding for item_welfare_apply_reached_tier: its root and the views with an id.
 */
public final class ItemWelfareApplyReachedTierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvChargeLimit;

  @NonNull
  public final TextView tvAwardContent;

  private ItemWelfareApplyReachedTierBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container, @NonNull TextView tvChargeLimit, @NonNull TextView tvAwardContent) {
    this.rootView = rootView;
    this.container = container;
    this.tvChargeLimit = tvChargeLimit;
    this.tvAwardContent = tvAwardContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareApplyReachedTierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareApplyReachedTierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent, when given, only supplies layout parameters,
    // and attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_welfare_apply_reached_tier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareApplyReachedTierBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id in id, so a break out of this block leaves id at the view
    // that was not found. For example, if tv_charge_limit is absent, container has already matched
    // and the message names tv_charge_limit.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_charge_limit;
      TextView tvChargeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeLimit == null) {
        break missingId;
      }

      id = R.id.tv_award_content;
      TextView tvAwardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardContent == null) {
        break missingId;
      }

      // This line runs only when all three children were found; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ItemWelfareApplyReachedTierBinding((LinearLayout) rootView, container, tvChargeLimit, tvAwardContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
