/*
 * View binding for the download layout. It finds the empty view, the game root and the list by id
 * and holds them together with the root LinearLayout. inflate inflates activity_download,
 * optionally attaches it to a parent, and then calls bind. bind looks up each required child in
 * turn and throws a NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class ActivityDownloadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RelativeLayout gameRootLayout;

  @NonNull
  public final RecyclerView listRecyclerView;

  public ActivityDownloadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyView,
      @NonNull RelativeLayout gameRootLayout, @NonNull RecyclerView listRecyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.gameRootLayout = gameRootLayout;
    this.listRecyclerView = listRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so attaching is decided here rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: any failed lookup breaks out while id still holds the id that was just
    // searched, and the error message below reports it.
    missingId: {
      id = R.id.empty;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rl_game_root;
      RelativeLayout gameRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameRootLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind needs a root of that type; any other root throws
      // ClassCastException.
      return new ActivityDownloadBinding((LinearLayout) rootView, emptyView, gameRootLayout,
          listRecyclerView);
    }
    // For example, if rv_list is absent, id holds R.id.rv_list and the message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
