/*
 * Declares the binding type for the server-notify settings layout: it exposes two row layouts, two
 * SwitchButton views and two bindable booleans, whose abstract setters
 * ActivitySettingServerNotfyBindingImpl implements to refresh its status texts. Both static
 * inflate methods inflate R.layout.activity_setting_server_notfy through ViewDataBinding without a
 * parent or attachment.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.mixiyou.xunwang7.R;

public abstract class ActivitySettingServerNotfyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBindWeChat;

  @NonNull
  public final LinearLayout layoutNotify;

  @NonNull
  public final SwitchButton switchPersonalized;

  @NonNull
  public final SwitchButton switchNotify;

  @Bindable
  public boolean mNotifyEnabled;

  @Bindable
  public boolean mPersonalizedEnabled;

  /**
   * The views arrive already looked up; the subclass passes them from its bindings array by slot,
   * in this parameter order.
   */
  public ActivitySettingServerNotfyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutBindWeChat, LinearLayout layoutNotify,
      SwitchButton switchPersonalized, SwitchButton switchNotify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBindWeChat = layoutBindWeChat;
    this.layoutNotify = layoutNotify;
    this.switchPersonalized = switchPersonalized;
    this.switchNotify = switchNotify;
  }

  public abstract void setNotifyEnabled(boolean notifyEnabled);

  public abstract void setPersonalizedEnabled(boolean personalizedEnabled);

  @NonNull
  public static ActivitySettingServerNotfyBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component registered with DataBindingUtil and leaves the work to the
    // two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingServerNotfyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the caller must add the resulting root to a view
    // tree itself.
    return ViewDataBinding.<ActivitySettingServerNotfyBinding>inflateInternal(inflater, R.layout.activity_setting_server_notfy, null, false, component);
  }
}
