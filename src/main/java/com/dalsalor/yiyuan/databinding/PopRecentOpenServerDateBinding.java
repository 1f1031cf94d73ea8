/*
 * View binding for a pop-up whose FrameLayout root holds one RecyclerView. inflate always inflates
 * with attachToRoot false, adds the root to the parent itself when asked, and then calls bind.
 * bind finds the list by id or throws a NullPointerException naming the missing id. recyclerView
 * and rv refer to the same list.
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

import com.game.sdk.R;

public final class PopRecentOpenServerDateBinding implements ViewBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rv;

  public PopRecentOpenServerDateBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rv) {
    this.recyclerView = rv;
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRecentOpenServerDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRecentOpenServerDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets LayoutInflater build layout params from the
    // parent and still return the inflated root for bind. If attachToParent is true with a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(com.mixiyou.xunwang7.R.layout.pop_recent_open_server_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRecentOpenServerDateBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view passed in is not a FrameLayout.
      return new PopRecentOpenServerDateBinding((FrameLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
