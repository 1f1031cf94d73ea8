/*
 * Abstract data binding for the activity_dzhf layout. It holds an empty view, a swipe refresh
 * container and a swipe recycler view, plus a bindable page object. inflate takes a parent and an
 * attach flag and passes both to inflateInternal. setPage is abstract, so the concrete subclass
 * can mark the page dirty and trigger a rebind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common.view.EmptyView;
import com.dalsalor.yiyuan.bean.message.MessageBean;
import com.mixiyou.xunwang7.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityDzhfBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * The subclass's executeBindings reads this field and uses the page's total count to decide
   * which views are visible.
   */
  @Bindable
  public MessageBean.Data.Page mPage;

  public ActivityDzhfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, SwipeRefreshLayout refreshLayout, SwipeRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the page and schedule a rebind so the visibility of the views follows
   * the new count.
   */
  public abstract void setPage(@Nullable MessageBean.Data.Page page);

  @NonNull
  public static ActivityDzhfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the attach flag decides whether the inflated root joins
    // the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDzhfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null, in which case nothing is attached whatever the flag says.
    return ViewDataBinding.<ActivityDzhfBinding>inflateInternal(inflater, R.layout.activity_dzhf, root, attachToRoot, component);
  }
}
