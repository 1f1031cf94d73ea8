/*
 * Abstract binding for a layout holding one included base-layout binding and a divider view, with
 * static helpers that inflate R.layout.item_personal_community_collect_layout.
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

public abstract class ItemPersonalCommunityCollectLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ItemPersonalCommunityBaseLayoutBinding baseLayout;
  /**
   * Holds the same object as baseLayout, since the constructor assigns both from one argument.
   */
  public final ItemPersonalCommunityBaseLayoutBinding includeCollectCommunity;

  @NonNull
  public final View viewDivides;
  /**
   * Holds the same view as viewDivides, assigned from the same argument.
   */
  public final View divider;

  public ItemPersonalCommunityCollectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemPersonalCommunityBaseLayoutBinding baseLayout,
      View viewDivides) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.includeCollectCommunity = baseLayout;
    this.viewDivides = viewDivides;
    this.divider = viewDivides;
  }

  /**
   * Uses the default DataBindingComponent; parent may be null, and attachToParent decides whether
   * the inflated root is added to it.
   */
  @NonNull
  public static ItemPersonalCommunityCollectLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalCommunityCollectLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the type argument.
    return ViewDataBinding.<ItemPersonalCommunityCollectLayoutBinding>inflateInternal(inflater, R.layout.item_personal_community_collect_layout, parent, attachToParent, component);
  }
}
