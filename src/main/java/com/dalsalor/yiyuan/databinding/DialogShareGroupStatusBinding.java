/*
 * Gives typed access to the dialog_share_group_status layout: two buttons, a status image and a
 * status text, plus one bindable ShareGroupBean. setShareGroupBean is abstract, so the subclass
 * decides how the bean reaches the views; getShareGroupBean returns whatever was last stored.
 * Static inflate and bind methods create the binding, and the forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.chart.ShareGroupBean;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for dialog_share_group_status; the generated DialogShareGroupStatusBindingImpl binds its views and variables.
 */
public abstract class DialogShareGroupStatusBinding extends ViewDataBinding {
  /**
   * The four views come from the subclass constructor and do not change afterwards.
   */
  @NonNull
  public final Button enterGroupButton;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Button skipButton;

  /**
   * Written by the subclass setter before it requests a rebind; it stays null until a bean is set.
   */
  @Bindable
  protected ShareGroupBean mShareGroupBean;

  /**
   * The parameter order fixes which view lands in which field, so the subclass must pass them in
   * this order.
   */
  protected DialogShareGroupStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, Button enterGroupButton, ImageView statusImage, TextView statusText, Button skipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterGroupButton = enterGroupButton;
    this.statusImage = statusImage;
    this.statusText = statusText;
    this.skipButton = skipButton;
  }

  public abstract void setShareGroupBean(@Nullable ShareGroupBean shareGroupBean);

  @Nullable
  public ShareGroupBean getShareGroupBean() {
    return mShareGroupBean;
  }

  @NonNull
  public static DialogShareGroupStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareGroupStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params even when attachToRoot is false.
    return ViewDataBinding.<DialogShareGroupStatusBinding>inflateInternal(inflater, R.layout.dialog_share_group_status, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareGroupStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareGroupStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root comes back unattached.
    return ViewDataBinding.<DialogShareGroupStatusBinding>inflateInternal(inflater, R.layout.dialog_share_group_status, null, false, component);
  }

  public static DialogShareGroupStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareGroupStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from dialog_share_group_status.
    return (DialogShareGroupStatusBinding)bind(component, view, R.layout.dialog_share_group_status);
  }
}
