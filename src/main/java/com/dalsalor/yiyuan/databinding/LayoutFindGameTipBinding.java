/*
 * Declares a binding for the find-game tip layout. It holds two image views and a background
 * RelativeLayout as final fields, set once in the constructor. The implementation fills them from
 * its mapped view array and owns all rebind logic.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutFindGameTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView okImage;

  @NonNull
  public final ImageView pointImage;

  @NonNull
  public final RelativeLayout bgLayout;

  public LayoutFindGameTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView okImage, ImageView pointImage, RelativeLayout bgLayout) {
    // _localFieldCount is passed straight to the base; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.okImage = okImage;
    this.pointImage = pointImage;
    this.bgLayout = bgLayout;
  }
}
