/*
 * Abstract data binding for a list screen with pull-to-refresh. It holds three views, set once by
 * the constructor. It also provides static factories that inflate the layout and return a subclass
 * instance.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common.view.EmptyView;
import com.dalsalor.yiyuan.custom.LoadRecyclerView;
import com.mixiyou.xunwang7.R;

public abstract class FragmentDiscoverLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LoadRecyclerView typeGameList;

  /**
   * The constructor parameters arrive in the order swipeRefresh, emptyView, list. The generated
   * subclass casts binding slots 0, 2 and 1 to match that order.
   */
  public FragmentDiscoverLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefresh, EmptyView emptyView, LoadRecyclerView typeGameList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.emptyView = emptyView;
    this.typeGameList = typeGameList;
  }

  @NonNull
  public static FragmentDiscoverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates to the two-argument factory, passing the default component
    // registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached. The caller must add the returned
    // root to a container itself.
    return ViewDataBinding.<FragmentDiscoverLayoutBinding>inflateInternal(inflater, R.layout.fragment_discover_layout, null, false, component);
  }
}
