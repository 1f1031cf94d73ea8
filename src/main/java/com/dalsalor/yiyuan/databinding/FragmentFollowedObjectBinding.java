/*
 * View binding for a LinearLayout screen with two lists and a "more" container. inflate inflates
 * the layout and calls bind. bind requires all three children and throws, naming the first one
 * missing in lookup order. The more container is also exposed under a second field name.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class FragmentFollowedObjectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCommunity;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final LinearLayout vgMore;
  /**
   * This is the same LinearLayout as vgMore, assigned in the constructor.
   */
  public final LinearLayout moreContainer;

  public FragmentFollowedObjectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCommunity, @NonNull RecyclerView rvUser,
      @NonNull LinearLayout vgMore) {
    this.rootView = rootView;
    this.rvCommunity = rvCommunity;
    this.rvUser = rvUser;
    this.vgMore = vgMore;
    this.moreContainer = vgMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowedObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false on the inflate call. When attachToParent is true, addView attaches the root
    // afterward, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_followed_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowedObjectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookups run in the order rv_community, rv_user, vg_more. Each sets id first, so a break
    // leaves id pointing at the missing view.
    missingId: {
      id = R.id.rv_community;
      RecyclerView rvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (rvCommunity == null) {
        break missingId;
      }

      id = R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.vg_more;
      LinearLayout vgMore = ViewBindings.findChildViewById(rootView, id);
      if (vgMore == null) {
        break missingId;
      }

      // The root must be a LinearLayout. A root of another type passes all the lookups and then
      // fails on this cast.
      return new FragmentFollowedObjectBinding((LinearLayout) rootView, rvCommunity, rvUser,
          vgMore);
    }
    // This is reached only through a break. The message names the first missing id, not every
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
