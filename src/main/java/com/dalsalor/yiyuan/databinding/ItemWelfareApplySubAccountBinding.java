/*
 * Holds typed references to the item_welfare_apply_sub_account layout: a ConstraintLayout root and
 * three TextViews. inflate inflates the tree without attaching it, attaches it on request and
 * hands the root to bind. bind checks the three children in a fixed order and stops at the first
 * one missing. A binding is built only when all three are present.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class ItemWelfareApplySubAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSubAccount;

  @NonNull
  public final TextView tvSubAccountChange;

  @NonNull
  public final TextView tvSubAccountTitle;

  public ItemWelfareApplySubAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSubAccount, @NonNull TextView tvSubAccountChange,
      @NonNull TextView tvSubAccountTitle) {
    this.rootView = rootView;
    this.tvSubAccount = tvSubAccount;
    this.tvSubAccountChange = tvSubAccountChange;
    this.tvSubAccountTitle = tvSubAccountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareApplySubAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root comes back unattached. Attaching here, after
    // inflation, keeps attachment in one place, and a null parent with attachToParent true fails
    // in addView.
    View root = inflater.inflate(R.layout.item_welfare_apply_sub_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareApplySubAccountBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception
    // below, with id still set to the failed lookup.
    missingId: {
      id = R.id.tv_sub_account;
      TextView tvSubAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubAccount == null) {
        break missingId;
      }

      id = R.id.tv_sub_account_change;
      TextView tvSubAccountChange = ViewBindings.findChildViewById(rootView, id);
      if (tvSubAccountChange == null) {
        break missingId;
      }

      id = R.id.tv_sub_account_title;
      TextView tvSubAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubAccountTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ItemWelfareApplySubAccountBinding((ConstraintLayout) rootView, tvSubAccount,
          tvSubAccountChange, tvSubAccountTitle);
    }
    // getResourceName gives the package-qualified name of the missing ID, so the message names the
    // exact view. It throws if id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
