/*
 * Holds typed references to the views of the bottom discover item layout (an arrow image, a
 * horizontal list and two text views) plus one bindable title string. Callers get an instance from
 * the static inflate methods, which pass the layout resource to the data binding runtime, and then
 * push the title through setText, which the concrete subclass implements.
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

import com.dalsalor.yiyuan.custom.gameinfo.HorizontalScrollRecyclerView;

public abstract class LayoutDiscoverBottomItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivGotoPager;

  @NonNull
  public final HorizontalScrollRecyclerView rvGameType;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvGotoPager;

  /**
   * Holds the last value passed to setText; getText returns it without touching any view.
   */
  @Bindable
  public String mText;

  /**
   * The subclass must pass the views in exactly this order; tvGotoPager comes before tvBottomTitle
   * and both are TextViews, so swapping them would still compile but bind the wrong view.
   */
  public LayoutDiscoverBottomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGotoPager, HorizontalScrollRecyclerView rvGameType, TextView tvGotoPager,
      TextView tvBottomTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGotoPager = ivGotoPager;
    this.rvGameType = rvGameType;
    this.tvGotoPager = tvGotoPager;
    this.tvBottomTitle = tvBottomTitle;
  }

  public abstract void setText(@Nullable String text);

  @NonNull
  public static LayoutDiscoverBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using whatever component DataBindingUtil holds as its default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDiscoverBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout and builds the matching subclass, which is why the result
    // can be cast to this abstract type.
    return ViewDataBinding.<LayoutDiscoverBottomItemBinding>inflateInternal(inflater, com.mixiyou.xunwang7.R.layout.layout_discover_bottom_item, root, attachToRoot, component);
  }

  @Nullable
  public String getText() {
    return mText;
  }
}
