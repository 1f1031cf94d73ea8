/*
 * Typed handle for the circle recommendation layout: an icon ShapeableImageView plus description
 * and name TextViews, each set once in the constructor. The static inflate methods create it
 * through ViewDataBinding.inflateInternal with item_recommend_circle. The three-argument form
 * passes the default component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mixiyou.xunwang7.R;

public abstract class ItemRecommendCircleBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView iconImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  /**
   * Parameter order is icon, description, name. Because both text fields are TextViews, passing
   * them in another order would compile and silently swap them.
   */
  public ItemRecommendCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView iconImage, TextView descText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.descText = descText;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemRecommendCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemRecommendCircleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_recommend_circle, parent, attachToParent, component);
  }
}
