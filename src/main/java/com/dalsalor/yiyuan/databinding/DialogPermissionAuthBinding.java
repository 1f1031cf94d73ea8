/*
 * Declares the view fields, three boolean variables and the factory methods of the data binding
 * for dialog_permission_auth. The subclass constructor supplies the views to the protected
 * constructor, which also fills confirmButton and cancelButton from ok and no. The subclass also
 * implements the three abstract setters. Each variable has three readers (getX, isX and getShowX)
 * and two writers (setX and setShowX), all over one protected field, so either naming works for
 * callers.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for dialog_permission_auth; the generated DialogPermissionAuthBindingImpl binds its views and variables.
 */
public abstract class DialogPermissionAuthBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstDescView;

  @NonNull
  public final ImageView firstIconView;

  @NonNull
  public final TextView firstTitleView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView secondDescView;

  @NonNull
  public final ImageView secondIconView;

  @NonNull
  public final TextView secondTitleView;

  @NonNull
  public final TextView thirdDescView;

  @NonNull
  public final ImageView thirdIconView;

  @NonNull
  public final TextView thirdTitleView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSpace;

  /**
   * This field has no lookup of its own: the constructor fills it from ok, so confirmButton and ok
   * are one view. cancelButton and no are paired the same way.
   */
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView cancelButton;

  /**
   * As a primitive boolean it starts false. getFirstPermissionGranted, isFirstPermissionGranted
   * and getShowFirstPermission all return it.
   */
  @Bindable
  protected boolean mFirstPermissionGranted;

  @Bindable
  protected boolean mSecondPermissionGranted;

  @Bindable
  protected boolean mThirdPermissionGranted;

  /**
   * The parameter order differs from the field order. It runs: icon views from third to first,
   * then line, no and ok, then title and description views from third to first, then tvTitle and
   * vSpace. A subclass must pass the views in this order.
   */
  protected DialogPermissionAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView thirdIconView, ImageView secondIconView, ImageView firstIconView, View line, TextView no, TextView ok, TextView thirdTitleView, TextView thirdDescView, TextView secondTitleView, TextView secondDescView, TextView firstTitleView, TextView firstDescView, TextView tvTitle, View vSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstDescView = firstDescView;
    this.firstIconView = firstIconView;
    this.firstTitleView = firstTitleView;
    this.line = line;
    this.no = no;
    this.ok = ok;
    this.secondDescView = secondDescView;
    this.secondIconView = secondIconView;
    this.secondTitleView = secondTitleView;
    this.thirdDescView = thirdDescView;
    this.thirdIconView = thirdIconView;
    this.thirdTitleView = thirdTitleView;
    this.tvTitle = tvTitle;
    this.vSpace = vSpace;
    // These two assignments read the parameters rather than the fields, so their position relative
    // to this.ok and this.no does not matter.
    this.confirmButton = ok;
    this.cancelButton = no;
  }

  /**
   * The getters here only read mFirstPermissionGranted, so they show a new value only once the
   * implementation writes that field.
   */
  public abstract void setFirstPermissionGranted(@Nullable boolean firstPermissionGranted);

  @Nullable
  public boolean getFirstPermissionGranted() {
    return mFirstPermissionGranted;
  }

  public boolean isFirstPermissionGranted() {
    return mFirstPermissionGranted;
  }

  public abstract void setSecondPermissionGranted(@Nullable boolean secondPermissionGranted);

  @Nullable
  public boolean getSecondPermissionGranted() {
    return mSecondPermissionGranted;
  }

  public boolean isSecondPermissionGranted() {
    return mSecondPermissionGranted;
  }

  public abstract void setThirdPermissionGranted(@Nullable boolean thirdPermissionGranted);

  @Nullable
  public boolean getThirdPermissionGranted() {
    return mThirdPermissionGranted;
  }

  public boolean isThirdPermissionGranted() {
    return mThirdPermissionGranted;
  }

  /**
   * The name the callers use for {@link #setFirstPermissionGranted}.
   */
  public void setShowFirstPermission(@Nullable boolean value) {
    // Forwards to the abstract setter, so setShowFirstPermission(true) and
    // setFirstPermissionGranted(true) have the same effect.
    setFirstPermissionGranted(value);
  }

  @Nullable
  public boolean getShowFirstPermission() {
    return getFirstPermissionGranted();
  }

  /**
   * The name the callers use for {@link #setSecondPermissionGranted}.
   */
  public void setShowSecondPermission(@Nullable boolean value) {
    // Same forwarding as setShowFirstPermission, but for the second variable.
    setSecondPermissionGranted(value);
  }

  @Nullable
  public boolean getShowSecondPermission() {
    return getSecondPermissionGranted();
  }

  /**
   * The name the callers use for {@link #setThirdPermissionGranted}.
   */
  public void setShowThirdPermission(@Nullable boolean value) {
    setThirdPermissionGranted(value);
  }

  @Nullable
  public boolean getShowThirdPermission() {
    return getThirdPermissionGranted();
  }

  @NonNull
  public static DialogPermissionAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding, not the view. With attachToRoot true, the inflated layout is also added
    // to root.
    return ViewDataBinding.<DialogPermissionAuthBinding>inflateInternal(inflater, R.layout.dialog_permission_auth, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionAuthBinding>inflateInternal(inflater, R.layout.dialog_permission_auth, null, false, component);
  }

  public static DialogPermissionAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the layout id resolves to a subclass of this type.
    return (DialogPermissionAuthBinding)bind(component, view, R.layout.dialog_permission_auth);
  }
}
