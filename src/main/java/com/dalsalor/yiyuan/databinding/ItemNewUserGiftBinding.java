/*
 * Declares the views of item_new_user_gift and the static methods that inflate or bind that
 * layout; there are no bindable variables. The constructor stores the twelve views passed in, then
 * points four more fields at views it already holds, so sixteen fields name twelve views. The
 * overloads without a component pass DataBindingUtil's default component to their deprecated
 * twins.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_new_user_gift; the generated ItemNewUserGiftBindingImpl binds its views and variables.
 */
public abstract class ItemNewUserGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final LinearLayout llyCountdown;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvDiscardPrice;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinuter;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Same view as tvMinuter. Text or visibility set through either name changes the one view.
   */
  @NonNull
  public final TextView tvMinute;

  /**
   * Same view as tvGet, so anything set through one name is seen through the other.
   */
  @NonNull
  public final TextView tvReceive;

  /**
   * Same view as tvTitle: writing through either name replaces what the other showed.
   */
  @NonNull
  public final TextView tvTaskDesc;

  /**
   * Same view as tvStatus; the two fields are interchangeable.
   */
  @NonNull
  public final TextView tvTaskStatus;

  protected ItemNewUserGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, ImageView ivRule, LinearLayout llyCountdown, TextView tvCountdown, TextView tvCurrentPrice, TextView tvDiscardPrice, TextView tvGet, TextView tvHour, TextView tvMinuter, TextView tvSecond, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivRule = ivRule;
    this.llyCountdown = llyCountdown;
    this.tvCountdown = tvCountdown;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvDiscardPrice = tvDiscardPrice;
    this.tvGet = tvGet;
    this.tvHour = tvHour;
    this.tvMinuter = tvMinuter;
    this.tvSecond = tvSecond;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvMinute = tvMinuter;
    this.tvReceive = tvGet;
    this.tvTaskDesc = tvTitle;
    // The four aliases are assigned from the parameters, not looked up, so each one is exactly the
    // object its twin holds.
    this.tvTaskStatus = tvStatus;
  }

  @NonNull
  public static ItemNewUserGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewUserGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true, and returns the
    // binding.
    return ViewDataBinding.<ItemNewUserGiftBinding>inflateInternal(inflater, R.layout.item_new_user_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewUserGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewUserGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates a detached view: root is null and attachToRoot is false.
    return ViewDataBinding.<ItemNewUserGiftBinding>inflateInternal(inflater, R.layout.item_new_user_gift, null, false, component);
  }

  public static ItemNewUserGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewUserGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_new_user_gift and casts the ViewDataBinding result.
    return (ItemNewUserGiftBinding)bind(component, view, R.layout.item_new_user_gift);
  }
}
