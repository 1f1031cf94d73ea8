/*
 * Holds the five views of the dialog_sdk_back layout as final fields, which a concrete subclass
 * passes to the constructor after mapping them. Both inflate overloads route to
 * ViewDataBinding.inflateInternal; the three-argument overload supplies DataBindingUtil's default
 * component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.mixiyou.xunwang7.R;

public abstract class DialogSdkBackBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RoundImageView iconView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView backText;

  @NonNull
  public final View backgroundView;

  /**
   * Stores the views exactly as given; the local field count goes to ViewDataBinding unchanged.
   */
  public DialogSdkBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView closeButton, RoundImageView iconView,
      TextView backText, View backgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.iconView = iconView;
    this.backText = backText;
    this.backgroundView = backgroundView;
  }

  @NonNull
  public static DialogSdkBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Calls the component-taking overload with the default component, so both entry points inflate
    // the same layout.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSdkBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Passes parent and attachToParent through to inflateInternal unchanged, so attaching to the
    // parent is left to the inflater.
    return ViewDataBinding.<DialogSdkBackBinding>inflateInternal(inflater, R.layout.dialog_sdk_back, parent, attachToParent, component);
  }

}
