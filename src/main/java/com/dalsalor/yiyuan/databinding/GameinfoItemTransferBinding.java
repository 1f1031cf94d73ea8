/*
 * Holds the root layout, two text views and a divider view of a layout that has no bound variable
 * and no inflate methods, so callers reach the views only through these fields.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class GameinfoItemTransferBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final View divider;

  /**
   * Stores the given views as they are and passes the local field count on to ViewDataBinding.
   */
  public GameinfoItemTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, TextView titleText, TextView valueText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleText = titleText;
    this.valueText = valueText;
    this.divider = divider;
  }
}
