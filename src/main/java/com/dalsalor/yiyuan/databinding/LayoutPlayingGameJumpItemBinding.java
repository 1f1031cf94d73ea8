/*
 * Binds a list-item layout whose LinearLayout root contains an inner LinearLayout, a top divider
 * view and two TextViews. inflate builds the layout and passes its root to bind. bind looks up the
 * four children by id and returns the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class LayoutPlayingGameJumpItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemRoot;

  @NonNull
  public final View topDividerLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReport;

  public LayoutPlayingGameJumpItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemRoot, @NonNull View topDividerLine, @NonNull TextView tvName,
      @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.llItemRoot = llItemRoot;
    this.topDividerLine = topDividerLine;
    this.tvName = tvName;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayingGameJumpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root rather than the parent, so bind receives
    // the item view itself.
    View root = inflater.inflate(R.layout.layout_playing_game_jump_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayingGameJumpItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path below reports the id that was actually
    // missing.
    int id;
    missingId: {
      id = R.id.ll_item_root;
      LinearLayout llItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (llItemRoot == null) {
        break missingId;
      }

      id = R.id.top_divider_line;
      View topDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (topDividerLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutPlayingGameJumpItemBinding((LinearLayout) rootView, llItemRoot,
          topDividerLine, tvName, tvReport);
    }
    // Reached only via a break; getResourceName gives a readable name for the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
