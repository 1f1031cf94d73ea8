/*
 * Typed entry point for the item_advert row, exposing its image and title views and holding the
 * AdvertBean currently shown. All inflate and bind overloads reach ViewDataBinding with
 * R.layout.item_advert, and the library creates the generated subclass, which finds the two views
 * and implements setAdvert. getAdvert returns the last bean stored through setAdvert, or null if
 * none has been set.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.Bindable;
import com.dalsalor.yiyuan.bean.advert.AdvertBean;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_advert; the generated ItemAdvertBindingImpl binds its views and variables.
 */
public abstract class ItemAdvertBinding extends ViewDataBinding {
  @NonNull
  public final ImageView advertImage;

  @NonNull
  public final TextView advertTitleText;

  /**
   * Read back by getAdvert and by the subclass's bind pass; the subclass writes it in setAdvert.
   */
  @Bindable
  protected AdvertBean mAdvert;

  /**
   * The generated subclass supplies the watched-field count and the ImageView and TextView it
   * located.
   */
  protected ItemAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView advertImage, TextView advertTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertImage = advertImage;
    this.advertTitleText = advertTitleText;
  }

  /**
   * Implementations store the bean and schedule a rebind that loads the image and sets the title.
   */
  public abstract void setAdvert(@Nullable AdvertBean advert);

  @Nullable
  public AdvertBean getAdvert() {
    return mAdvert;
  }

  @NonNull
  public static ItemAdvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the binding is built over the views added under root rather than
    // root.
    return ViewDataBinding.<ItemAdvertBinding>inflateInternal(inflater, R.layout.item_advert, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the row returns detached and its XML layout parameters are not
    // applied.
    return ViewDataBinding.<ItemAdvertBinding>inflateInternal(inflater, R.layout.item_advert, null, false, component);
  }

  public static ItemAdvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdvertBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from item_advert or the cast fails.
    return (ItemAdvertBinding)bind(component, view, R.layout.item_advert);
  }
}
