/*
 * Gives typed access to the views of the activity_splash layout and holds two bindable values: an
 * ADData and a View.OnClickListener stored as mFullClick. The constructor receives twenty views
 * and stores eleven of them again under a second field name. So names such as adImage and adimg,
 * or countdownText and tvTimeDown, reach the same view. Both setters are abstract and implemented
 * by the subclass, and the getters return the protected fields. Static inflate and bind methods
 * build the binding from the layout resource or attach it to an existing view tree.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.splash.ADData;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for activity_splash; the generated ActivitySplashBindingImpl binds its views and variables.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adimg;

  @NonNull
  public final ConstraintLayout sharkView;

  @NonNull
  public final FrameLayout sharkTipView;

  @NonNull
  public final ImageView ivClickTip;

  @NonNull
  public final ImageView clickDetailView;

  @NonNull
  public final ImageView movUpView;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final LinearLayout jump;

  @NonNull
  public final TextView lasttime;

  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final View sClickJump;

  @NonNull
  public final TextView sdkOpenAppToast;

  @NonNull
  public final TextView bottomJumpTipView;

  @NonNull
  public final TextView clickDetailTipView;

  @NonNull
  public final TextView tvPermissionHint;

  @NonNull
  public final TextView tvPermissionUse;

  @NonNull
  public final TextView tvTimeDown;

  @NonNull
  public final TextView jumpView;

  @NonNull
  public final TextView sClickJumpView;

  /**
   * Typed only as View, not a more specific widget class; it keeps this single name.
   */
  @NonNull
  public final View videoView;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final View adJumpButton;

  @NonNull
  public final ImageView clickTip;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView moveUpTip;

  @NonNull
  public final TextView sdkJumpTip;

  @NonNull
  public final ImageView shakeTip;

  @NonNull
  public final LinearLayout skipLayout;

  @NonNull
  public final ImageView splashImage;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Null until setAdData stores a value; getAdData returns it as stored.
   */
  @Bindable
  protected ADData mAdData;

  /**
   * Null until the subclass setter stores a listener; getFullClick returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mFullClick;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView adimg, ConstraintLayout sharkView, FrameLayout sharkTipView, ImageView ivClickTip, ImageView clickDetailView, ImageView movUpView, ImageView ivSplash, LinearLayout jump, TextView lasttime, LinearLayout llPermission, View sClickJump, TextView sdkOpenAppToast, TextView bottomJumpTipView, TextView clickDetailTipView, TextView tvPermissionHint, TextView tvPermissionUse, TextView tvTimeDown, TextView jumpView, TextView sClickJumpView, View videoView) {
    // _localFieldCount goes to ViewDataBinding. The twenty view arguments are first stored under
    // their own names, then eleven are repeated below.
    super(_bindingComponent, _root, _localFieldCount);
    this.adimg = adimg;
    this.sharkView = sharkView;
    this.sharkTipView = sharkTipView;
    this.ivClickTip = ivClickTip;
    this.clickDetailView = clickDetailView;
    this.movUpView = movUpView;
    this.ivSplash = ivSplash;
    this.jump = jump;
    this.lasttime = lasttime;
    this.llPermission = llPermission;
    this.sClickJump = sClickJump;
    this.sdkOpenAppToast = sdkOpenAppToast;
    this.bottomJumpTipView = bottomJumpTipView;
    this.clickDetailTipView = clickDetailTipView;
    this.tvPermissionHint = tvPermissionHint;
    this.tvPermissionUse = tvPermissionUse;
    this.tvTimeDown = tvTimeDown;
    this.jumpView = jumpView;
    this.sClickJumpView = sClickJumpView;
    this.videoView = videoView;
    // Second names begin here, each the same object as a constructor argument: adImage is adimg,
    // adJumpButton is sClickJump, clickTip is ivClickTip and countdownText is tvTimeDown.
    this.adImage = adimg;
    this.adJumpButton = sClickJump;
    this.clickTip = ivClickTip;
    this.countdownText = tvTimeDown;
    // infoLayout is llPermission, moveUpTip is movUpView and sdkJumpTip is sdkOpenAppToast.
    this.infoLayout = llPermission;
    this.moveUpTip = movUpView;
    this.sdkJumpTip = sdkOpenAppToast;
    // shakeTip is clickDetailView, not sharkView; skipLayout is jump and splashImage is ivSplash.
    // Pairings like these must be followed by object, not by name.
    this.shakeTip = clickDetailView;
    this.skipLayout = jump;
    this.splashImage = ivSplash;
    // videoContainer is the FrameLayout sharkTipView, not videoView, which has no second name.
    this.videoContainer = sharkTipView;
  }

  /**
   * Abstract: the subclass stores the ADData and decides which views it drives.
   */
  public abstract void setAdData(@Nullable ADData adData);

  @Nullable
  public ADData getAdData() {
    return mAdData;
  }

  public abstract void setFullClick(@Nullable View.OnClickListener fullClick);

  @Nullable
  public View.OnClickListener getFullClick() {
    return mFullClick;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_splash. A non-null root supplies layout params, and attachToRoot
    // decides whether the tree is added to it.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was built from activity_splash.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
