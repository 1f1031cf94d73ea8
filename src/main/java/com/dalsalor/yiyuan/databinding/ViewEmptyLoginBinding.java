/*
 * Binds the view_empty_login layout without data binding. bind looks up three required children in
 * a fixed order, and inflate always inflates detached, attaches on request and then binds. The
 * first id that cannot be found ends the lookup with a NullPointerException naming that id.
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
 * View binding for view_empty_login: its root and the views with an id.
 */
public final class ViewEmptyLoginBinding implements ViewBinding {
  /**
   * Typed as LinearLayout; a root of another type makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final FrameLayout loginLayout;

  private ViewEmptyLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEmpty, @NonNull TextView tvLogin, @NonNull FrameLayout loginLayout) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
    this.tvLogin = tvLogin;
    this.loginLayout = loginLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps bind working on the inflated root itself rather than on parent.
    View root = inflater.inflate(R.layout.view_empty_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in order tv_empty, tv_login, login_layout, with id updated before each one.
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      // If tv_empty exists but tv_login does not, id still holds tv_login when the block breaks.
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.login_layout;
      FrameLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      // All three views were found, so the binding is complete.
      return new ViewEmptyLoginBinding((LinearLayout) rootView, tvEmpty, tvLogin, loginLayout);
    }
    // Resolves the last id tried into its resource name for the error message; if several views
    // are missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
