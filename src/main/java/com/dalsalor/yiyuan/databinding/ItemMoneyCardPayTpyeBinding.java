/*
 * Holds the views of one pay-type row in item_money_card_pay_tpye: an icon, a radio button and a
 * title under a ConstraintLayout root. inflate hands the row to bind, which requires all three
 * children and throws naming the first missing id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class ItemMoneyCardPayTpyeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RadioButton rbStatus;

  @NonNull
  public final TextView tvTitle;

  public ItemMoneyCardPayTpyeBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivIcon,
      @NonNull RadioButton rbStatus, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.rbStatus = rbStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMoneyCardPayTpyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind sees the row root; with attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_money_card_pay_tpye, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyCardPayTpyeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break carries the missing id to the error below.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rb_status;
      RadioButton rbStatus = ViewBindings.findChildViewById(rootView, id);
      if (rbStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws if the layout's top view is another type.
      return new ItemMoneyCardPayTpyeBinding((ConstraintLayout) rootView, ivIcon, rbStatus,
          tvTitle);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
