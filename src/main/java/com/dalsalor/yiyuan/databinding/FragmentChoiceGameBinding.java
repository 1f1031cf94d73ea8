/*
 * Declares the list, loading container and swipe-refresh layout of fragment_choice_game, each as a
 * public final field. The inflate overloads create the layout from a LayoutInflater, and the bind
 * overloads wrap a tree that already exists. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent and forward to the deprecated versions, which call
 * ViewDataBinding. A subclass fills the fields once, through the protected constructor.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for fragment_choice_game; the generated FragmentChoiceGameBindingImpl binds its views and variables.
 */
public abstract class FragmentChoiceGameBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gameList;

  @NonNull
  public final FrameLayout loadingView;

  /**
   * The type is written out with its full package name rather than imported.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  /**
   * Views come in alphabetical order of field name: gameList, loadingView, refreshLayout. A
   * subclass must pass them in that order.
   */
  protected FragmentChoiceGameBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView gameList, FrameLayout loadingView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameList = gameList;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentChoiceGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the view is added to root. With false, root only gives layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChoiceGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Builds both the view tree and its generated binding in one call through ViewDataBinding.
    return ViewDataBinding.<FragmentChoiceGameBinding>inflateInternal(inflater, R.layout.fragment_choice_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChoiceGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChoiceGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container.
    return ViewDataBinding.<FragmentChoiceGameBinding>inflateInternal(inflater, R.layout.fragment_choice_game, null, false, component);
  }

  public static FragmentChoiceGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChoiceGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class to build for view, and the result is cast to this
    // base type.
    return (FragmentChoiceGameBinding)bind(component, view, R.layout.fragment_choice_game);
  }
}
