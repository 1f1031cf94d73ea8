/*
 * Wraps a LinearLayout root and returns it from getRoot, as the view binding interface requires;
 * the field is public and callers can write to it.
 */
package com.dalsalor.yiyuan.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutSearchHotTagBinding implements ViewBinding  {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
