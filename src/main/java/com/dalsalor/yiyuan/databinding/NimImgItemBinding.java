/*
 * Base binding for an image item layout. It holds the image, a big-image label and a mask view,
 * plus one bindable String, imagePath. image and imageView are two names for the same ImageView,
 * both set from the single image argument. The setter is abstract and the getter reads the
 * protected field. The static factories inflate or bind nim_img_item, with an optional component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for nim_img_item; the generated NimImgItemBindingImpl binds its views and variables.
 */
public abstract class NimImgItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tagBigImage;

  @NonNull
  public final View maskView;

  /**
   * Starts null, so getImagePath returns null until setImagePath has been called.
   */
  @Bindable
  protected String mImagePath;

  protected NimImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView tagBigImage, View maskView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tagBigImage = tagBigImage;
    // imageView gets the same argument as image, so the constructor needs no separate parameter
    // for it.
    this.imageView = image;
    this.maskView = maskView;
  }

  public abstract void setImagePath(@Nullable String imagePath);

  @Nullable
  public String getImagePath() {
    return mImagePath;
  }

  @NonNull
  public static NimImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimImgItemBinding>inflateInternal(inflater, R.layout.nim_img_item, root, attachToRoot, component);
  }

  @NonNull
  public static NimImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the caller places the returned root.
    return ViewDataBinding.<NimImgItemBinding>inflateInternal(inflater, R.layout.nim_img_item, null, false, component);
  }

  public static NimImgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NimImgItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from nim_img_item, and the binding found for it is cast to this type.
    return (NimImgItemBinding)bind(component, view, R.layout.nim_img_item);
  }
}
