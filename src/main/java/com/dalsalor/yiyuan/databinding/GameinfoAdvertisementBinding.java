/*
 * Gives typed access to the advertisement layout's root ConstraintLayout and its rounded image
 * view. Instances come from inflate or bind. The overloads without a component forward with
 * DataBindingUtil's default component, so both entry points build the same layout. The class has
 * no bound variable or setter, so it only hands out these two views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for gameinfo_advertisement; the generated GameinfoAdvertisementBindingImpl binds its views and variables.
 */
public abstract class GameinfoAdvertisementBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundImageView riAdvertisement;

  /**
   * The subclass passes the two views it found in the layout, root first and then the image.
   */
  protected GameinfoAdvertisementBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, RoundImageView riAdvertisement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.riAdvertisement = riAdvertisement;
  }

  @NonNull
  public static GameinfoAdvertisementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params for the new root even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameinfoAdvertisementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameinfoAdvertisementBinding>inflateInternal(inflater, R.layout.gameinfo_advertisement, root, attachToRoot, component);
  }

  @NonNull
  public static GameinfoAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameinfoAdvertisementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<GameinfoAdvertisementBinding>inflateInternal(inflater, R.layout.gameinfo_advertisement, null, false, component);
  }

  public static GameinfoAdvertisementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameinfoAdvertisementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of gameinfo_advertisement.
    return (GameinfoAdvertisementBinding)bind(component, view, R.layout.gameinfo_advertisement);
  }
}
