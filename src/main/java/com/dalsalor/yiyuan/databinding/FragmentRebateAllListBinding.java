/*
 * Gives typed access to the views of fragment_rebate_all_list: an empty-state container, a
 * swipe-to-refresh wrapper and the list it holds. bind searches the given root for the three
 * children in turn and returns a binding only when all are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first one not found. inflate creates the
 * tree and passes its root to bind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class FragmentRebateAllListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  public FragmentRebateAllListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList) {
    // The constructor does no checks of its own; bind is the path that ensures every field refers
    // to a found view.
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRebateAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rebate_all_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRebateAllListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id when the block is left.
    int id;
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // Checked after ll_empty and before rv_list; if only this child is missing, the message
      // carries the refreshLayout resource name.
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after the children are found, so a root of
      // another type fails once every child lookup has passed.
      return new FragmentRebateAllListBinding((RelativeLayout) rootView, llEmpty, refreshLayout,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
