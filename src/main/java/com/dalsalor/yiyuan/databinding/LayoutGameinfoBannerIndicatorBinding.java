/*
 * Declares the abstract binding for the game-info banner indicator layout. It keeps the
 * RelativeLayout given to its constructor and a bindable GameInfoIndicatorBean that a subclass
 * applies through setIndicator. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.layout_gameinfo_banner_indicator, which returns the concrete subclass.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.game.GameInfoIndicatorBean;
import com.mixiyou.xunwang7.R;

public abstract class LayoutGameinfoBannerIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @Bindable
  public GameInfoIndicatorBean mIndicator;

  public LayoutGameinfoBannerIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setIndicator(@Nullable GameInfoIndicatorBean indicator);

  @NonNull
  public static LayoutGameinfoBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root is the parent ViewGroup, not the field of the same name, and the default
    // DataBindingComponent is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGameinfoBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGameinfoBannerIndicatorBinding>inflateInternal(inflater, R.layout.layout_gameinfo_banner_indicator, root, attachToRoot, component);
  }
}
