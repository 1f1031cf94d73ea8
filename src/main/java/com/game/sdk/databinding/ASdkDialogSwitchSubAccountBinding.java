/*
 * Wraps the switch-sub-account dialog layout, a LinearLayout root with three TextViews, and checks
 * that all three exist before handing back a binding. The inflate overloads inflate the layout and
 * pass its root to bind, which throws NullPointerException naming the first id it cannot find.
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
 * View binding for a_sdk_dialog_switch_sub_account: the question text and the no / ok answers.
 */
public final class ASdkDialogSwitchSubAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView tvContent;

  private ASdkDialogSwitchSubAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView no,
      @NonNull TextView ok,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.no = no;
    this.ok = ok;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASdkDialogSwitchSubAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the returned view is the layout's own root, then adds it to the parent
   * itself; passing true with a null parent fails at addView.
   */
  @NonNull
  public static ASdkDialogSwitchSubAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_sdk_dialog_switch_sub_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASdkDialogSwitchSubAccountBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view is reported by name.
    int id;
    // The ids are checked in the order no, ok, tv_content, so with ok and tv_content both absent,
    // the message names ok.
    missingId: {
      id = R.id.no;
      TextView no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ASdkDialogSwitchSubAccountBinding((LinearLayout) rootView, no, ok, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
