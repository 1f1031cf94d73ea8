/*
 * Abstract data-binding base for a section block made of a title text, a second text with an image
 * beside it, and a RightSlipRecyclerView list, plus a bindable page title string. The inflate
 * overloads delegate to inflateInternal with layout_discover_body_item. The generated subclass
 * supplies the views through the constructor and implements setPagerTitle.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.custom.recycleview.RightSlipRecyclerView;
import com.mixiyou.xunwang7.R;

public abstract class LayoutDiscoverBodyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBodyGotoPager;

  @NonNull
  public final RightSlipRecyclerView rvBodyGameList;

  @NonNull
  public final TextView tvBodyTitle;

  @NonNull
  public final TextView tvGotoPager;

  /**
   * Stays null until setPagerTitle runs; getPagerTitle returns it unchanged.
   */
  @Bindable
  public String mPagerTitle;

  /**
   * The subclass passes 0 for _localFieldCount because the only variable is a plain String with no
   * observable fields.
   */
  public LayoutDiscoverBodyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBodyGotoPager, RightSlipRecyclerView rvBodyGameList, TextView tvBodyTitle,
      TextView tvGotoPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBodyGotoPager = ivBodyGotoPager;
    this.rvBodyGameList = rvBodyGameList;
    this.tvBodyTitle = tvBodyTitle;
    this.tvGotoPager = tvGotoPager;
  }

  public abstract void setPagerTitle(@Nullable String pagerTitle);

  @NonNull
  public static LayoutDiscoverBodyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDiscoverBodyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, inflateInternal also adds the inflated view to root.
    return ViewDataBinding.<LayoutDiscoverBodyItemBinding>inflateInternal(inflater, R.layout.layout_discover_body_item, root, attachToRoot, component);
  }

  @Nullable
  public String getPagerTitle() {
    return mPagerTitle;
  }
}
