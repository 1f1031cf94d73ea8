/*
 * Binds fragment_my_reserve_games, a ConstraintLayout root containing a RecyclerView and a
 * SwipeRefreshLayout. bind resolves both children by id and returns a binding with the root, or
 * stops at the first absent id and throws a NullPointerException carrying that id's resource name.
 * inflate only builds the tree before calling bind.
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

public final class FragmentMyReserveGamesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView loadRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContent;

  public FragmentMyReserveGamesBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentMyReserveGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root its layout parameters without attaching it, so bind
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_my_reserve_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyReserveGamesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If load_recycler_view is missing, swipe_content is never looked up, and only
      // load_recycler_view appears in the message.
      id = R.id.load_recycler_view;
      RecyclerView loadRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (loadRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_content;
      SwipeRefreshLayout swipeContent = ViewBindings.findChildViewById(rootView, id);
      if (swipeContent == null) {
        break missingId;
      }

      return new FragmentMyReserveGamesBinding((ConstraintLayout) rootView, loadRecyclerView,
          swipeContent);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
