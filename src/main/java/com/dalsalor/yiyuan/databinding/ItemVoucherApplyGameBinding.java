/*
 * Exposes a game name TextView and a game icon ImageView for item_voucher_apply_game, with no
 * bindable variables. Every static inflate or bind call resolves to
 * R.layout.item_voucher_apply_game. When none is given, it takes the default DataBindingUtil
 * component. It returns the concrete binding for that layout, which looks up both views and passes
 * them in.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_voucher_apply_game; the generated ItemVoucherApplyGameBindingImpl binds its views and variables.
 */
public abstract class ItemVoucherApplyGameBinding extends ViewDataBinding {
  /**
   * Taken from game_name, slot 2 in ItemVoucherApplyGameBindingImpl.
   */
  @NonNull
  public final TextView gameName;

  /**
   * Taken from iv_game_icon, slot 1 in ItemVoucherApplyGameBindingImpl.
   */
  @NonNull
  public final ImageView ivGameIcon;

  /**
   * Parameter order is gameName then ivGameIcon, the reverse of their slot order, so the subclass
   * passes bindings[2] before bindings[1].
   */
  protected ItemVoucherApplyGameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView gameName, ImageView ivGameIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameName = gameName;
    this.ivGameIcon = ivGameIcon;
  }

  @NonNull
  public static ItemVoucherApplyGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; attachToRoot true adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoucherApplyGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoucherApplyGameBinding>inflateInternal(inflater, R.layout.item_voucher_apply_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoucherApplyGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoucherApplyGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the view is inflated detached.
    return ViewDataBinding.<ItemVoucherApplyGameBinding>inflateInternal(inflater, R.layout.item_voucher_apply_game, null, false, component);
  }

  public static ItemVoucherApplyGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoucherApplyGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_voucher_apply_game layout.
    return (ItemVoucherApplyGameBinding)bind(component, view, R.layout.item_voucher_apply_game);
  }
}
