/*
 * Base type for a medal item whose only view is an image and whose only data is an image URL. The
 * subclass loads the URL into the image.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class ItemMedalBinding extends ViewDataBinding {

  @NonNull
  public final ImageView medalIcon;
  /**
   * This points at the same ImageView as medalIcon, so either field reaches the one view.
   */
  public final ImageView ivMedalIcon;

  @Bindable
  protected String imageUrl;

  @Nullable
  public String getImageUrl() {
    return imageUrl;
  }

  public ItemMedalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView medalIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medalIcon = medalIcon;
    this.ivMedalIcon = medalIcon;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @NonNull
  public static ItemMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMedalBinding>inflateInternal(inflater, R.layout.item_medal, root, attachToRoot, component);
  }
}
