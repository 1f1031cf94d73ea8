/*
 * Binds a LinearLayout root to a title TextView, a LinearLayout named empty and a
 * LoadRecyclerView, either by inflating the layout or by wrapping an existing tree. Every field is
 * final and set once in the constructor, so the references do not change after bind returns.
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

import com.dalsalor.yiyuan.custom.LoadRecyclerView;
import com.mixiyou.xunwang7.R;

public final class FSubvoucheBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView eTitle;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final LoadRecyclerView list;

  public FSubvoucheBinding(@NonNull LinearLayout rootView, @NonNull TextView eTitle,
      @NonNull LinearLayout empty, @NonNull LoadRecyclerView list) {
    this.rootView = rootView;
    this.eTitle = eTitle;
    this.empty = empty;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FSubvoucheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.f_subvouche, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FSubvoucheBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The three ids are checked in order, and the first absent one breaks out with id still set to
    // it.
    missingId: {
      id = R.id.e_title;
      TextView eTitle = ViewBindings.findChildViewById(rootView, id);
      if (eTitle == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.list;
      LoadRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new FSubvoucheBinding((LinearLayout) rootView, eTitle, empty, list);
    }
    // Reachable only through break missingId, so id here always names a view that could not be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
