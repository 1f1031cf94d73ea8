/*
 * Binds the debug code-scanning screen: a toolbar and a ZBarView scanner view under a
 * RelativeLayout root. inflate feeds bind, which finds both views by id and throws a
 * NullPointerException naming the first one missing. A built binding therefore holds both views.
 */
package com.game.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.game.sdk.R;

public final class ActivityDebugScanCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ZBarView zBarView;

  private ActivityDebugScanCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar toolbar, @NonNull ZBarView zBarView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.zBarView = zBarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root, which bind needs. The
    // parent only contributes layout params, and attachToParent true requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.activity_debug_scan_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugScanCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zBarView;
      ZBarView zBarView = rootView.findViewById(id);
      if (zBarView == null) {
        break missingId;
      }

      return new ActivityDebugScanCodeBinding((RelativeLayout) rootView, toolbar, zBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
