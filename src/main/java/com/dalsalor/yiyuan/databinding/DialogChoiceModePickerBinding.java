/*
 * Declares the data-binding base for the mode-picker dialog: cancel and done text views and a
 * PickerView. Each text view is also exposed under a second field name. inflate can attach the
 * layout to a given root, using the default binding component unless one is passed.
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

import top.defaults.view.PickerView;

public abstract class DialogChoiceModePickerBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvCancel;
  /**
   * The same view as tvCancel. Both fields are set from one constructor argument, so a change
   * through either field affects one view.
   */
  public final TextView cancelButton;

  @NonNull
  public final TextView tvDone;
  /**
   * The same view as tvDone, assigned from the same argument.
   */
  public final TextView confirmButton;

  @NonNull
  public final PickerView pickerView;

  public DialogChoiceModePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvDone, PickerView pickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.cancelButton = tvCancel;
    this.tvDone = tvDone;
    this.confirmButton = tvDone;
    this.pickerView = pickerView;
  }

  @NonNull
  public static DialogChoiceModePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChoiceModePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the detached inflates elsewhere, this passes root and attachToRoot through to the
    // inflater, which attaches the layout to root when asked.
    return ViewDataBinding.<DialogChoiceModePickerBinding>inflateInternal(inflater, R.layout.dialog_choice_mode_picker, root, attachToRoot, component);
  }
}
