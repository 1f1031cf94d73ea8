/*
 * Declares the typed view fields and the bindable SearchViewModel slot for a layout, and leaves
 * variable handling to a concrete subclass. The static inflate methods go through
 * ViewDataBinding.inflateInternal, which creates the implementation for the layout id, and that
 * implementation passes its view references to this constructor. The shorter overload only
 * supplies the default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.SearchGameEmptyView;
import com.dalsalor.yiyuan.custom.search.FlowLayout;
import com.dalsalor.yiyuan.main.search.viewmodel.SearchViewModel;
import com.mixiyou.xunwang7.R;

public abstract class FShowpreBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout tags;

  @NonNull
  public final SearchGameEmptyView emptyView;

  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass reads this during executeBindings, so write it through setViewModel so that a
   * rebind is scheduled.
   */
  @Bindable
  public SearchViewModel mViewModel;

  public FShowpreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout tags, SearchGameEmptyView emptyView, OrderLayout orderLayout, TextView titleView,
      ViewPager2 viewPager) {
    // _localFieldCount sizes the table of observed fields that the base class keeps for
    // onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.tags = tags;
    this.emptyView = emptyView;
    this.orderLayout = orderLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model, accept null and request a rebind.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @NonNull
  public static FShowpreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FShowpreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FShowpreBinding>inflateInternal(inflater, R.layout.f_showpre, root, attachToRoot, component);
  }
}
