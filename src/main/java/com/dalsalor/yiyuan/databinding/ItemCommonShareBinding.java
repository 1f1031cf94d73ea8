/*
 * Defines the abstract data binding for a share item made of a ConstraintLayout root, a rounded
 * icon and a name text, with no bindable variables. It stores the three views passed by the
 * subclass constructor. Both inflate overloads inflate item_common_share, and the three-argument
 * one uses the default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.mixiyou.xunwang7.R;

public abstract class ItemCommonShareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundImageView iconView;

  @NonNull
  public final TextView nameView;

  /**
   * Views are stored as passed; the subclass picks them out of its mapped bindings array and casts
   * them.
   */
  public ItemCommonShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RoundImageView iconView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.nameView = nameView;
  }

  @NonNull
  public static ItemCommonShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonShareBinding>inflateInternal(inflater, R.layout.item_common_share, parent, attachToParent, component);
  }
}
