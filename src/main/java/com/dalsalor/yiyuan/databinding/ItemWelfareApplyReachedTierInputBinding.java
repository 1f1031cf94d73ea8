/*
 * Binds a tier input row: a LinearLayout root holding an EditText for entry and three TextViews
 * for the tier, the input title and its limit tips. Either inflate overload ends in bind, which
 * resolves the four children by id in order and stops at the first that is absent. A binding
 * therefore only exists when every field is set.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

/**
 * View binding for item_welfare_apply_reached_tier_input: its root and the views with an id.
 */
public final class ItemWelfareApplyReachedTierInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvTier;

  @NonNull
  public final TextView tvInputTitle;

  @NonNull
  public final TextView tvInputLimitTips;

  private ItemWelfareApplyReachedTierInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput, @NonNull TextView tvTier, @NonNull TextView tvInputTitle, @NonNull TextView tvInputLimitTips) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvTier = tvTier;
    this.tvInputTitle = tvInputTitle;
    this.tvInputLimitTips = tvInputLimitTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareApplyReachedTierInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareApplyReachedTierInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is always this layout's own top view. Attaching
    // happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_welfare_apply_reached_tier_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareApplyReachedTierInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is et_input, tv_tier, tv_input_title, tv_input_limit_tips. If tv_tier and
    // tv_input_limit_tips were both absent, the break after tv_tier leaves id at R.id.tv_tier, and
    // only that name is reported.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_tier;
      TextView tvTier = ViewBindings.findChildViewById(rootView, id);
      if (tvTier == null) {
        break missingId;
      }

      id = R.id.tv_input_title;
      TextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
        break missingId;
      }

      id = R.id.tv_input_limit_tips;
      TextView tvInputLimitTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInputLimitTips == null) {
        break missingId;
      }

      return new ItemWelfareApplyReachedTierInputBinding((LinearLayout) rootView, etInput, tvTier, tvInputTitle, tvInputLimitTips);
    }
    // getResourceName turns the id left by the failed step into its resource name for the message;
    // the exception type is NullPointerException, not an inflation error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
