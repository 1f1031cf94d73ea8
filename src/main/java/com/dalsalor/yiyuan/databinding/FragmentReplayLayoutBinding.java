/*
 * Builds a typed handle on the replay fragment layout, whose root LinearLayout holds one
 * LoadRecyclerView. inflate creates the view tree, and bind finds the list by id and throws when
 * it is absent.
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

public final class FragmentReplayLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LoadRecyclerView rvReplay;

  public FragmentReplayLayoutBinding(@NonNull LinearLayout root,
      @NonNull LoadRecyclerView rvReplay) {
    this.root = root;
    this.rvReplay = rvReplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentReplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root, not the parent;
    // the parent still supplies layout params, and attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_replay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplayLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The label lets a failed lookup jump straight to the throw below, with id still holding the
    // missing view's id.
    missingId: {
      id = R.id.rv_replay;
      LoadRecyclerView rvReplay = ViewBindings.findChildViewById(rootView, id);
      if (rvReplay == null) {
        break missingId;
      }

      return new FragmentReplayLayoutBinding((LinearLayout) rootView, rvReplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
