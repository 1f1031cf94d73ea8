/*
 * Binds the item_recent_test row, whose required children are an included opentest layout and a
 * time-line container. bind checks those two in order, wraps the included view in its own
 * ItemOpentestLayoutBinding and builds this binding. The constructor then fills three more text
 * and divider fields by plain findViewById on the root. inflate creates the row detached,
 * optionally adds it to parent and calls bind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class ItemRecentTestBinding implements ViewBinding {
  @NonNull
  public final android.widget.TextView serverName;

  @NonNull
  public final android.widget.TextView gameName;

  @NonNull
  public final android.view.View bottomDivider;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ItemOpentestLayoutBinding layoutOpentest;

  @NonNull
  public final LinearLayout llGameTimeLineRoot;

  public ItemRecentTestBinding(@NonNull LinearLayout rootView,
      @NonNull ItemOpentestLayoutBinding layoutOpentest,
      @NonNull LinearLayout llGameTimeLineRoot) {
    // serverName, gameName and bottomDivider are looked up from the root here rather than checked
    // in bind, so each holds whatever findViewById returns for its id.
    this.serverName = rootView.findViewById(R.id.server_name);
    this.gameName = rootView.findViewById(R.id.game_name);
    this.bottomDivider = rootView.findViewById(R.id.bottom_divider);
    this.rootView = rootView;
    this.layoutOpentest = layoutOpentest;
    this.llGameTimeLineRoot = llGameTimeLineRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recent_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.layout_opentest;
      View layoutOpentest = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpentest == null) {
        break missingId;
      }
      // The included layout gets its own binding, so its children are checked by
      // ItemOpentestLayoutBinding.bind before ll_game_time_line_root is looked up.
      ItemOpentestLayoutBinding binding_layoutOpentest = ItemOpentestLayoutBinding.bind(layoutOpentest);

      id = R.id.ll_game_time_line_root;
      LinearLayout llGameTimeLineRoot = ViewBindings.findChildViewById(rootView, id);
      if (llGameTimeLineRoot == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root is cast to LinearLayout.
      return new ItemRecentTestBinding((LinearLayout) rootView, binding_layoutOpentest,
          llGameTimeLineRoot);
    }
    // id is layout_opentest or ll_game_time_line_root, whichever lookup failed first; an error
    // thrown by the nested bind propagates instead of reaching here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
