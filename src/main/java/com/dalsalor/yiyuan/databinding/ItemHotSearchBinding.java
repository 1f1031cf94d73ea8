/*
 * Declares the card, container and badge views of the item_hot_search data binding layout and the
 * static factories that inflate or bind it. The layout has no bindable variable. Factories without
 * a component pass DataBindingUtil's default component to their deprecated twins, which give the
 * layout id to ViewDataBinding for the subclass to map.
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
 * Data binding base for item_hot_search; the generated ItemHotSearchBindingImpl binds its views and variables.
 */
public abstract class ItemHotSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout itemCard;

  @NonNull
  public final android.widget.LinearLayout hotContainer;

  /**
   * Typed only as View, so the layout can use any view type for the badge.
   */
  @NonNull
  public final android.view.View hotBadge;

  /**
   * _localFieldCount counts the observable fields the subclass tracks; the subclass passes 0.
   */
  protected ItemHotSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout itemCard, android.widget.LinearLayout hotContainer, android.view.View hotBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCard = itemCard;
    this.hotContainer = hotContainer;
    this.hotBadge = hotBadge;
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_hot_search and returns its binding, adding it to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemHotSearchBinding>inflateInternal(inflater, R.layout.item_hot_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attaches nothing.
    return ViewDataBinding.<ItemHotSearchBinding>inflateInternal(inflater, R.layout.item_hot_search, null, false, component);
  }

  public static ItemHotSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_hot_search and casts the result to this type.
    return (ItemHotSearchBinding)bind(component, view, R.layout.item_hot_search);
  }
}
