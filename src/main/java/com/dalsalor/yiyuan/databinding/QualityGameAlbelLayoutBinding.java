/*
 * Exposes the single image view of quality_game_albel_layout along with static factories that
 * inflate or bind that layout. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those call inflateInternal or bind with the layout id and
 * cast the result to this type. No variables are declared, so callers work with the image field
 * directly.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for quality_game_albel_layout; the generated QualityGameAlbelLayoutBindingImpl binds its views and variables.
 */
public abstract class QualityGameAlbelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * _localFieldCount is the number of observable objects the subclass watches; the subclass in
   * this package passes 0.
   */
  protected QualityGameAlbelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static QualityGameAlbelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QualityGameAlbelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view joins root or only takes its layout parameters.
    return ViewDataBinding.<QualityGameAlbelLayoutBinding>inflateInternal(inflater, R.layout.quality_game_albel_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QualityGameAlbelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QualityGameAlbelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the view to a container itself.
    return ViewDataBinding.<QualityGameAlbelLayoutBinding>inflateInternal(inflater, R.layout.quality_game_albel_layout, null, false, component);
  }

  public static QualityGameAlbelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QualityGameAlbelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from quality_game_albel_layout, since the id selects
    // the binding class.
    return (QualityGameAlbelLayoutBinding)bind(component, view, R.layout.quality_game_albel_layout);
  }
}
