/*
 * Declares the abstract data binding for the item_gift1 layout: one public action TextView and a
 * bindable GiftEntity. The static inflate and bind methods create the binding through
 * ViewDataBinding with R.layout.item_gift1. The generated subclass supplies the view to the
 * protected constructor and implements setGift, while getGift reads the stored gift back.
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

import com.dalsalor.yiyuan.bean.gift.GiftEntity;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_gift1; the generated ItemGift1BindingImpl binds its views and variables.
 */
public abstract class ItemGift1Binding extends ViewDataBinding {
  @NonNull
  public final TextView actionView;

  /**
   * Gift shown by the row, returned unchanged by getGift.
   */
  @Bindable
  protected GiftEntity mGift;

  protected ItemGift1Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
  }

  public abstract void setGift(@Nullable GiftEntity gift);

  @Nullable
  public GiftEntity getGift() {
    return mGift;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot true adds the row to root.
   */
  @NonNull
  public static ItemGift1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGift1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGift1Binding>inflateInternal(inflater, R.layout.item_gift1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGift1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGift1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGift1Binding>inflateInternal(inflater, R.layout.item_gift1, null, false, component);
  }

  public static ItemGift1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGift1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_gift1, the layout id the base bind looks
    // up.
    return (ItemGift1Binding)bind(component, view, R.layout.item_gift1);
  }
}
