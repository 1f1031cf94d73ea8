/*
 * Binds a recharge-time row: a LinearLayout root with three TextViews, one holding the time, one
 * its label, plus ivEditRechargeTime. Each inflate overload ends in bind, which checks the three
 * children by id in declaration order. It either builds the binding or throws, naming the first id
 * it could not resolve.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

/**
 * View binding for item_welfare_apply_recharge_time: its root and the views with an id.
 */
public final class ItemWelfareApplyRechargeTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view is looked up and stored as a TextView. findChildViewById returns a generic type, so
   * a different view type under this id would surface as a ClassCastException on assignment in
   * bind.
   */
  @NonNull
  public final TextView ivEditRechargeTime;

  @NonNull
  public final TextView tvRechargeTimeLabel;

  @NonNull
  public final TextView tvRechargeTime;

  private ItemWelfareApplyRechargeTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView ivEditRechargeTime, @NonNull TextView tvRechargeTimeLabel, @NonNull TextView tvRechargeTime) {
    this.rootView = rootView;
    this.ivEditRechargeTime = ivEditRechargeTime;
    this.tvRechargeTimeLabel = tvRechargeTimeLabel;
    this.tvRechargeTime = tvRechargeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareApplyRechargeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareApplyRechargeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only shapes layout parameters, and the addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_welfare_apply_recharge_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareApplyRechargeTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the lookup in progress. Reaching the code after this block means
    // the most recent lookup returned null, and that id names the failure.
    missingId: {
      id = R.id.iv_edit_recharge_time;
      TextView ivEditRechargeTime = ViewBindings.findChildViewById(rootView, id);
      if (ivEditRechargeTime == null) {
        break missingId;
      }

      id = R.id.tv_recharge_time_label;
      TextView tvRechargeTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_recharge_time;
      TextView tvRechargeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTime == null) {
        break missingId;
      }

      // This line runs only after all three lookups succeed; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemWelfareApplyRechargeTimeBinding((LinearLayout) rootView, ivEditRechargeTime, tvRechargeTimeLabel, tvRechargeTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
