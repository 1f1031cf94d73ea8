/*
 * Declares the abstract data-binding type for a logout confirmation dialog, with five view fields
 * and no bound variables. The static inflate methods create the concrete binding through
 * ViewDataBinding.inflateInternal.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class DialogLogoutConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelView;

  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final TextView nextView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleView;

  /**
   * The subclass passes the views by position, so the order of these parameters has to match what
   * it casts from its bindings array.
   */
  public DialogLogoutConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelView, LinearLayout confirmLayout, TextView nextView,
      NestedScrollView scrollView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancelView;
    this.confirmLayout = confirmLayout;
    this.nextView = nextView;
    this.scrollView = scrollView;
    this.titleView = titleView;
  }

  @NonNull
  public static DialogLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<DialogLogoutConfirmBinding>inflateInternal(inflater, R.layout.dialog_logout_confirm, null, false, component);
  }
}
