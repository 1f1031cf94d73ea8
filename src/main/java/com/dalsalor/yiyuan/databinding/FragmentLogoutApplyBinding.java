/*
 * Abstract data binding for fragment_logout_apply that exposes one view, applyButton, which the
 * subclass hands to the protected constructor. The static inflate and bind overloads supply the
 * default component when none is given and pass on to ViewDataBinding, which builds the concrete
 * binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for fragment_logout_apply; the generated FragmentLogoutApplyBindingImpl binds its views and variables.
 */
public abstract class FragmentLogoutApplyBinding extends ViewDataBinding {
  /**
   * Filled from the bindings array by the subclass; it is non-null once the binding is
   * constructed.
   */
  @NonNull
  public final TextView applyButton;

  protected FragmentLogoutApplyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView applyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
  }

  @NonNull
  public static FragmentLogoutApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, then inflates under root and attaches as requested.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoutApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal chooses the binding class from the layout id, and the result is returned as
    // this base type.
    return ViewDataBinding.<FragmentLogoutApplyBinding>inflateInternal(inflater, R.layout.fragment_logout_apply, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogoutApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoutApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach.
    return ViewDataBinding.<FragmentLogoutApplyBinding>inflateInternal(inflater, R.layout.fragment_logout_apply, null, false, component);
  }

  public static FragmentLogoutApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogoutApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout.
    return (FragmentLogoutApplyBinding)bind(component, view, R.layout.fragment_logout_apply);
  }
}
