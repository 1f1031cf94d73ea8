/*
 * Wraps the fragment_personal_collect_layout view tree: a LinearLayout root holding one required
 * LoadRecyclerView, exposed under two fields. bind finds the list by id and, if it is absent,
 * throws an exception naming the id.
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

import com.dalsalor.yiyuan.custom.LoadRecyclerView;
import com.mixiyou.xunwang7.R;

public final class FragmentPersonalCollectLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LoadRecyclerView rvCollect;
  public final LoadRecyclerView collectList;

  public FragmentPersonalCollectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LoadRecyclerView rvCollect) {
    this.rootView = rootView;
    this.rvCollect = rvCollect;
    this.collectList = rvCollect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalCollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_personal_collect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalCollectLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_collect;
      LoadRecyclerView rvCollect = ViewBindings.findChildViewById(rootView, id);
      if (rvCollect == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new FragmentPersonalCollectLayoutBinding((LinearLayout) rootView, rvCollect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
