/*
 * Wraps the item_welfare_apply_submit layout, a FrameLayout root with two TextViews, in a typed
 * binding. inflate creates the tree and delegates to bind. bind resolves both children by ID and
 * throws a NullPointerException naming whichever is missing first.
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

public final class ItemWelfareApplySubmitBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvAssistance;

  public ItemWelfareApplySubmitBinding(@NonNull FrameLayout rootView, @NonNull TextView tvApply,
      @NonNull TextView tvAssistance) {
    this.rootView = rootView;
    this.tvApply = tvApply;
    this.tvAssistance = tvAssistance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareApplySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent may be null when attachToParent is false. When it is
    // true, addView attaches the root, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_welfare_apply_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareApplySubmitBinding bind(@NonNull View rootView) {
    int id;
    // tv_apply is checked before tv_assistance. If both are missing, the message names only
    // tv_apply, because the first failed lookup breaks out at once.
    missingId: {
      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_assistance;
      TextView tvAssistance = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistance == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; the children need only match
      // their declared types.
      return new ItemWelfareApplySubmitBinding((FrameLayout) rootView, tvApply, tvAssistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
