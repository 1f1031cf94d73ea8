/*
 * Declares the three views of item_my_game_top_merge that have ids, plus the static entry points
 * that inflate or bind that layout through ViewDataBinding. Each inflate and bind overload without
 * a component passes DataBindingUtil's default component to its deprecated twin, which does the
 * work. The concrete subclass fills the three view fields through the protected constructor.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_my_game_top_merge; the generated ItemMyGameTopMergeBindingImpl binds its views and variables.
 */
public abstract class ItemMyGameTopMergeBinding extends ViewDataBinding {
  @NonNull
  public final com.dalsalor.yiyuan.custom.H5GameTextView playButton;

  @NonNull
  public final com.dalsalor.yiyuan.main.download.DownloadButton downloadButton;

  @NonNull
  public final android.view.View topBlockBackground;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed local fields. The
   * three views are stored as given, and the fields are final, so they are never replaced.
   */
  protected ItemMyGameTopMergeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dalsalor.yiyuan.custom.H5GameTextView playButton, com.dalsalor.yiyuan.main.download.DownloadButton downloadButton, android.view.View topBlockBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = playButton;
    this.downloadButton = downloadButton;
    this.topBlockBackground = topBlockBackground;
  }

  @NonNull
  public static ItemMyGameTopMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyGameTopMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for that layout.
    return ViewDataBinding.<ItemMyGameTopMergeBinding>inflateInternal(inflater, R.layout.item_my_game_top_merge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyGameTopMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyGameTopMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates a detached row: root is null and attachToRoot is false.
    return ViewDataBinding.<ItemMyGameTopMergeBinding>inflateInternal(inflater, R.layout.item_my_game_top_merge, null, false, component);
  }

  public static ItemMyGameTopMergeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyGameTopMergeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the layout id, so the cast narrows it to
    // this type.
    return (ItemMyGameTopMergeBinding)bind(component, view, R.layout.item_my_game_top_merge);
  }
}
