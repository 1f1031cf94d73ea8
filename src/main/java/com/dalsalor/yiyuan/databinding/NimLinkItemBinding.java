/*
 * Declares the binding for nim_link_item, which has no bindable variables. It only exposes the app
 * icon, rounded image, description, title and split view as final fields. inflate creates the
 * views and returns the binding through the data binding library. Callers then fill the views
 * directly.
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

import com.dalsalor.common.view.RoundImageView;
import com.mixiyou.xunwang7.R;

public abstract class NimLinkItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final RoundImageView imageView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View splitView;

  /**
   * Every view is passed in from the implementation's bindings array; no data is bound to them.
   */
  public NimLinkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, RoundImageView imageView, TextView descText, TextView titleText,
      View splitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.imageView = imageView;
    this.descText = descText;
    this.titleText = titleText;
    this.splitView = splitView;
  }

  /**
   * The three-argument form uses DataBindingUtil's default component; the four-argument form is
   * deprecated.
   */
  @NonNull
  public static NimLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimLinkItemBinding>inflateInternal(inflater, R.layout.nim_link_item, root, attachToRoot, component);
  }
}
