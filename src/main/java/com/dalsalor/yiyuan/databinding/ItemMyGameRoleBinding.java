/*
 * Wraps an inflated item_my_game_role row: its LinearLayout root and two required text views. Both
 * inflate methods end in bind, which looks up each view below the root. If a view is not found,
 * bind throws with that view's resource name instead of returning a binding that holds null.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

/**
 * View binding for item_my_game_role: its root and the views with an id.
 */
public final class ItemMyGameRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvServerInfo;

  private ItemMyGameRoleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRoleName, @NonNull TextView tvServerInfo) {
    this.rootView = rootView;
    this.tvRoleName = tvRoleName;
    this.tvServerInfo = tvServerInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGameRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGameRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_my_game_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGameRoleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last id tried. Breaking out of this block therefore leaves it naming the
    // view that was not found, while returning from inside skips the error path.
    missingId: {
      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_server_info;
      TextView tvServerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvServerInfo == null) {
        break missingId;
      }

      return new ItemMyGameRoleBinding((LinearLayout) rootView, tvRoleName, tvServerInfo);
    }
    // For example, if tv_role_name is present and tv_server_info is absent, the second check
    // breaks out and id is R.id.tv_server_info. The message then ends with that id's name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
