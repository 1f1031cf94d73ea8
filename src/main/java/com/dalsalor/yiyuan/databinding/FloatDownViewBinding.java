/*
 * Defines the view fields and the bindable text value for a layout with two round images, a
 * progress view and a background view, and a subclass supplies setText. Both inflate methods
 * create the binding without a parent, so the caller must attach the root itself.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.custom.ProgressView;
import com.mixiyou.xunwang7.R;

public abstract class FloatDownViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView image;

  @NonNull
  public final RoundImageView icon;

  @NonNull
  public final ProgressView progress;

  @NonNull
  public final View bgView;

  /**
   * Holds the last value passed to setText, and the subclass uses it as the image source for icon.
   */
  @Bindable
  public String mText;

  public FloatDownViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView image, RoundImageView icon, ProgressView progress, View bgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.icon = icon;
    this.progress = progress;
    this.bgView = bgView;
  }

  public abstract void setText(@Nullable String text);

  @NonNull
  public static FloatDownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FloatDownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false gives a detached root, so the caller supplies its
    // layout params.
    return ViewDataBinding.<FloatDownViewBinding>inflateInternal(inflater, R.layout.float_down_view, null, false, component);
  }
}
