/*
 * Holds the six views of the shortcut tip layout and its one variable, isLeft. The static inflate
 * and bind methods create or attach the binding. The generated subclass passes the found views
 * through the constructor and implements setIsLeft.
 */
package com.game.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.sdk.R;

/**
 * Data binding base for a_sdk_view_tip_short_cut; the generated ASdkViewTipShortCutBindingImpl binds its views and variables.
 */
public abstract class ASdkViewTipShortCutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnKnow;

  @NonNull
  public final ConstraintLayout clTipGroup;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final ImageView vArrowLeft;

  @NonNull
  public final ImageView vArrowRight;

  /**
   * Defaults to false until setIsLeft is called; getIsLeft and isIsLeft both return it.
   */
  @Bindable
  protected boolean mIsLeft;

  protected ASdkViewTipShortCutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnKnow, ConstraintLayout clTipGroup, TextView tvTipContent, TextView tvTipTitle, ImageView vArrowLeft, ImageView vArrowRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKnow = btnKnow;
    this.clTipGroup = clTipGroup;
    this.tvTipContent = tvTipContent;
    this.tvTipTitle = tvTipTitle;
    this.vArrowLeft = vArrowLeft;
    this.vArrowRight = vArrowRight;
  }

  /**
   * Abstract; the generated subclass stores the flag in mIsLeft.
   */
  public abstract void setIsLeft(@Nullable boolean isLeft);

  @Nullable
  public boolean getIsLeft() {
    return mIsLeft;
  }

  public boolean isIsLeft() {
    return mIsLeft;
  }

  @NonNull
  public static ASdkViewTipShortCutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the process-wide default DataBindingComponent, which stays null unless one was set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ASdkViewTipShortCutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding created for it. With attachToRoot
    // false, root only supplies layout params.
    return ViewDataBinding.<ASdkViewTipShortCutBinding>inflateInternal(inflater, R.layout.a_sdk_view_tip_short_cut, root, attachToRoot, component);
  }

  @NonNull
  public static ASdkViewTipShortCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ASdkViewTipShortCutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<ASdkViewTipShortCutBinding>inflateInternal(inflater, R.layout.a_sdk_view_tip_short_cut, null, false, component);
  }

  public static ASdkViewTipShortCutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ASdkViewTipShortCutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast holds because the binding created for
    // that layout id extends this class.
    return (ASdkViewTipShortCutBinding)bind(component, view, R.layout.a_sdk_view_tip_short_cut);
  }
}
