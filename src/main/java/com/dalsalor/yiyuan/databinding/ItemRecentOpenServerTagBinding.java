/*
 * Binds the item_recent_open_server_tag row, exposing its root LinearLayout and its single
 * required tv_game_type text. inflate creates the row detached, optionally appends it to parent
 * and defers to bind. bind does the one lookup and throws NullPointerException naming the id when
 * that child is absent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class ItemRecentOpenServerTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvGameType;

  public ItemRecentOpenServerTagBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGameType) {
    this.rootView = rootView;
    this.tvGameType = tvGameType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentOpenServerTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recent_open_server_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentOpenServerTagBinding bind(@NonNull View rootView) {
    // findChildViewById searches the views below the root, not the root itself; null means the
    // inflated hierarchy lacks this id.
    TextView tvGameType = ViewBindings.findChildViewById(rootView, R.id.tv_game_type);
    if (tvGameType == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_game_type);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only once tv_game_type was found; the cast assumes the layout root is a
    // LinearLayout.
    return new ItemRecentOpenServerTagBinding((LinearLayout) rootView, tvGameType);
  }
}
