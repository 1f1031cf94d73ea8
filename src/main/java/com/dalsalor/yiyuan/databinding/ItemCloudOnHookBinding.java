/*
 * Holds typed references to the views of the item_cloud_on_hook card and three bindable values: a
 * DeviceBean, a primitive renewable flag and a boxed hook-checked flag. The constructor stores the
 * views it receives, then fills eight more fields. Seven of those are second names for views
 * already stored, and one is found by id under the root, so callers may use either name for the
 * same view. Further accessor pairs under other names forward to the bindable ones, so both sets
 * of names read and write the same three fields.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.cloud.DeviceBean;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_cloud_on_hook; the generated ItemCloudOnHookBindingImpl binds its views and variables.
 */
public abstract class ItemCloudOnHookBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardGroup;

  @NonNull
  public final ConstraintLayout clNoRealBuyDevice;

  @NonNull
  public final ConstraintLayout clRealBuyDevice;

  @NonNull
  public final ImageView ivNoHooking;

  @NonNull
  public final ImageView ivEditDeviceName;

  @NonNull
  public final ImageView ivFunction1;

  @NonNull
  public final ImageView ivFunction2;

  @NonNull
  public final ImageView ivGroupBg;

  @NonNull
  public final LinearLayout llDeviceActive;

  @NonNull
  public final LinearLayout llHookChecked;

  @NonNull
  public final LinearLayout llDeviceRenew;

  @NonNull
  public final LinearLayout llNoHooking;

  @NonNull
  public final LinearLayout llRefreshDevice;

  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final LinearLayout llStaleDated;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvCardTip;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFreeDevice;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvNoHookingHint;

  @NonNull
  public final TextView tvNoHookingLabel;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvCloudFunctionTitle;

  @NonNull
  public final TextView tvFunction1Content;

  @NonNull
  public final TextView tvFunction1Title;

  @NonNull
  public final TextView tvFunction2Content;

  @NonNull
  public final TextView tvFunction2Title;

  @NonNull
  public final TextView tvSelectGameTip;

  @NonNull
  public final View vBgFunction1;

  @NonNull
  public final View vBgFunction2;

  @NonNull
  public final View vFreeDevice;

  @NonNull
  public final ConstraintLayout clGameContainer;

  @NonNull
  public final ImageView ivModify;

  @NonNull
  public final LinearLayout llChangeGame;

  @NonNull
  public final LinearLayout llExitHookGame;

  @NonNull
  public final LinearLayout llStopHookCloud;

  @NonNull
  public final LinearLayout rlOnHookGame;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final LinearLayout viewCommit;

  /**
   * Written only through setDeviceBean; setDevice forwards there, so both paths reach one field.
   */
  @Bindable
  protected DeviceBean mDeviceBean;

  /**
   * Primitive, so false by default. It backs both the renewable and the test-mode accessors.
   */
  @Bindable
  protected boolean mRenewable;

  /**
   * Boxed and possibly null. getHookChecked and isHookChecked return it unchanged, while
   * getCanEditHook and isCanEditHook turn null into false.
   */
  @Bindable
  protected Boolean mHookChecked;

  /**
   * Besides storing the given views, the constructor runs findViewById on the root for
   * ll_exit_hook_game. That call searches the root and its descendants and returns null when no
   * view carries the id, so the layout must contain that id for llExitHookGame to hold a view.
   */
  protected ItemCloudOnHookBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardGroup, ConstraintLayout clNoRealBuyDevice, ConstraintLayout clRealBuyDevice, ImageView ivNoHooking, ImageView ivEditDeviceName, ImageView ivFunction1, ImageView ivFunction2, ImageView ivGroupBg, LinearLayout llDeviceActive, LinearLayout llHookChecked, LinearLayout llDeviceRenew, LinearLayout llNoHooking, LinearLayout llRefreshDevice, RecyclerView rvGameList, RecyclerView rvIndicator, LinearLayout llStaleDated, TextView tvDeviceName, TextView tvDeviceStatus, TextView tvCardTip, TextView tvCardTitle, TextView tvEndTime, TextView tvFreeDevice, TextView tvGameName, TextView tvNoHookingHint, TextView tvNoHookingLabel, TextView tvRenew, TextView tvCloudFunctionTitle, TextView tvFunction1Content, TextView tvFunction1Title, TextView tvFunction2Content, TextView tvFunction2Title, TextView tvSelectGameTip, View vBgFunction1, View vBgFunction2, View vFreeDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardGroup = cardGroup;
    this.clNoRealBuyDevice = clNoRealBuyDevice;
    this.clRealBuyDevice = clRealBuyDevice;
    this.ivNoHooking = ivNoHooking;
    this.ivEditDeviceName = ivEditDeviceName;
    this.ivFunction1 = ivFunction1;
    this.ivFunction2 = ivFunction2;
    this.ivGroupBg = ivGroupBg;
    this.llDeviceActive = llDeviceActive;
    this.llHookChecked = llHookChecked;
    this.llDeviceRenew = llDeviceRenew;
    this.llNoHooking = llNoHooking;
    this.llRefreshDevice = llRefreshDevice;
    this.rvGameList = rvGameList;
    this.rvIndicator = rvIndicator;
    this.llStaleDated = llStaleDated;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvCardTip = tvCardTip;
    this.tvCardTitle = tvCardTitle;
    this.tvEndTime = tvEndTime;
    this.tvFreeDevice = tvFreeDevice;
    this.tvGameName = tvGameName;
    this.tvNoHookingHint = tvNoHookingHint;
    this.tvNoHookingLabel = tvNoHookingLabel;
    this.tvRenew = tvRenew;
    this.tvCloudFunctionTitle = tvCloudFunctionTitle;
    this.tvFunction1Content = tvFunction1Content;
    this.tvFunction1Title = tvFunction1Title;
    this.tvFunction2Content = tvFunction2Content;
    this.tvFunction2Title = tvFunction2Title;
    this.tvSelectGameTip = tvSelectGameTip;
    this.vBgFunction1 = vBgFunction1;
    this.vBgFunction2 = vBgFunction2;
    this.vFreeDevice = vFreeDevice;
    // These fields are aliases: clGameContainer is the same object as clRealBuyDevice, ivModify as
    // ivEditDeviceName, and llChangeGame as llHookChecked. Changing visibility, text or listeners
    // through one name changes the other.
    this.clGameContainer = clRealBuyDevice;
    this.ivModify = ivEditDeviceName;
    this.llChangeGame = llHookChecked;
    // Its own view in the hooking row: llNoHooking shows only while the phone is idle.
    this.llExitHookGame = _root.findViewById(R.id.ll_exit_hook_game);
    // More aliases: llStopHookCloud shares llStaleDated, rlOnHookGame shares llDeviceActive,
    // tvCommit shares tvFreeDevice, and viewCommit shares llDeviceRenew. Each pair is one view.
    this.llStopHookCloud = llStaleDated;
    this.rlOnHookGame = llDeviceActive;
    this.tvCommit = tvFreeDevice;
    this.viewCommit = llDeviceRenew;
  }

  /**
   * Abstract; the subclass decides what a new device does to the views, and getDeviceBean only
   * returns the stored field.
   */
  public abstract void setDeviceBean(@Nullable DeviceBean deviceBean);

  @Nullable
  public DeviceBean getDeviceBean() {
    return mDeviceBean;
  }

  public abstract void setRenewable(@Nullable boolean renewable);

  @Nullable
  public boolean getRenewable() {
    return mRenewable;
  }

  public boolean isRenewable() {
    return mRenewable;
  }

  public abstract void setHookChecked(@Nullable Boolean hookChecked);

  @Nullable
  public Boolean getHookChecked() {
    return mHookChecked;
  }

  public Boolean isHookChecked() {
    return mHookChecked;
  }

  /**
   * The name the callers use for {@link #setDeviceBean}.
   */
  public void setDevice(@Nullable DeviceBean value) {
    // Routes through the abstract setter rather than writing mDeviceBean directly, so whatever the
    // subclass does on setDeviceBean also happens here.
    setDeviceBean(value);
  }

  @Nullable
  public DeviceBean getDevice() {
    // Returns the same object as getDeviceBean, or null when no device was set.
    return getDeviceBean();
  }

  /**
   * The name the callers use for {@link #setRenewable} (the card is a free trial).
   */
  public void setTestMode(@Nullable boolean value) {
    // Forwards to setRenewable, so test mode and renewable are one flag; for example,
    // setTestMode(true) makes getRenewable return true.
    setRenewable(value);
  }

  @Nullable
  public boolean getTestMode() {
    // Reads mRenewable directly, giving the same answer as getRenewable and isRenewable.
    return mRenewable;
  }

  public boolean isTestMode() {
    return mRenewable;
  }

  /**
   * The name the callers use for {@link #setHookChecked} (the change-game entry is shown).
   */
  public void setCanEditHook(@Nullable boolean value) {
    // The primitive argument is boxed on the way to setHookChecked, so this path never stores
    // null; only a direct setHookChecked(null) can leave the field null.
    setHookChecked(value);
  }

  @Nullable
  public boolean getCanEditHook() {
    // Null-safe read: when mHookChecked is null or FALSE the result is false, and only TRUE gives
    // true.
    return Boolean.TRUE.equals(mHookChecked);
  }

  public boolean isCanEditHook() {
    return Boolean.TRUE.equals(mHookChecked);
  }

  @NonNull
  public static ItemCloudOnHookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the DataBindingUtil default component, which is null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloudOnHookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCloudOnHookBinding>inflateInternal(inflater, R.layout.item_cloud_on_hook, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCloudOnHookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloudOnHookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the card comes back detached and the
    // caller must add it.
    return ViewDataBinding.<ItemCloudOnHookBinding>inflateInternal(inflater, R.layout.item_cloud_on_hook, null, false, component);
  }

  public static ItemCloudOnHookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCloudOnHookBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_cloud_on_hook layout for this cast to succeed.
    return (ItemCloudOnHookBinding)bind(component, view, R.layout.item_cloud_on_hook);
  }
}
