/*
 * Declares the image view and imageUrl variable of the item_img data binding layout, with static
 * factories that inflate or bind it. The subclass implements setImageUrl. Factories without a
 * component pass DataBindingUtil's default component to their deprecated twins, which give the
 * layout id to ViewDataBinding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_img; the generated ItemImgBindingImpl binds its views and variables.
 */
public abstract class ItemImgBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  /**
   * This field is public, so writing it directly skips setImageUrl and no rebind is requested.
   * getImageUrl returns whatever is stored.
   */
  @Bindable
  public String mImageUrl;

  /**
   * _localFieldCount counts the observable fields the subclass tracks; the subclass passes 0.
   */
  protected ItemImgBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_img and returns its binding, adding it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemImgBinding>inflateInternal(inflater, R.layout.item_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attaches nothing.
    return ViewDataBinding.<ItemImgBinding>inflateInternal(inflater, R.layout.item_img, null, false, component);
  }

  public static ItemImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_img and casts the result to this type.
    return (ItemImgBinding)bind(component, view, R.layout.item_img);
  }
}
