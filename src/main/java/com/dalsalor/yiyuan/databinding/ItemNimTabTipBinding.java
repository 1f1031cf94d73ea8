/*
 * Abstract holder for the tab-tip item's three views, an icon image and two texts, which a
 * subclass passes to the constructor; it declares no bindable variable.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;

public abstract class ItemNimTabTipBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView icon;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvTip;

  public ItemNimTabTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView icon, TextView tvGroupName, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvGroupName = tvGroupName;
    this.tvTip = tvTip;
  }
}
