/*
 * Binds the four id-bearing views of dialog_nim_mute_time under a LinearLayout root. Both inflate
 * methods funnel into bind, which resolves each view by id and then either builds the immutable
 * binding or throws, naming the first missing id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

/**
 * View binding for dialog_nim_mute_time: its root and the views with an id.
 */
public final class DialogNimMuteTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMuteTime;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  /**
   * bind accepts whatever view carries et_reason, including any TextView subclass, but this field
   * exposes only the TextView API.
   */
  @NonNull
  public final TextView etReason;

  private DialogNimMuteTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMuteTime, @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull TextView etReason) {
    this.rootView = rootView;
    this.tvMuteTime = tvMuteTime;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etReason = etReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNimMuteTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNimMuteTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself. Attaching happens in the
    // next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_nim_mute_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNimMuteTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from inside this block skips the constructor call and leaves id set to the view that
    // was not found.
    missingId: {
      id = R.id.tv_mute_time;
      TextView tvMuteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteTime == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_reason;
      TextView etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      return new DialogNimMuteTimeBinding((LinearLayout) rootView, tvMuteTime, btnCancel, btnConfirm, etReason);
    }
    // With btn_confirm missing, id is R.id.btn_confirm here, so the NullPointerException message
    // names that resource, and et_reason is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
