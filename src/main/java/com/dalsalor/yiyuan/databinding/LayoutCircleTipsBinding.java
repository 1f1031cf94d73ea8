/*
 * Abstract data binding class that exposes the description text view of the circle tips layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCircleTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  public LayoutCircleTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
  }
}
