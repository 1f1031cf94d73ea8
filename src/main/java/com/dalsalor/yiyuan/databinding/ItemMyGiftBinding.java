/*
 * Declares the one view of item_my_gift that has an id, the bindable gift variable, and the static
 * entry points that inflate or bind that layout. The concrete subclass implements setGift, and
 * getGift only reads mGift back. Overloads without a component pass DataBindingUtil's default
 * component to their deprecated twins.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.gift.MyGiftBean;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_my_gift; the generated ItemMyGiftBindingImpl binds its views and variables.
 */
public abstract class ItemMyGiftBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAction;

  /**
   * Starts null. getGift returns whatever is held here, so a setter that skipped this field would
   * leave getGift stale.
   */
  @Bindable
  protected MyGiftBean mGift;

  protected ItemMyGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAction = tvAction;
  }

  public abstract void setGift(@Nullable MyGiftBean gift);

  @Nullable
  public MyGiftBean getGift() {
    return mGift;
  }

  @NonNull
  public static ItemMyGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_my_gift and returns its binding. When attachToRoot is true, the new row is
    // added to root.
    return ViewDataBinding.<ItemMyGiftBinding>inflateInternal(inflater, R.layout.item_my_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates a detached row: root is null and attachToRoot is false.
    return ViewDataBinding.<ItemMyGiftBinding>inflateInternal(inflater, R.layout.item_my_gift, null, false, component);
  }

  public static ItemMyGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from item_my_gift. The ViewDataBinding result is cast to
    // this type.
    return (ItemMyGiftBinding)bind(component, view, R.layout.item_my_gift);
  }
}
