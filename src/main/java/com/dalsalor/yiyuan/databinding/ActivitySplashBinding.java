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
  public final ImageView bottomJumpTipView;

  @NonNull
  public final ConstraintLayout clickDetailTipView;

  @NonNull
  public final FrameLayout clickDetailView;

  @NonNull
  public final ImageView jumpView;

  @NonNull
  public final ImageView movUpView;

  @NonNull
  public final ImageView sClickJumpView;

  @NonNull
  public final ImageView sharkTipView;

  @NonNull
  public final LinearLayout sharkView;

  @NonNull
  public final TextView videoView;

  @NonNull
  public final LinearLayout view12;

  @NonNull
  public final View view18;

  @NonNull
  public final TextView view16;

  @NonNull
  public final TextView view9;

  @NonNull
  public final TextView view6;

  @NonNull
  public final TextView view13;

  @NonNull
  public final TextView view14;

  @NonNull
  public final TextView view20;

  @NonNull
  public final TextView view7;

  @NonNull
  public final TextView view10;

  @NonNull
  public final View view4;

  @Bindable
  protected ADData mAdData;

  @Bindable
  protected View.OnClickListener mFullClick;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bottomJumpTipView, ConstraintLayout clickDetailTipView, FrameLayout clickDetailView, ImageView jumpView, ImageView movUpView, ImageView sClickJumpView, ImageView sharkTipView, LinearLayout sharkView, TextView videoView, LinearLayout view12, View view18, TextView view16, TextView view9, TextView view6, TextView view13, TextView view14, TextView view20, TextView view7, TextView view10, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomJumpTipView = bottomJumpTipView;
    this.clickDetailTipView = clickDetailTipView;
    this.clickDetailView = clickDetailView;
    this.jumpView = jumpView;
    this.movUpView = movUpView;
    this.sClickJumpView = sClickJumpView;
    this.sharkTipView = sharkTipView;
    this.sharkView = sharkView;
    this.videoView = videoView;
    this.view12 = view12;
    this.view18 = view18;
    this.view16 = view16;
    this.view9 = view9;
    this.view6 = view6;
    this.view13 = view13;
    this.view14 = view14;
    this.view20 = view20;
    this.view7 = view7;
    this.view10 = view10;
    this.view4 = view4;
  }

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
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
