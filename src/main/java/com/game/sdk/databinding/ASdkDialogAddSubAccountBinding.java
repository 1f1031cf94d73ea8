/*
 * An abstract data-binding base for the add-sub-account dialog layout, holding its button,
 * nickname input, rule text and the nested binding of the included page bar, all set once through
 * the protected constructor. Every static inflate and bind overload ends in one that takes an
 * explicit component and resolves the layout id a_sdk_dialog_add_sub_account. The concrete class
 * therefore comes from the data-binding mapper rather than from here.
 */
package com.game.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.sdk.R;

/**
 * Data binding base for a_sdk_dialog_add_sub_account; the generated ASdkDialogAddSubAccountBindingImpl binds its views and variables.
 */
public abstract class ASdkDialogAddSubAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button add;

  @NonNull
  public final EditText inputNickName;

  /**
   * This is a binding, not a view: the page bar is an included layout, so its back button and
   * title are reached through titleBar.
   */
  @NonNull
  public final ASdkPageBarBinding titleBar;

  @NonNull
  public final TextView tvRule;

  protected ASdkDialogAddSubAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, Button add, EditText inputNickName, ASdkPageBarBinding titleBar, TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.inputNickName = inputNickName;
    this.titleBar = titleBar;
    this.tvRule = tvRule;
  }

  /**
   * Fills in DataBindingUtil's default component and leaves the work to the four-argument
   * overload.
   */
  @NonNull
  public static ASdkDialogAddSubAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ASdkDialogAddSubAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ASdkDialogAddSubAccountBinding>inflateInternal(inflater, R.layout.a_sdk_dialog_add_sub_account, root, attachToRoot, component);
  }

  @NonNull
  public static ASdkDialogAddSubAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ASdkDialogAddSubAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ASdkDialogAddSubAccountBinding>inflateInternal(inflater, R.layout.a_sdk_dialog_add_sub_account, null, false, component);
  }

  /**
   * Binds an already inflated root; through the mapper its tag must be
   * layout/a_sdk_dialog_add_sub_account_0, or the bind fails with an exception.
   */
  public static ASdkDialogAddSubAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ASdkDialogAddSubAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ASdkDialogAddSubAccountBinding)bind(component, view, R.layout.a_sdk_dialog_add_sub_account);
  }
}
