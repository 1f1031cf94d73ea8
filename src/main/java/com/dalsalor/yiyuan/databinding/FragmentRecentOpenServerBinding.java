/*
 * Wraps the fragment_recent_open_server layout with one field per required view: a date button and
 * its label, a refresh container, an empty-state view, a game list and a horizontally scrolling
 * tag list. inflate creates the tree and forwards its root to bind. bind walks six ids in a fixed
 * order, stops at the first absent child and throws with its resource name, so a returned binding
 * has every field filled. The root must be a LinearLayout, as the final cast requires.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.common.view.EmptyView;
import com.dalsalor.yiyuan.custom.gameinfo.HorizontalScrollRecyclerView;
import com.dalsalor.yiyuan.main.home.view.CustomSmartRefreshLayout;
import com.mixiyou.xunwang7.R;

public final class FragmentRecentOpenServerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnDate;

  @NonNull
  public final CustomSmartRefreshLayout customRefreshView;

  @NonNull
  public final EmptyView recentOpenGameEmpty;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final HorizontalScrollRecyclerView rvTag;

  @NonNull
  public final TextView tvDate;

  public FragmentRecentOpenServerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDate, @NonNull CustomSmartRefreshLayout customRefreshView,
      @NonNull EmptyView recentOpenGameEmpty, @NonNull RecyclerView rvGame,
      @NonNull HorizontalScrollRecyclerView rvTag, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.btnDate = btnDate;
    this.customRefreshView = customRefreshView;
    this.recentOpenGameEmpty = recentOpenGameEmpty;
    this.rvGame = rvGame;
    this.rvTag = rvTag;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentOpenServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView rather than by the inflater. With attachToParent true and a
    // parent given, the root ends up as the parent's last child.
    View root = inflater.inflate(R.layout.fragment_recent_open_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentOpenServerBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id when the block is left.
    int id;
    missingId: {
      // Six lookups run in a row. For example, if rv_game and tv_date are both absent, the search
      // stops at rv_game and the later ids are never checked.
      id = R.id.btn_date;
      LinearLayout btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.custom_refresh_view;
      CustomSmartRefreshLayout customRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (customRefreshView == null) {
        break missingId;
      }

      id = R.id.recent_open_game_empty;
      EmptyView recentOpenGameEmpty = ViewBindings.findChildViewById(rootView, id);
      if (recentOpenGameEmpty == null) {
        break missingId;
      }

      id = R.id.rv_game;
      RecyclerView rvGame = ViewBindings.findChildViewById(rootView, id);
      if (rvGame == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      HorizontalScrollRecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast runs only after all six children were found, so a wrong root type shows up as a
      // ClassCastException, not as a missing-id message.
      return new FragmentRecentOpenServerBinding((LinearLayout) rootView, btnDate,
          customRefreshView, recentOpenGameEmpty, rvGame, rvTag, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
