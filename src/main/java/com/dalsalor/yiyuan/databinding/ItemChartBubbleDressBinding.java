/*
 * Abstract data-binding base for the item_chart_bubble_dress layout: it holds a RelativeLayout
 * root, three text views and the bound UserBubbleBean, while a subclass implements setBubble. The
 * three-argument inflate delegates to the four-argument form with DataBindingUtil's default
 * component. That form calls ViewDataBinding.inflateInternal and casts the result to this type.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.userinfo.UserBubbleBean;
import com.mixiyou.xunwang7.R;

public abstract class ItemChartBubbleDressBinding extends ViewDataBinding {
  @Bindable
  public UserBubbleBean mBubble;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  public ItemChartBubbleDressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public abstract void setBubble(@Nullable UserBubbleBean bubble);

  @NonNull
  public static ItemChartBubbleDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated but still the path the three-argument inflate takes; component may be null.
   */
  @Deprecated
  @NonNull
  public static ItemChartBubbleDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemChartBubbleDressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chart_bubble_dress, root, attachToRoot, component);
  }
}
