/*
 * Binds a role row: a LinearLayout root with an EditText for typing a role and a TextView called
 * selectRole. Both inflate overloads pass the new view to bind, which finds the two children by
 * id, the EditText first. It throws with the resource name of the first one not found.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

/**
 * View binding for item_welfare_apply_role: its root and the views with an id.
 */
public final class ItemWelfareApplyRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRoleInput;

  @NonNull
  public final TextView selectRole;

  private ItemWelfareApplyRoleBinding(@NonNull LinearLayout rootView, @NonNull EditText etRoleInput, @NonNull TextView selectRole) {
    this.rootView = rootView;
    this.etRoleInput = etRoleInput;
    this.selectRole = selectRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareApplyRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareApplyRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only shapes layout parameters,
    // and the later addView requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_welfare_apply_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareApplyRoleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If et_role_input is found but select_role is not, id is left at R.id.select_role when the
    // block is exited, and that name goes into the exception.
    missingId: {
      id = R.id.et_role_input;
      EditText etRoleInput = ViewBindings.findChildViewById(rootView, id);
      if (etRoleInput == null) {
        break missingId;
      }

      id = R.id.select_role;
      TextView selectRole = ViewBindings.findChildViewById(rootView, id);
      if (selectRole == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemWelfareApplyRoleBinding((LinearLayout) rootView, etRoleInput, selectRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
