/*
 * Holds direct references to the voucher row's root ConstraintLayout, its amount AppCompatTextView
 * and its unit TextView. inflate builds the tree from item_spread_game_voucher and delegates to
 * bind, which resolves each child by id and fails fast when one is missing. Nothing is bound to
 * the views here; callers set their text directly.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class ItemSpreadGameVoucherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView numText;

  @NonNull
  public final TextView numUnitText;

  public ItemSpreadGameVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView numText, @NonNull TextView numUnitText) {
    this.rootView = rootView;
    this.numText = numText;
    this.numUnitText = numUnitText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated without attaching so that bind sees it first; it is then added to parent
   * only if attachToParent is true, and a null parent with true makes addView throw
   * NullPointerException.
   */
  @NonNull
  public static ItemSpreadGameVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spread_game_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in order, tv_num then tv_num_unit, and the first null breaks out with id still
   * holding that view's id. Example: a layout lacking only tv_num_unit produces an exception
   * naming tv_num_unit. A root that is not a ConstraintLayout fails at the cast with
   * ClassCastException.
   */
  @NonNull
  public static ItemSpreadGameVoucherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_num;
      AppCompatTextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.tv_num_unit;
      TextView numUnitText = ViewBindings.findChildViewById(rootView, id);
      if (numUnitText == null) {
        break missingId;
      }

      return new ItemSpreadGameVoucherBinding((ConstraintLayout) rootView, numText, numUnitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
