/*
 * Binds the item_welfare_apply_warning layout, whose FrameLayout root holds a single TextView.
 * inflate builds the tree and calls bind. bind finds the one child by ID and throws if it is
 * missing.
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

public final class ItemWelfareApplyWarningBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvApplyTips;

  public ItemWelfareApplyWarningBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvApplyTips) {
    this.rootView = rootView;
    this.tvApplyTips = tvApplyTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareApplyWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true. In
    // that case parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_welfare_apply_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareApplyWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_apply_tips;
      TextView tvApplyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTips == null) {
        break missingId;
      }

      return new ItemWelfareApplyWarningBinding((FrameLayout) rootView, tvApplyTips);
    }
    // With a single lookup, the only way here is a missing tv_apply_tips. The exception message
    // carries its full resource name, built from the ID by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
