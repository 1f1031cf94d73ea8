/*
 * Declares the typed view fields for the act_group_games data-binding layout: a swipe-refresh
 * container, a swipe-capable list and a title bar. The fields are set once by the constructor,
 * which a concrete subclass calls after mapping the inflated views. The static inflate methods go
 * through ViewDataBinding.inflateInternal with this layout, no parent and no attachment.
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

public abstract class ActGroupGamesBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final SwipeRecyclerView rv;

  @NonNull
  public final TitleLayout titleLayout;

  public ActGroupGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refresh, SwipeRecyclerView rv, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rv = rv;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActGroupGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component registered through DataBindingUtil, which is null when
    // none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActGroupGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActGroupGamesBinding>inflateInternal(inflater, R.layout.act_group_games, null, false, component);
  }
}
