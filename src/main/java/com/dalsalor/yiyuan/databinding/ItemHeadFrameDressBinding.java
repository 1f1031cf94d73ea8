/*
 * Declares the image and name views and the frame variable of the item_head_frame_dress data
 * binding layout, plus static factories that inflate or bind it. Each factory without a component
 * argument passes DataBindingUtil's default component to its deprecated twin. That twin gives the
 * layout id to ViewDataBinding, and the concrete subclass maps the views and implements setFrame.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.Bindable;
import com.dalsalor.yiyuan.bean.userinfo.UserFrameBean;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_head_frame_dress; the generated ItemHeadFrameDressBindingImpl binds its views and variables.
 */
public abstract class ItemHeadFrameDressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final TextView frameNameText;

  /**
   * Holds the last value passed to setFrame; getFrame returns it unchanged, and it stays null
   * until setFrame is called.
   */
  @Bindable
  protected UserFrameBean mFrame;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * passes 0.
   */
  protected ItemHeadFrameDressBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView frameImage, TextView frameNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameImage = frameImage;
    this.frameNameText = frameNameText;
  }

  public abstract void setFrame(@Nullable UserFrameBean frame);

  @Nullable
  public UserFrameBean getFrame() {
    return mFrame;
  }

  @NonNull
  public static ItemHeadFrameDressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadFrameDressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_head_frame_dress and returns the binding made for it, adding
    // it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemHeadFrameDressBinding>inflateInternal(inflater, R.layout.item_head_frame_dress, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeadFrameDressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadFrameDressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and nothing attached.
    return ViewDataBinding.<ItemHeadFrameDressBinding>inflateInternal(inflater, R.layout.item_head_frame_dress, null, false, component);
  }

  public static ItemHeadFrameDressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeadFrameDressBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from item_head_frame_dress; the result is cast to this type.
    return (ItemHeadFrameDressBinding)bind(component, view, R.layout.item_head_frame_dress);
  }
}
