/*
 * Declares the abstract binding for the global reward layout. It holds four views and a bindable
 * RedEnvelopeMsgBean that a subclass applies through setRedEnvelope. Both inflate overloads end in
 * inflateInternal with R.layout.layout_global_reward.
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

import com.dalsalor.yiyuan.bean.chart.RedEnvelopeMsgBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.mixiyou.xunwang7.R;

public abstract class LayoutGlobalRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView btnEnter;

  @NonNull
  public final ShapeableImageView ivAuthor;

  @NonNull
  public final TextView titleText;

  @Bindable
  public RedEnvelopeMsgBean mRedEnvelope;

  /**
   * The parameter order (btnEnter, ivAuthor, authorText, titleText) differs from the field order.
   * The subclass passes binding slots 5, 4, 2 and 1 in this order, so reordering either side
   * mismatches the views.
   */
  public LayoutGlobalRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEnter, ShapeableImageView ivAuthor, TextView authorText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorText = authorText;
    this.btnEnter = btnEnter;
    this.ivAuthor = ivAuthor;
    this.titleText = titleText;
  }

  public abstract void setRedEnvelope(@Nullable RedEnvelopeMsgBean redEnvelope);

  @NonNull
  public static LayoutGlobalRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, while the deprecated four-argument overload does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGlobalRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGlobalRewardBinding>inflateInternal(inflater, R.layout.layout_global_reward, root, attachToRoot, component);
  }
}
