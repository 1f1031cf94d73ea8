/*
 * Wraps a layout that is only a FrameLayout spacer with no children. bind checks the root for null
 * and casts it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mixiyou.xunwang7.R;

public final class ItemWelfareApplyBottomSpaceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemWelfareApplyBottomSpaceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareApplyBottomSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view if asked. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_welfare_apply_bottom_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareApplyBottomSpaceBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so this explicit check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not a FrameLayout.
    return new ItemWelfareApplyBottomSpaceBinding((FrameLayout) rootView);
  }
}
