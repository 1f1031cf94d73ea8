/*
 * Binds the fragment_recent_update layout under a ConstraintLayout root and keeps its refresh
 * container, empty-state view and list as final fields. inflate creates the tree and delegates to
 * bind, which finds each child by id in turn. A single missing child ends the search, and the
 * method throws a NullPointerException naming that id instead of returning.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.common.view.EmptyView;
import com.dalsalor.yiyuan.main.home.view.CustomSmartRefreshLayout;
import com.mixiyou.xunwang7.R;

public final class FragmentRecentUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomSmartRefreshLayout customRefreshView;

  /**
   * Filled from the view with id recent_game_empty, so the field name and the id differ; bind
   * reports recent_game_empty if that child is absent.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView rvLastUpdated;

  public FragmentRecentUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSmartRefreshLayout customRefreshView, @NonNull EmptyView emptyView,
      @NonNull RecyclerView rvLastUpdated) {
    this.rootView = rootView;
    this.customRefreshView = customRefreshView;
    this.emptyView = emptyView;
    this.rvLastUpdated = rvLastUpdated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root reaches the parent only through the addView call when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recent_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentUpdateBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id when the block is left.
    int id;
    missingId: {
      id = R.id.custom_refresh_view;
      CustomSmartRefreshLayout customRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (customRefreshView == null) {
        break missingId;
      }

      id = R.id.recent_game_empty;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Last of three lookups: if custom_refresh_view and recent_game_empty are present but this
      // id is absent, the thrown message names rv_last_updated.
      id = R.id.rv_last_updated;
      RecyclerView rvLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (rvLastUpdated == null) {
        break missingId;
      }

      return new FragmentRecentUpdateBinding((ConstraintLayout) rootView, customRefreshView,
          emptyView, rvLastUpdated);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
