/*
 * Gathers seven child views of a LinearLayout root into final fields: two TextViews, a Lottie
 * animation view, a LoadRecyclerView, a SwipeRefreshLayout, a nested LinearLayout and a
 * LoadingView. inflate creates the layout unattached and hands it to bind. bind resolves the
 * children in a fixed order and either builds the holder with all of them or throws, so a returned
 * binding never lacks a view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalsalor.yiyuan.custom.LoadRecyclerView;
import com.dalsalor.yiyuan.custom.LoadingView;
import com.mixiyou.xunwang7.R;

public final class FSubClassLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btHot;

  @NonNull
  public final TextView btNew;

  @NonNull
  public final LottieAnimationView classifyLoading;

  @NonNull
  public final LoadRecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final LoadingView viewLoading;

  public FSubClassLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btHot,
      @NonNull TextView btNew, @NonNull LottieAnimationView classifyLoading,
      @NonNull LoadRecyclerView list, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LinearLayout topBar, @NonNull LoadingView viewLoading) {
    this.rootView = rootView;
    this.btHot = btHot;
    this.btNew = btNew;
    this.classifyLoading = classifyLoading;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FSubClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout parameters
    // without adding the view yet.
    View root = inflater.inflate(R.layout.f_sub_class_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here, otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FSubClassLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in declaration order and stop at the first absent view, so if both bt_hot and
    // list were missing, only bt_hot would be reported.
    missingId: {
      id = R.id.bt_hot;
      TextView btHot = ViewBindings.findChildViewById(rootView, id);
      if (btHot == null) {
        break missingId;
      }

      id = R.id.bt_new;
      TextView btNew = ViewBindings.findChildViewById(rootView, id);
      if (btNew == null) {
        break missingId;
      }

      id = R.id.classify_loading;
      LottieAnimationView classifyLoading = ViewBindings.findChildViewById(rootView, id);
      if (classifyLoading == null) {
        break missingId;
      }

      id = R.id.list;
      LoadRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // This id is written in camel case, unlike its neighbours, so the layout must declare it
      // with exactly this spelling.
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.view_loading;
      LoadingView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // The root itself is not looked up but cast, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error.
      return new FSubClassLayoutBinding((LinearLayout) rootView, btHot, btNew, classifyLoading, list,
          refreshLayout, topBar, viewLoading);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
