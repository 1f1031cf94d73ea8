/*
 * Abstract data binding class holding the spot icon and the spot text of the circle spot layout,
 * which the concrete subclass sets once through the constructor.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCircleSpotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSpot;

  @NonNull
  public final TextView tvSpot;

  public LayoutCircleSpotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSpot, TextView tvSpot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSpot = ivSpot;
    this.tvSpot = tvSpot;
  }
}
