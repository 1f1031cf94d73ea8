/*
 * View binding for a layout made of a frame root and two recycler views, a group list and an index
 * list. bind finds both lists by id and throws with the resource name of the first one missing.
 * inflate inflates without attaching, adds the root to the parent only when asked, and then binds.
 * Each list is also exposed under a second field name that points at the same view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class FragmentCommunityWithIndexBinding implements androidx.viewbinding.ViewBinding {
  
  @NonNull public final android.widget.FrameLayout root;
  
  @NonNull public final androidx.recyclerview.widget.RecyclerView  groupList;
  /**
   * Alias of groupList, holding the same view.
   */
  @NonNull public final androidx.recyclerview.widget.RecyclerView  rvCommunityGroup;
  
  @NonNull public final androidx.recyclerview.widget.RecyclerView  indexList;
  /**
   * Alias of indexList, holding the same view.
   */
  @NonNull public final androidx.recyclerview.widget.RecyclerView  rvCommunityIndex;
  
  public FragmentCommunityWithIndexBinding(@NonNull android.widget.FrameLayout root,
      @NonNull androidx.recyclerview.widget.RecyclerView  groupList,
      @NonNull androidx.recyclerview.widget.RecyclerView  indexList) {
    this.root = root;
    this.groupList = groupList;
    this.rvCommunityGroup = groupList;
    this.indexList = indexList;
    this.rvCommunityIndex = indexList;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCommunityWithIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityWithIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand only when attachToParent is true; a null parent in
    // that case throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_community_with_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityWithIndexBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the exception names the view that broke out of the block;
    // the group list is checked first, then the index list.
    missingId: {
      id = R.id.rv_community_group;
      androidx.recyclerview.widget.RecyclerView groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.rv_community_index;
      androidx.recyclerview.widget.RecyclerView indexList = ViewBindings.findChildViewById(rootView, id);
      if (indexList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new FragmentCommunityWithIndexBinding((android.widget.FrameLayout) rootView,
          groupList, indexList);
    }
    // Reached only through a break, and the NullPointerException message carries the missing
    // view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
