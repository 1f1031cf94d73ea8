/*
 * Holds the two views of layout_banner_card_video_view, a FrameLayout container and a
 * PreCardBgView, and has no bindable variables. The inflate methods build the tree from
 * R.layout.layout_banner_card_video_view through ViewDataBinding.inflateInternal. The bind methods
 * wrap a view already inflated from it. Forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.dalsalor.yiyuan.custom.dkplayer.component.PreCardBgView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for layout_banner_card_video_view; the generated LayoutBannerCardVideoViewBindingImpl binds its views and variables.
 */
public abstract class LayoutBannerCardVideoViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final PreCardBgView preCardBg;

  /**
   * A subclass calls this with the views it located; both are kept as final references.
   */
  protected LayoutBannerCardVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, PreCardBgView preCardBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.preCardBg = preCardBg;
  }

  @NonNull
  public static LayoutBannerCardVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBannerCardVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library created for this layout, cast to this class.
    return ViewDataBinding.<LayoutBannerCardVideoViewBinding>inflateInternal(inflater, R.layout.layout_banner_card_video_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBannerCardVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBannerCardVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the result stays detached.
    return ViewDataBinding.<LayoutBannerCardVideoViewBinding>inflateInternal(inflater, R.layout.layout_banner_card_video_view, null, false, component);
  }

  public static LayoutBannerCardVideoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBannerCardVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout id for the lookup to yield this binding type.
    return (LayoutBannerCardVideoViewBinding)bind(component, view, R.layout.layout_banner_card_video_view);
  }
}
