/*
 * Holds the views of the item_module layout, a LinearLayout holding a RecyclerView and a title
 * TextView. inflate creates the layout and hands it to bind, which looks up each required child
 * and throws if one is absent.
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

import com.game.sdk.R;

/**
 * 模块
 */
public final class ItemModuleBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  /**
   * rvContent and rv hold the same RecyclerView, and tvName and tvTitle the same TextView, so
   * either name reaches one view.
   */
  public ItemModuleBinding(@NonNull LinearLayout root, @NonNull RecyclerView rv,
      @NonNull TextView tvTitle) {
    this.rvContent = rv;
    this.tvName = tvTitle;
    this.root = root;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind runs on the item root itself; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(com.mixiyou.xunwang7.R.layout.item_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView id comes from com.game.sdk.R while the title id comes from this app's R,
      // so each id must resolve to a child of the inflated layout.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = com.mixiyou.xunwang7.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemModuleBinding((LinearLayout) rootView, rv, tvTitle);
    }
    // Reached only by a break, when id holds the first id not found; its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
