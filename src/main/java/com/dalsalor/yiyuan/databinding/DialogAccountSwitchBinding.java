/*
 * Holds typed references to the views of the dialog_account_switch layout and offers static
 * inflate and bind factories keyed to R.layout.dialog_account_switch. Seven views come in through
 * the constructor, and each one is also stored under a second field name, so fourteen public
 * fields refer to seven view objects. The non-deprecated factories pass the default data binding
 * component, and the deprecated ones pass the caller's.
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

import com.dalsalor.common.view.RoundImageView;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for dialog_account_switch; the generated DialogAccountSwitchBindingImpl binds its views and variables.
 */
public abstract class DialogAccountSwitchBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTitle;

  /**
   * From here on, each field is a second name for one of the seven views above. Both names hold
   * the same object, so a text or visibility change made through one name shows through the other.
   */
  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView cancelButton;

  /**
   * Takes only seven views; the seven fields that follow them in the class are filled from these
   * same arguments.
   */
  protected DialogAccountSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivAvatar, TextView tvAccount, TextView tvCancel, TextView tvHint, TextView tvName, TextView tvSwitch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvAccount = tvAccount;
    this.tvCancel = tvCancel;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvSwitch = tvSwitch;
    this.tvTitle = tvTitle;
    // Pairs: tvHint becomes tipText, tvSwitch becomes confirmButton, tvTitle becomes subtitleText,
    // ivAvatar becomes avatar, tvName becomes nicknameText, tvAccount becomes accountText, and
    // tvCancel becomes cancelButton.
    this.tipText = tvHint;
    this.confirmButton = tvSwitch;
    this.subtitleText = tvTitle;
    this.avatar = ivAvatar;
    this.nicknameText = tvName;
    this.accountText = tvAccount;
    this.cancelButton = tvCancel;
  }

  @NonNull
  public static DialogAccountSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses root for layout parameters, and adds the new view to root only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogAccountSwitchBinding>inflateInternal(inflater, R.layout.dialog_account_switch, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAccountSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<DialogAccountSwitchBinding>inflateInternal(inflater, R.layout.dialog_account_switch, null, false, component);
  }

  public static DialogAccountSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAccountSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that view is the root of dialog_account_switch.
    return (DialogAccountSwitchBinding)bind(component, view, R.layout.dialog_account_switch);
  }
}
