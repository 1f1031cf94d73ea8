/*
 * Wraps a login-problem dialog whose FrameLayout root holds two TextViews. inflate builds the
 * layout and hands it to bind, which finds both views by id and throws NullPointerException naming
 * the first one it cannot find.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class DialogLoginproblemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView goGetAccountView;

  @NonNull
  public final TextView noPwdView;

  public DialogLoginproblemBinding(@NonNull FrameLayout root, @NonNull TextView goGetAccountView,
      @NonNull TextView noPwdView) {
    this.root = root;
    this.goGetAccountView = goGetAccountView;
    this.noPwdView = noPwdView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLoginproblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginproblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand. If attachToParent is true while
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_loginproblem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginproblemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, and each failure breaks out of this block while id still holds
    // that view's id. If both views are missing, the message names go_get_account.
    missingId: {
      id = R.id.go_get_account;
      TextView goGetAccountView = ViewBindings.findChildViewById(rootView, id);
      if (goGetAccountView == null) {
        break missingId;
      }

      id = R.id.no_pwd;
      TextView noPwdView = ViewBindings.findChildViewById(rootView, id);
      if (noPwdView == null) {
        break missingId;
      }

      // The cast assumes the root view is a FrameLayout; any other root throws ClassCastException.
      return new DialogLoginproblemBinding((FrameLayout) rootView, goGetAccountView, noPwdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
