/*
 * Declares the abstract data binding for the item_gift_detail_code layout: five public views (copy
 * button, code text, tip text and two badges) and a bindable GiftCodesBean. The static inflate and
 * bind methods create the binding through ViewDataBinding with R.layout.item_gift_detail_code. The
 * generated subclass passes the found views to the protected constructor and implements
 * setGiftCode; getGiftCode returns whatever it stored.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_gift_detail_code; the generated ItemGiftDetailCodeBindingImpl binds its views and variables.
 */
public abstract class ItemGiftDetailCodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCopy;

  @NonNull
  public final android.widget.TextView codeView;

  @NonNull
  public final android.widget.TextView stallTipView;

  @NonNull
  public final android.widget.ImageView usedBadge;

  @NonNull
  public final android.widget.ImageView validBadge;

  /**
   * Gift code for this row; getGiftCode reads it, and writing it is left to the subclass's
   * setGiftCode.
   */
  @androidx.databinding.Bindable
  protected com.dalsalor.yiyuan.bean.welfare.GiftCodesBean mGiftCode;

  public abstract void setGiftCode(@Nullable com.dalsalor.yiyuan.bean.welfare.GiftCodesBean giftCode);

  @Nullable
  public com.dalsalor.yiyuan.bean.welfare.GiftCodesBean getGiftCode() {
    return mGiftCode;
  }

  /**
   * The views arrive in the order the subclass's super call lists them, so both must change
   * together when a view is added.
   */
  protected ItemGiftDetailCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnCopy, android.widget.TextView codeView, android.widget.TextView stallTipView, android.widget.ImageView usedBadge, android.widget.ImageView validBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.codeView = codeView;
    this.stallTipView = stallTipView;
    this.usedBadge = usedBadge;
    this.validBadge = validBadge;
  }

  @NonNull
  public static ItemGiftDetailCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot true adds the row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftDetailCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftDetailCodeBinding>inflateInternal(inflater, R.layout.item_gift_detail_code, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftDetailCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds getRoot() to a layout itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftDetailCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftDetailCodeBinding>inflateInternal(inflater, R.layout.item_gift_detail_code, null, false, component);
  }

  public static ItemGiftDetailCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftDetailCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_gift_detail_code.
    return (ItemGiftDetailCodeBinding)bind(component, view, R.layout.item_gift_detail_code);
  }
}
