/*
 * Wraps a layout whose only bound view is its root LinearLayout; the inflate methods create the
 * layout and bind checks and casts the root.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mixiyou.xunwang7.R;

public final class ActTiktokResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActTiktokResultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTiktokResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTiktokResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_tiktok_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTiktokResultBinding bind(@NonNull View rootView) {
    // No child views are looked up, so this null test and the LinearLayout cast below are the only
    // checks.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActTiktokResultBinding((LinearLayout) rootView);
  }
}
