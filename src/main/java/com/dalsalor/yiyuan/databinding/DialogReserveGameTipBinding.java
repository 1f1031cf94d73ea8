/*
 * Declares the bindable state and view references of the dialog_reserve_game_tip layout, plus the
 * static entry points that inflate or bind it. Four boolean fields hold the tip state; their
 * setters are abstract, so the concrete subclass stores each value and schedules a rebind, while
 * the getters here only return the stored field. Every inflate and bind overload ends in
 * ViewDataBinding with this layout id, using the default binding component unless one is passed.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for dialog_reserve_game_tip; the generated DialogReserveGameTipBindingImpl binds its views and variables.
 */
public abstract class DialogReserveGameTipBinding extends ViewDataBinding {
  /**
   * Starts false, like the other three flags, until its setter is called.
   */
  @androidx.databinding.Bindable
  protected boolean mBindPhone;

  @androidx.databinding.Bindable
  protected boolean mHasBindWechat;

  @androidx.databinding.Bindable
  protected boolean mShowPhoneTip;

  @androidx.databinding.Bindable
  protected boolean mShowWechatTip;

  /**
   * Callers should go through this setter rather than the field, since the subclass's version is
   * what marks the binding dirty and requests a rebind.
   */
  public abstract void setBindPhone(boolean bindPhone);

  public boolean getBindPhone() {
    return mBindPhone;
  }

  public abstract void setHasBindWechat(boolean hasBindWechat);

  public boolean getHasBindWechat() {
    return mHasBindWechat;
  }

  public abstract void setShowPhoneTip(boolean showPhoneTip);

  public boolean getShowPhoneTip() {
    return mShowPhoneTip;
  }

  public abstract void setShowWechatTip(boolean showWechatTip);

  public boolean getShowWechatTip() {
    return mShowWechatTip;
  }


  @NonNull
  public final Button btnBindPhone;

  @NonNull
  public final Button btnGuide;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;




  @NonNull
  public final TextView tvBindPhoneLabel;

  @NonNull
  public final TextView tvGuideLabel;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWechatNickname;

  /**
   * The view arguments arrive already cast from the subclass's slot array; _localFieldCount, the
   * number of observable fields tracked, is passed on unchanged.
   */
  protected DialogReserveGameTipBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnBindPhone, Button btnGuide, Button btnNo, Button btnYes, TextView tvBindPhoneLabel, TextView tvGuideLabel, TextView tvPhone, TextView tvWechatNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBindPhone = btnBindPhone;
    this.btnGuide = btnGuide;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.tvBindPhoneLabel = tvBindPhoneLabel;
    this.tvGuideLabel = tvGuideLabel;
    this.tvPhone = tvPhone;
    this.tvWechatNickname = tvWechatNickname;
  }

  @NonNull
  public static DialogReserveGameTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the component from DataBindingUtil's process-wide default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReserveGameTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for the new view.
    return ViewDataBinding.<DialogReserveGameTipBinding>inflateInternal(inflater, R.layout.dialog_reserve_game_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReserveGameTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReserveGameTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<DialogReserveGameTipBinding>inflateInternal(inflater, R.layout.dialog_reserve_game_tip, null, false, component);
  }

  public static DialogReserveGameTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReserveGameTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_reserve_game_tip layout.
    return (DialogReserveGameTipBinding)bind(component, view, R.layout.dialog_reserve_game_tip);
  }
}
