/*
 * Declares the data binding base for an image row: one ImageView field and a bindable imgUrl
 * variable. Static inflate and bind overloads resolve a default component when none is given and
 * delegate to ViewDataBinding. Callers then set the URL through setImgUrl, whose body lives in the
 * concrete subclass.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_welfare_detail_img; the generated ItemWelfareDetailImgBindingImpl binds its views and variables.
 */
public abstract class ItemWelfareDetailImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @Bindable
  protected String mImgUrl;

  protected ItemWelfareDetailImgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * This method is abstract here; the subclass decides how the value is stored and when the image
   * view is refreshed.
   */
  public abstract void setImgUrl(@Nullable String imgUrl);

  @Nullable
  public String getImgUrl() {
    // Returns the stored field as is, so it is null until a value is set.
    return mImgUrl;
  }

  @NonNull
  public static ItemWelfareDetailImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareDetailImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, and attachToRoot is passed to the library instead of being handled
    // by hand.
    return ViewDataBinding.<ItemWelfareDetailImgBinding>inflateInternal(inflater, R.layout.item_welfare_detail_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWelfareDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareDetailImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWelfareDetailImgBinding>inflateInternal(inflater, R.layout.item_welfare_detail_img, null, false, component);
  }

  public static ItemWelfareDetailImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWelfareDetailImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_welfare_detail_img; the layout id passed along lets
    // the library pick the matching binding.
    return (ItemWelfareDetailImgBinding)bind(component, view, R.layout.item_welfare_detail_img);
  }
}
