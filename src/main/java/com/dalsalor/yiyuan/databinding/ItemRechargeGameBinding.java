/*
 * Declares the data-binding contract for the item_recharge_game row: one bindable GameRechargeBean
 * variable and a setter that subclasses implement. The inflate overloads route through
 * ViewDataBinding.inflateInternal, which creates the binding registered for that layout, and cast
 * the result to this type.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.game.GameRechargeBean;
import com.mixiyou.xunwang7.R;

public abstract class ItemRechargeGameBinding extends ViewDataBinding {
  /**
   * Holds the bean last passed to setGameRecharge; null is allowed.
   */
  @Bindable
  public GameRechargeBean mGameRecharge;

  public ItemRechargeGameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGameRecharge(@Nullable GameRechargeBean gameRecharge);

  @NonNull
  public static ItemRechargeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set for data binding, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRechargeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding registered for item_recharge_game extends this class.
    return (ItemRechargeGameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recharge_game, root, attachToRoot, component);
  }
}
