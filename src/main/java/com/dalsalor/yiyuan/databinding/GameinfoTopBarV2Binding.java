/*
 * Holds typed references to the views of the gameinfo_top_bar_v2 layout and two bindable Float
 * alpha values, primary and secondary. The generated subclass implements both setters and calls
 * the protected constructor with the views; the getters only read back the protected fields. The
 * static factories inflate R.layout.gameinfo_top_bar_v2 or wrap a view already inflated from it,
 * with each short overload passing DataBindingUtil's default component to its deprecated twin.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for gameinfo_top_bar_v2; the generated GameinfoTopBarV2BindingImpl binds its views and variables.
 */
public abstract class GameinfoTopBarV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivIcon5;

  @NonNull
  public final ImageView ivIcon6;

  @NonNull
  public final ImageView ivIcon7;

  @NonNull
  public final ImageView ivIcon8;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDownloadNum;

  @NonNull
  public final View vLine;

  @NonNull
  public final View viewBg;

  /**
   * A boxed Float, so it is null until setSecondaryAlpha is called; callers of getSecondaryAlpha
   * must handle null before unboxing.
   */
  @Bindable
  protected Float secondaryAlpha;

  /**
   * Follows the same null rule as secondaryAlpha: unboxing the result of getPrimaryAlpha before
   * setPrimaryAlpha runs throws NullPointerException.
   */
  @Bindable
  protected Float primaryAlpha;

  /**
   * Twelve views arrive by position in declaration order: the eight icons first, then the toolbar,
   * the download count text, the line and the background.
   */
  protected GameinfoTopBarV2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon1, ImageView ivIcon2, ImageView ivIcon3, ImageView ivIcon4, ImageView ivIcon5, ImageView ivIcon6, ImageView ivIcon7, ImageView ivIcon8, Toolbar toolbar, TextView tvDownloadNum, View vLine, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.ivIcon6 = ivIcon6;
    this.ivIcon7 = ivIcon7;
    this.ivIcon8 = ivIcon8;
    this.toolbar = toolbar;
    this.tvDownloadNum = tvDownloadNum;
    this.vLine = vLine;
    this.viewBg = viewBg;
  }

  public abstract void setSecondaryAlpha(@Nullable Float secondaryAlpha);

  @Nullable
  public Float getSecondaryAlpha() {
    return secondaryAlpha;
  }

  public abstract void setPrimaryAlpha(@Nullable Float primaryAlpha);

  @Nullable
  public Float getPrimaryAlpha() {
    return primaryAlpha;
  }

  @NonNull
  public static GameinfoTopBarV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameinfoTopBarV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.gameinfo_top_bar_v2 with the given component; root and attachToRoot have
    // their LayoutInflater meaning.
    return ViewDataBinding.<GameinfoTopBarV2Binding>inflateInternal(inflater, R.layout.gameinfo_top_bar_v2, root, attachToRoot, component);
  }

  @NonNull
  public static GameinfoTopBarV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameinfoTopBarV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the view comes back on its own.
    return ViewDataBinding.<GameinfoTopBarV2Binding>inflateInternal(inflater, R.layout.gameinfo_top_bar_v2, null, false, component);
  }

  public static GameinfoTopBarV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameinfoTopBarV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from gameinfo_top_bar_v2.
    return (GameinfoTopBarV2Binding)bind(component, view, R.layout.gameinfo_top_bar_v2);
  }
}
