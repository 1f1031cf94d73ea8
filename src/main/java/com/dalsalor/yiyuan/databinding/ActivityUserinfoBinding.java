/*
 * Declares the data-binding surface of the activity_userinfo layout: seven view references handed
 * in by a subclass constructor, plus four bindable variables (a listener view model, the user data
 * and two switch states). The getters read the protected fields directly. All four setters are
 * abstract, so a concrete subclass such as ActivityUserinfoBindingImpl must store the value, mark
 * it dirty and schedule the rebind. Instances come from the static inflate methods, which go
 * through ViewDataBinding.inflateInternal rather than a direct constructor call.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.mixiyou.xunwang7.R;

import viewmodel.AccountSafeViewModel;

public abstract class ActivityUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton switchPrivacy;

  @NonNull
  public final SwitchButton switchPhoneVisible;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView gameTimeText;

  @NonNull
  public final TextView gameTimeHintText;

  @NonNull
  public final TextView playGamesText;

  @NonNull
  public final TextView playingGameHintText;

  /**
   * Stays null until setPhoneSwitchChecked runs, so code reading it through the Nullable getter
   * must handle null.
   */
  @Bindable
  protected Boolean phoneSwitchChecked;

  @Nullable
  public Boolean getPhoneSwitchChecked() {
    return phoneSwitchChecked;
  }

  @Bindable
  protected UserData userData;

  @Bindable
  protected AccountSafeViewModel listener;

  @Nullable
  public AccountSafeViewModel getListener() {
    return listener;
  }

  @Bindable
  protected Boolean privacySwitchChecked;

  @Nullable
  public Boolean getPrivacySwitchChecked() {
    return privacySwitchChecked;
  }

  /**
   * The superclass call has to come first, and _localFieldCount tells ViewDataBinding how many
   * observable fields to track; the views arrive already located by the subclass.
   */
  public ActivityUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton switchPrivacy, SwitchButton switchPhoneVisible, TitleLayout titleLayout,
      TextView gameTimeText, TextView gameTimeHintText, TextView playGamesText,
      TextView playingGameHintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchPrivacy = switchPrivacy;
    this.switchPhoneVisible = switchPhoneVisible;
    this.titleLayout = titleLayout;
    this.gameTimeText = gameTimeText;
    this.gameTimeHintText = gameTimeHintText;
    this.playGamesText = playGamesText;
    this.playingGameHintText = playingGameHintText;
  }

  public abstract void setPhoneSwitchChecked(@Nullable Boolean phoneSwitchChecked);

  public abstract void setUserData(@Nullable UserData userData);

  @Nullable
  public UserData getUserData() {
    return userData;
  }

  public abstract void setListener(@Nullable AccountSafeViewModel listener);

  public abstract void setPrivacySwitchChecked(@Nullable Boolean privacySwitchChecked);

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component, which is null unless one was registered, so both
    // overloads share one inflation path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as a plain Object.
   */
  @Deprecated
  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the root gets no layout params from
    // a container; the component is forwarded as given.
    return ViewDataBinding.<ActivityUserinfoBinding>inflateInternal(inflater, R.layout.activity_userinfo, null, false, component);
  }
}
