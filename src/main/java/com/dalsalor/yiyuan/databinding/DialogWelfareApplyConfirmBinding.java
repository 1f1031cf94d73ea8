/*
 * Gives typed access to the dialog_welfare_apply_confirm layout's LinearLayout root and five text
 * views for account, server, role, cancel and confirm. inflate creates the layout without
 * attaching it and calls bind, which builds the binding. The constructor then finds each text view
 * by id under that root.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mixiyou.xunwang7.R;

/**
 * View binding for dialog_welfare_apply_confirm: its root and the views with an id.
 */
public final class DialogWelfareApplyConfirmBinding implements ViewBinding {
  @NonNull
  public final android.widget.TextView accountText;

  @NonNull
  public final android.widget.TextView serverText;

  @NonNull
  public final android.widget.TextView roleText;

  @NonNull
  public final android.widget.TextView cancelText;

  @NonNull
  public final android.widget.TextView confirmText;

  @NonNull
  private final LinearLayout rootView;

  private DialogWelfareApplyConfirmBinding(@NonNull LinearLayout rootView) {
    // Lookups run once at construction and the results are kept in final fields, so views swapped
    // into the tree later are not picked up.
    this.accountText = rootView.findViewById(R.id.account_text);
    this.serverText = rootView.findViewById(R.id.server_text);
    this.roleText = rootView.findViewById(R.id.role_text);
    this.cancelText = rootView.findViewById(R.id.cancel_text);
    this.confirmText = rootView.findViewById(R.id.confirm_text);
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelfareApplyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelfareApplyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_welfare_apply_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelfareApplyConfirmBinding bind(@NonNull View rootView) {
    // Fails with the message rootView before the cast below, which throws ClassCastException for
    // anything but a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DialogWelfareApplyConfirmBinding((LinearLayout) rootView);
  }
}
