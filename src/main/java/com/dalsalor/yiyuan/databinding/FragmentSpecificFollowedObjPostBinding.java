/*
 * Wraps the specific-followed-object post layout, whose root ConstraintLayout is the only view it
 * exposes, so binding needs no child lookups.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mixiyou.xunwang7.R;

public final class FragmentSpecificFollowedObjPostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public FragmentSpecificFollowedObjPostBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSpecificFollowedObjPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; attaching, when asked for, goes
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_specific_followed_obj_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecificFollowedObjPostBinding bind(@NonNull View rootView) {
    // With no children to find, binding reduces to this null check and a cast; a root that is not
    // a ConstraintLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentSpecificFollowedObjPostBinding((ConstraintLayout) rootView);
  }
}
