/*
 * Binds the debug screen for starting an applet from a scan: a scan button and a toolbar under a
 * RelativeLayout root. Both inflate overloads end in bind. bind resolves the two views by id and
 * throws naming the first missing one, so a built binding never holds a null view.
 */
package com.game.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.game.sdk.R;

public final class ActivityDebugScanStartAppletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final Toolbar scanToolbar;

  private ActivityDebugScanStartAppletBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnScan, @NonNull Toolbar scanToolbar) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.scanToolbar = scanToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugScanStartAppletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugScanStartAppletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root rather than the parent.
    // addView attaches the root when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_debug_scan_start_applet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugScanStartAppletBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnScan;
      Button btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.scan_toolbar;
      Toolbar scanToolbar = rootView.findViewById(id);
      if (scanToolbar == null) {
        break missingId;
      }

      return new ActivityDebugScanStartAppletBinding((RelativeLayout) rootView, btnScan,
          scanToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
