/*
 * Holds references to the act_xiaohaojilu layout's root, empty view, list and refresh layout. The
 * inflate overloads pass the inflated root to bind, which finds the three children by id in order
 * and throws a NullPointerException naming the first one that is missing.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.LoadRecyclerView;
import com.mixiyou.xunwang7.R;

public final class ActXiaohaojiluBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final LoadRecyclerView xhhsList;

  @NonNull
  public final SwipeRefreshLayout xhhsRefreshLayout;

  public ActXiaohaojiluBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout empty,
      @NonNull LoadRecyclerView xhhsList, @NonNull SwipeRefreshLayout xhhsRefreshLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.xhhsList = xhhsList;
    this.xhhsRefreshLayout = xhhsRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActXiaohaojiluBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated unattached and its layout parameters are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActXiaohaojiluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root itself is returned, then adds it to the
    // parent by hand if asked.
    View root = inflater.inflate(R.layout.act_xiaohaojilu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActXiaohaojiluBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves it naming the failure. For
    // example, if xhhs_list is absent, empty is found first and the message names xhhs_list.
    missingId: {
      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.xhhs_list;
      LoadRecyclerView xhhsList = ViewBindings.findChildViewById(rootView, id);
      if (xhhsList == null) {
        break missingId;
      }

      id = R.id.xhhs_refreshLayout;
      SwipeRefreshLayout xhhsRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (xhhsRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise it throws ClassCastException.
      return new ActXiaohaojiluBinding((LinearLayout) rootView, empty, xhhsList, xhhsRefreshLayout);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
