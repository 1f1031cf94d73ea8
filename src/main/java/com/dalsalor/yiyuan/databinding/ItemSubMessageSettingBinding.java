/*
 * Declares the typed holder for the item_sub_message_setting row. It has a root ConstraintLayout,
 * a SwitchButton and one bindable CommandItemBean slot, and leaves text binding to a concrete
 * subclass. Instances come from inflate via ViewDataBinding.inflateInternal, and the row data
 * arrives through setCommandItem.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.message.CommandItemBean;
import com.kyleduo.switchbutton.SwitchButton;
import com.mixiyou.xunwang7.R;

public abstract class ItemSubMessageSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Holds the last item passed to setCommandItem; it stays null until one is set.
   */
  @Bindable
  public CommandItemBean mCommandItem;

  @NonNull
  public final SwitchButton switchButton;

  public ItemSubMessageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, SwitchButton switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.switchButton = switchButton;
  }

  /**
   * Null is allowed, so implementations must handle a row with no item.
   */
  public abstract void setCommandItem(@Nullable CommandItemBean commandItem);

  /**
   * Supplies DataBindingUtil.getDefaultComponent() as the component and defers to the
   * four-argument overload.
   */
  @NonNull
  public static ItemSubMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_sub_message_setting into root according to attachToRoot; the unchecked
   * cast assumes that layout yields this binding type.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemSubMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubMessageSettingBinding>inflateInternal(inflater, R.layout.item_sub_message_setting, root, attachToRoot, component);
  }
}
