/*
 * Declares the abstract data-binding type for the dialog_tip_enter_small_game layout, exposing its
 * two ImageView children. Its static inflate methods go through ViewDataBinding.inflateInternal
 * with no parent and no attachment. DialogTipEnterSmallGameBindingImpl is the subclass in this
 * document that fills in the fields.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class DialogTipEnterSmallGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView enterIcon;

  @NonNull
  public final ImageView fullCloseIcon;

  public DialogTipEnterSmallGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView enterIcon, ImageView fullCloseIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterIcon = enterIcon;
    this.fullCloseIcon = fullCloseIcon;
  }

  @NonNull
  public static DialogTipEnterSmallGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent registered through DataBindingUtil, which is null if
    // none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTipEnterSmallGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result type is inferred from the declared return type; the layout is never attached to a
    // parent here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tip_enter_small_game, null, false, component);
  }
}
