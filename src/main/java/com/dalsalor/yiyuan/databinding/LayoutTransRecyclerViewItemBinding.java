/*
 * Gives typed access to the single ImageView of the layout_trans_recycler_view_item row and holds
 * its DownUserInfo variable. Callers get an instance from an inflate or bind factory, and each of
 * these ends in ViewDataBinding keyed by the layout id. They then pass the user info through
 * setUserInfo, which the subclass implements to mark the binding dirty and schedule a rebind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.game.DownUserInfo;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for layout_trans_recycler_view_item; the generated LayoutTransRecyclerViewItemBindingImpl binds its views and variables.
 */
public abstract class LayoutTransRecyclerViewItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found at binding slot 1.
   */
  @NonNull
  public final ImageView image;

  /**
   * Written by the subclass's setUserInfo and read back by getUserInfo, so it is null until a user
   * info is set.
   */
  @Bindable
  protected DownUserInfo mUserInfo;

  protected LayoutTransRecyclerViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setUserInfo(@Nullable DownUserInfo userInfo);

  @Nullable
  public DownUserInfo getUserInfo() {
    return mUserInfo;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated row is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static LayoutTransRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTransRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTransRecyclerViewItemBinding>inflateInternal(inflater, R.layout.layout_trans_recycler_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTransRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the row comes back detached and without parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static LayoutTransRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutTransRecyclerViewItemBinding>inflateInternal(inflater, R.layout.layout_trans_recycler_view_item, null, false, component);
  }

  public static LayoutTransRecyclerViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of an inflated layout_trans_recycler_view_item.
   */
  @Deprecated
  public static LayoutTransRecyclerViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTransRecyclerViewItemBinding)bind(component, view, R.layout.layout_trans_recycler_view_item);
  }
}
