/*
 * Wraps the float tip hide dialog layout, a LinearLayout root with two TextViews, so callers can
 * hook up both without looking them up again. Both inflate overloads end in bind, which returns
 * only when both views are present.
 */
package com.game.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.sdk.R;

/**
 * View binding for a_sdk_float_tip_hide_dialog: cancel, or stop showing the floating tip.
 */
public final class ASdkFloatTipHideDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView tvTipNone;

  private ASdkFloatTipHideDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel,
      @NonNull TextView tvTipNone) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.tvTipNone = tvTipNone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASdkFloatTipHideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated without attaching so that root is the layout's own top view, then added to the parent
   * by hand. Asking to attach with a null parent throws NullPointerException.
   */
  @NonNull
  public static ASdkFloatTipHideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_sdk_float_tip_hide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASdkFloatTipHideDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view is reported by name.
    int id;
    // btn_cancel is checked first, so when both views are missing the message names btn_cancel.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tv_tip_none;
      TextView tvTipNone = rootView.findViewById(id);
      if (tvTipNone == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ASdkFloatTipHideDialogBinding((LinearLayout) rootView, btnCancel, tvTipNone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
