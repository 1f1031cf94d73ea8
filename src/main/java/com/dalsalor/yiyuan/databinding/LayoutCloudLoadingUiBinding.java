/*
 * View-binding holder whose root is a public RelativeLayout field that a caller assigns and
 * getRoot returns unchanged.
 */
package com.dalsalor.yiyuan.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutCloudLoadingUiBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
