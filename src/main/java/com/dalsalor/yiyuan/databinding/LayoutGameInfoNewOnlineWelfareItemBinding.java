/*
 * Holds typed references to a welfare item's title text, description text and ConstraintLayout
 * container, plus the WelfareContent being shown. The static factories inflate
 * layout_game_info_new_online_welfare_item and return this binding. Callers inflate first and then
 * pass content through setContent, and the concrete subclass copies the content's title and desc
 * into the two text views on its next binding pass.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.details.WelfareContent;
import com.mixiyou.xunwang7.R;

public abstract class LayoutGameInfoNewOnlineWelfareItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView descView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Last value given to setContent, which the subclass reads when bindings execute. A null value
   * leaves both texts null.
   */
  @Bindable
  public WelfareContent mContent;

  public LayoutGameInfoNewOnlineWelfareItemBinding(Object _bindingComponent, View _root,
                                                      int _localFieldCount, TextView descView, ConstraintLayout itemLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descView = descView;
    this.itemLayout = itemLayout;
    this.titleView = titleView;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the views change
   * later rather than during this call.
   */
  public abstract void setContent(@Nullable WelfareContent content);

  @NonNull
  public static LayoutGameInfoNewOnlineWelfareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGameInfoNewOnlineWelfareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding made for it.
    return ViewDataBinding.<LayoutGameInfoNewOnlineWelfareItemBinding>inflateInternal(inflater, R.layout.layout_game_info_new_online_welfare_item, root, attachToRoot, component);
  }
}
