/*
 * Declares a binding for the gift item layout. It holds a progress bar, a round icon and two text
 * views, plus a bindable GiftWelfareBean that the implementation reads when it rebinds. Callers
 * create it with inflate, which uses the default component unless one is passed, and then supply
 * data through setGiftWelfare. Until a bean is set, the field stays at its default of null.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.game.GiftWelfareBean;
import com.mixiyou.xunwang7.R;

public abstract class LayoutGameGiftItemBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RoundImageView giftIcon;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView surplusText;

  /**
   * Written by setGiftWelfare and read once per executeBindings pass.
   */
  @Bindable
  public GiftWelfareBean mGiftWelfare;

  public LayoutGameGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RoundImageView giftIcon, TextView descText, TextView surplusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.giftIcon = giftIcon;
    this.descText = descText;
    this.surplusText = surplusText;
  }

  /**
   * The implementation stores the bean, marks it dirty, notifies listeners and requests a rebind.
   */
  public abstract void setGiftWelfare(@Nullable GiftWelfareBean giftWelfare);

  @NonNull
  public static LayoutGameGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns its binding typed as this class;
    // attachToRoot behaves as in a normal inflate.
    return ViewDataBinding.<LayoutGameGiftItemBinding>inflateInternal(inflater, R.layout.layout_game_gift_item, root, attachToRoot, component);
  }
}
