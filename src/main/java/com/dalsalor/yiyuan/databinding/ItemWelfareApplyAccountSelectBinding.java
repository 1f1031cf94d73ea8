/*
 * Holds the views of an account selection row: a ConstraintLayout root with a login status text
 * and a nickname text. inflate builds the layout and passes it to bind. bind checks the children
 * in order and throws at the first one that is missing.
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

public final class ItemWelfareApplyAccountSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView. bind fills both fields from the root.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView tvLoginStatus;

  @NonNull
  public final TextView tvNickName;

  public ItemWelfareApplyAccountSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView tvLoginStatus,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.tvLoginStatus = tvLoginStatus;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareApplyAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand. With attachToParent true, a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_welfare_apply_account_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareApplyAccountSelectBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The container is the root itself, so no lookup is needed and it can never be missing.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // The login status is checked first. If both children are missing, the exception names
      // tv_login_status.
      id = R.id.tv_login_status;
      TextView tvLoginStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginStatus == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws a ClassCastException.
      return new ItemWelfareApplyAccountSelectBinding((ConstraintLayout) rootView, containerLayout,
          tvLoginStatus, tvNickName);
    }
    // id holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
