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
  public final ImageView view15;

  @NonNull
  public final ConstraintLayout view8;

  @NonNull
  public final FrameLayout view1;

  @NonNull
  public final ImageView view17;

  @NonNull
  public final ImageView clickDetailView;

  @NonNull
  public final ImageView view5;

  @NonNull
  public final ImageView view11;

  @NonNull
  public final LinearLayout view19;

  @NonNull
  public final TextView clickDetailTipView;

  @NonNull
  public final LinearLayout movUpView;

  @NonNull
  public final View view18;

  @NonNull
  public final TextView bottomJumpTipView;

  @NonNull
  public final TextView jumpView;

  @NonNull
  public final TextView sClickJumpView;

  @NonNull
  public final TextView sharkTipView;

  @NonNull
  public final TextView view14;

  @NonNull
  public final TextView sharkView;

  @NonNull
  public final TextView view7;

  @NonNull
  public final TextView videoView;

  @NonNull
  public final View view4;

  @Bindable
  protected ADData mAdData;

  @Bindable
  protected View.OnClickListener mFullClick;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView view15, ConstraintLayout view8, FrameLayout view1, ImageView view17, ImageView clickDetailView, ImageView view5, ImageView view11, LinearLayout view19, TextView clickDetailTipView, LinearLayout movUpView, View view18, TextView bottomJumpTipView, TextView jumpView, TextView sClickJumpView, TextView sharkTipView, TextView view14, TextView sharkView, TextView view7, TextView videoView, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view15 = view15;
    this.view8 = view8;
    this.view1 = view1;
    this.view17 = view17;
    this.clickDetailView = clickDetailView;
    this.view5 = view5;
    this.view11 = view11;
    this.view19 = view19;
    this.clickDetailTipView = clickDetailTipView;
    this.movUpView = movUpView;
    this.view18 = view18;
    this.bottomJumpTipView = bottomJumpTipView;
    this.jumpView = jumpView;
    this.sClickJumpView = sClickJumpView;
    this.sharkTipView = sharkTipView;
    this.view14 = view14;
    this.sharkView = sharkView;
    this.view7 = view7;
    this.videoView = videoView;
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
