/*
 * Typed access point for the video_prepare_card_bg layout, which exposes no views with ids but
 * carries one bindable string, the image url. The static inflate and bind overloads route through
 * the library with the default component. The subclass the library builds implements setImageUrl,
 * which stores into mImageUrl, and getImageUrl reads that field back.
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
 * Data binding base for video_prepare_card_bg; the generated VideoPrepareCardBgBindingImpl binds its views and variables.
 */
public abstract class VideoPrepareCardBgBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter; it is null until the first set call, and null is an accepted
   * value.
   */
  @Bindable
  protected String mImageUrl;

  protected VideoPrepareCardBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value, marks its dirty bit and requests a rebind.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    // Returns the last value given to setImageUrl, or null if none was set.
    return mImageUrl;
  }

  @NonNull
  public static VideoPrepareCardBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPrepareCardBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the view stays detached.
    return ViewDataBinding.<VideoPrepareCardBgBinding>inflateInternal(inflater, R.layout.video_prepare_card_bg, root, attachToRoot, component);
  }

  @NonNull
  public static VideoPrepareCardBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPrepareCardBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoPrepareCardBgBinding>inflateInternal(inflater, R.layout.video_prepare_card_bg, null, false, component);
  }

  public static VideoPrepareCardBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPrepareCardBgBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding already attached to the view if DataBindingUtil finds one, otherwise it
    // creates one for this layout id.
    return (VideoPrepareCardBgBinding)bind(component, view, R.layout.video_prepare_card_bg);
  }
}
