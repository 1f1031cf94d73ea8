/*
 * Holds the views of the item_module_content layout: an icon, a title, a dot text and an anchor
 * view under a ConstraintLayout root. inflate builds the layout and hands it to bind, which checks
 * the four children in order and throws naming the first missing one.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

/**
 * 模块：内容
 */
public final class ItemModuleContentBinding implements ViewBinding {
  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDotAnchor;

  /**
   * tvBadge is the same view as tvDot, and tvName the same as tvTitle, so a change made through
   * one name shows through the other.
   */
  public ItemModuleContentBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivIcon,
      @NonNull TextView tvDot, @NonNull TextView tvTitle, @NonNull View viewDotAnchor) {
    this.tvBadge = tvDot;
    this.tvName = tvTitle;
    this.root = root;
    this.ivIcon = ivIcon;
    this.tvDot = tvDot;
    this.tvTitle = tvTitle;
    this.viewDotAnchor = viewDotAnchor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemModuleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the optional addView after it; with attachToParent true, a null
    // parent throws.
    View root = inflater.inflate(R.layout.item_module_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModuleContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view,
    // and the lookups after it are skipped.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_dot_anchor;
      View viewDotAnchor = ViewBindings.findChildViewById(rootView, id);
      if (viewDotAnchor == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemModuleContentBinding((ConstraintLayout) rootView, ivIcon, tvDot, tvTitle,
          viewDotAnchor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
