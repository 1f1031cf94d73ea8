/*
 * Declares the message assistant screen's binding: a recycler inside a swipe-refresh container,
 * plus a title bar. These three public view references are set once in the constructor. The
 * inflate methods build the layout through ViewDataBinding.inflateInternal with no parent and
 * without attaching it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.mixiyou.xunwang7.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityMessageAssistantBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * _localFieldCount goes straight to the superclass; the views are stored as given.
   */
  public ActivityMessageAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityMessageAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component that DataBindingUtil holds for the app.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the caller must place the returned root itself.
    return ViewDataBinding.<ActivityMessageAssistantBinding>inflateInternal(inflater, R.layout.activity_message_assistant, null, false, component);
  }
}
