/*
 * Binds the fragment_my_play_game layout, a ConstraintLayout root with a RecyclerView and a
 * SwipeRefreshLayout inside. inflate creates the tree and delegates to bind. bind finds both
 * children by id and returns them with the root, or throws a NullPointerException naming the first
 * id not found.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class FragmentMyPlayGameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView loadRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContent;

  public FragmentMyPlayGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView loadRecyclerView, @NonNull SwipeRefreshLayout swipeContent) {
    this.rootView = rootView;
    this.loadRecyclerView = loadRecyclerView;
    this.swipeContent = swipeContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPlayGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; adding to it separately keeps root as the
    // layout's own top view for bind.
    View root = inflater.inflate(R.layout.fragment_my_play_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPlayGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.load_recycler_view;
      // Lookups run in a fixed order, load_recycler_view then swipe_content, and the first null
      // jumps past the return with id set to that view's id.
      RecyclerView loadRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (loadRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_content;
      SwipeRefreshLayout swipeContent = ViewBindings.findChildViewById(rootView, id);
      if (swipeContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMyPlayGameBinding((ConstraintLayout) rootView, loadRecyclerView,
          swipeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
