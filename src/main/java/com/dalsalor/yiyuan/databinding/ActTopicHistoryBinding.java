/*
 * Abstract data-binding base for a topic history layout that exposes a swipe-to-refresh container
 * and the list inside it; a concrete subclass fills these fields in its constructor. Both inflate
 * methods go through ViewDataBinding.inflateInternal, which creates the concrete binding for this
 * layout resource.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mixiyou.xunwang7.R;

public abstract class ActTopicHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public ActTopicHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshLayout, RecyclerView historyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.historyList = historyList;
  }

  @NonNull
  public static ActTopicHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default binding component, which is null unless one has been set for the whole
    // app.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActTopicHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return ViewDataBinding.<ActTopicHistoryBinding>inflateInternal(inflater, R.layout.act_topic_history, null, false, component);
  }
}
