/*
 * Gives typed access to the views of layout_mine_pager_medal_default, plus static factories that
 * inflate the layout or bind an existing view. The constructor receives five views and publishes
 * two of them twice: contentView is the same RecyclerView as rvMineMedal, and emptyView the same
 * LinearLayout as llDefaultMedalRoot. Code using either name therefore acts on one view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for layout_mine_pager_medal_default; the generated LayoutMinePagerMedalDefaultBindingImpl binds its views and variables.
 */
public abstract class LayoutMinePagerMedalDefaultBinding extends ViewDataBinding {
  /**
   * Not a constructor parameter; set from rvMineMedal.
   */
  @NonNull
  public final RecyclerView contentView;

  /**
   * Not a constructor parameter; set from llDefaultMedalRoot.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final View defaultRedPoint;

  @NonNull
  public final FrameLayout flMedalRoot;

  @NonNull
  public final LinearLayout llDefaultMedalRoot;

  @NonNull
  public final View redPoint;

  @NonNull
  public final RecyclerView rvMineMedal;

  protected LayoutMinePagerMedalDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount, View defaultRedPoint, FrameLayout flMedalRoot, LinearLayout llDefaultMedalRoot, View redPoint, RecyclerView rvMineMedal) {
    super(_bindingComponent, _root, _localFieldCount);
    // These aliases are set from constructor parameters, not looked up, so hiding emptyView also
    // hides llDefaultMedalRoot.
    this.contentView = rvMineMedal;
    this.emptyView = llDefaultMedalRoot;
    this.defaultRedPoint = defaultRedPoint;
    this.flMedalRoot = flMedalRoot;
    this.llDefaultMedalRoot = llDefaultMedalRoot;
    this.redPoint = redPoint;
    this.rvMineMedal = rvMineMedal;
  }

  @NonNull
  public static LayoutMinePagerMedalDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMinePagerMedalDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id and returns the binding typed as this class.
    return ViewDataBinding.<LayoutMinePagerMedalDefaultBinding>inflateInternal(inflater, R.layout.layout_mine_pager_medal_default, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMinePagerMedalDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMinePagerMedalDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment; the caller places the returned root.
    return ViewDataBinding.<LayoutMinePagerMedalDefaultBinding>inflateInternal(inflater, R.layout.layout_mine_pager_medal_default, null, false, component);
  }

  public static LayoutMinePagerMedalDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMinePagerMedalDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from layout_mine_pager_medal_default; the result is cast to this
    // type.
    return (LayoutMinePagerMedalDefaultBinding)bind(component, view, R.layout.layout_mine_pager_medal_default);
  }
}
