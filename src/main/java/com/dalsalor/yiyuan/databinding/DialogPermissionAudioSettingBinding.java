/*
 * Declares the views that the audio permission setting dialog's binding exposes, an included
 * cancel/ok binding and a title text, and offers inflate entry points that use the default binding
 * component.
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

public abstract class DialogPermissionAudioSettingBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCancelOkBinding layoutCancelOk;

  @NonNull
  public final TextView titleText;

  public DialogPermissionAudioSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCancelOkBinding layoutCancelOk, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCancelOk = layoutCancelOk;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogPermissionAudioSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionAudioSettingBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attach, so layout_ attributes on the root element are
    // ignored until the caller adds the root to a container.
    return ViewDataBinding.<DialogPermissionAudioSettingBinding>inflateInternal(inflater, R.layout.dialog_permission_audio_setting, null, false, component);
  }
}
