/*
 * Holds the views of fragment_recent_test under a FrameLayout root: a refresh container, an
 * empty-state view and a list. bind returns a binding only when each of the three children is
 * found. If one is missing, it throws with the resource name of the first missing child. inflate
 * creates the tree and passes its root on to bind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.common.view.EmptyView;
import com.dalsalor.yiyuan.main.home.view.CustomSmartRefreshLayout;
import com.mixiyou.xunwang7.R;

public final class FragmentRecentTestBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CustomSmartRefreshLayout customRefreshView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentRecentTestBinding(@NonNull FrameLayout rootView,
      @NonNull CustomSmartRefreshLayout customRefreshView, @NonNull EmptyView emptyView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.customRefreshView = customRefreshView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters; the false flag leaves
    // attaching to the addView call below.
    View root = inflater.inflate(R.layout.fragment_recent_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentTestBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id when the block is left.
    int id;
    missingId: {
      id = R.id.custom_refresh_view;
      CustomSmartRefreshLayout customRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (customRefreshView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // This layout uses recycler_view as the list id, so if that id is renamed in the layout,
      // bind throws naming recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Children are passed in the order the constructor declares them, and rootView is cast only
      // after every lookup succeeded.
      return new FragmentRecentTestBinding((FrameLayout) rootView, customRefreshView, emptyView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
