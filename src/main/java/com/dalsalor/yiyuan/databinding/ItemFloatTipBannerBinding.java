/*
 * View binding for item_float_tip_banner, whose root view is itself an ImageView, so binding only
 * wraps that view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mixiyou.xunwang7.R;

public final class ItemFloatTipBannerBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public ItemFloatTipBannerBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFloatTipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the inflated ImageView that bind casts;
    // inflating with true would return the parent instead, so attaching is done by hand.
    View root = inflater.inflate(R.layout.item_float_tip_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFloatTipBannerBinding bind(@NonNull View rootView) {
    // A null view raises NullPointerException naming rootView instead of producing a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFloatTipBannerBinding((ImageView) rootView);
  }
}
