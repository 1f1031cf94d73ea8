/*
 * Declares the typed handle for the active-card recommendation layout: a background ImageView and
 * a title TextView, assigned once in the constructor and exposed as final fields. The static
 * inflate methods create an instance through ViewDataBinding.inflateInternal with the
 * item_recommend_active_card layout.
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

public abstract class ItemRecommendActiveCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView titleText;

  public ItemRecommendActiveCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemRecommendActiveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendActiveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for this layout is not of this
    // type.
    return (ItemRecommendActiveCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_recommend_active_card, parent, attachToParent, component);
  }
}
