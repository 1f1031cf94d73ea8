/*
 * Exposes the cancel button, the DateTimePickerView and the done button of dialog_vote_date_picker
 * to callers, who receive them through static inflate and bind factories. The subclass locates
 * these views and supplies them through the protected constructor. The shorter overloads pass
 * DataBindingUtil's default component on to the deprecated ones, which call into ViewDataBinding
 * with the layout's resource id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import top.defaults.view.DateTimePickerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for dialog_vote_date_picker; the generated DialogVoteDatePickerBindingImpl binds its views and variables.
 */
public abstract class DialogVoteDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final DateTimePickerView datePicker;

  @NonNull
  public final Button doneButton;

  /**
   * Parameters are in field-name order: the subclass passes bindings[3] as cancelButton,
   * bindings[1] as datePicker and bindings[2] as doneButton.
   */
  protected DialogVoteDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelButton, DateTimePickerView datePicker, Button doneButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.datePicker = datePicker;
    this.doneButton = doneButton;
  }

  @NonNull
  public static DialogVoteDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoteDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVoteDatePickerBinding>inflateInternal(inflater, R.layout.dialog_vote_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVoteDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoteDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false yields a root that is not attached to any view group.
    return ViewDataBinding.<DialogVoteDatePickerBinding>inflateInternal(inflater, R.layout.dialog_vote_date_picker, null, false, component);
  }

  public static DialogVoteDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVoteDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from dialog_vote_date_picker.
    return (DialogVoteDatePickerBinding)bind(component, view, R.layout.dialog_vote_date_picker);
  }
}
