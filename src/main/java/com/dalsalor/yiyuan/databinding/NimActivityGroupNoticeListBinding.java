/*
 * Abstract data binding for the group notice list layout. It holds the title bar, the
 * swipe-refresh container and the recycler view. The static inflate methods pass the layout id to
 * ViewDataBinding.inflateInternal, which builds a binding of this type for it.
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

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.mixiyou.xunwang7.R;

public abstract class NimActivityGroupNoticeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Takes views that the caller has already located and cast, and only stores them. The local
   * field count is passed up unchanged.
   */
  public NimActivityGroupNoticeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static NimActivityGroupNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NimActivityGroupNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root is inflated detached. The caller must
    // add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<NimActivityGroupNoticeListBinding>inflateInternal(inflater, R.layout.nim_activity_group_notice_list, null, false, component);
  }
}
