/*
 * Gives typed access to the tool-box layout: a root LinearLayout holding a tool list and a tip
 * text. bind finds the two children by id and throws, naming the first one missing. The root
 * itself is exposed twice, as root and rootAlias.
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

import com.mixiyou.xunwang7.R;

public final class FragmentToolBoxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Same view object as root, taken from the cast in bind.
   */
  @NonNull
  public final LinearLayout rootAlias;

  @NonNull
  public final RecyclerView rvTools;

  @NonNull
  public final TextView tvTip;

  public FragmentToolBoxBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootAlias,
      @NonNull RecyclerView rvTools, @NonNull TextView tvTip) {
    this.root = root;
    this.rootAlias = rootAlias;
    this.rvTools = rvTools;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentToolBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the layout root; the addView afterwards needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.fragment_tool_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolBoxBinding bind(@NonNull View rootView) {
    // Casting first means a root of another type fails with ClassCastException before any child
    // lookup.
    LinearLayout rootAlias = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.rv_tools;
      RecyclerView rvTools = ViewBindings.findChildViewById(rootView, id);
      if (rvTools == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast root is passed as both root and rootAlias.
      return new FragmentToolBoxBinding(rootAlias, rootAlias, rvTools, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
