/*
 * Declares the handles for the fragment_new_fan layout (a title bar, a swipe-refresh container, a
 * swipeable list and an empty view) and one bindable boolean, mEditing, whose setter subclasses
 * must implement. The inflate overloads create the layout without a parent and return it cast to
 * this type; the one-argument form supplies the default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common.view.EmptyView;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.mixiyou.xunwang7.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentNewFanBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * The concrete binding reads this when it recomputes visibility; change it through setEditing so
   * the binding is marked dirty and rebinds.
   */
  @Bindable
  public boolean mEditing;

  public FragmentNewFanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayout titleLayout, SwipeRefreshLayout swipeRefresh, SwipeRecyclerView recyclerView,
      EmptyView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  public abstract void setEditing(boolean editing);

  @NonNull
  public static FragmentNewFanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached, and the caller must add it to a
    // container.
    return (FragmentNewFanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_fan, null,
        false, component);
  }
}
