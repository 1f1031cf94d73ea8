/*
 * Declares the abstract data-binding type for dialog_tip_permission_setting. It exposes title and
 * content TextViews and a nested LayoutCancelOkBinding for an included layout. The static inflate
 * methods inflate through ViewDataBinding.inflateInternal with no parent.
 * DialogTipPermissionSettingBindingImpl is the subclass shown that fills the fields.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class DialogTipPermissionSettingBinding extends ViewDataBinding {
  /**
   * Binding of the included layout_cancel_ok layout; the subclass forwards its own invalidation,
   * pending checks, lifecycle owner and execution to it.
   */
  @NonNull
  public final LayoutCancelOkBinding layoutCancelOk;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView titleView;

  public DialogTipPermissionSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCancelOkBinding layoutCancelOk, TextView contentView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCancelOk = layoutCancelOk;
    this.contentView = contentView;
    this.titleView = titleView;
  }

  @NonNull
  public static DialogTipPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTipPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, passing the component on to the data-binding
    // machinery.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tip_permission_setting, null, false, component);
  }
}
