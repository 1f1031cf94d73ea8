/*
 * View binding for a content screen with a LinearLayout root. It holds two SwipeRefreshLayouts
 * (content and empty), a list, an empty container and a fragment container. bind fails fast with
 * the name of the first missing view. The rv id is read from the imported R class, while the other
 * ids and the layout use the fully qualified app R class. Four views are also exposed under a
 * second field name that points to the same instance.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.sdk.R;

public final class FragmentFollowedObjPostDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout contentRefresh;
  /**
   * This is the same SwipeRefreshLayout as contentRefresh, matching the srl_content id used in
   * bind.
   */
  public final SwipeRefreshLayout srlContent;

  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final SwipeRefreshLayout emptyRefresh;
  /**
   * This is the same SwipeRefreshLayout as emptyRefresh, matching the srl_empty id.
   */
  public final SwipeRefreshLayout srlEmpty;

  @NonNull
  public final FragmentContainerView objContainer;
  /**
   * This is the same FragmentContainerView as objContainer, matching the vg_obj_container id.
   */
  public final FragmentContainerView vgObjContainer;

  @NonNull
  public final RecyclerView recyclerView;
  /**
   * This is the same RecyclerView as recyclerView, matching the rv id.
   */
  public final RecyclerView rv;

  /**
   * The parameter order (list first, then content refresh, empty refresh, empty container, object
   * container) differs from the field order. Callers must follow the order of the parameters.
   */
  public FragmentFollowedObjPostDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout contentRefresh,
      @NonNull SwipeRefreshLayout emptyRefresh, @NonNull FrameLayout emptyContainer,
      @NonNull FragmentContainerView objContainer) {
    this.rootView = rootView;
    this.contentRefresh = contentRefresh;
    this.srlContent = contentRefresh;
    this.emptyContainer = emptyContainer;
    this.emptyRefresh = emptyRefresh;
    this.srlEmpty = emptyRefresh;
    this.objContainer = objContainer;
    this.vgObjContainer = objContainer;
    this.recyclerView = recyclerView;
    this.rv = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowedObjPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates detached with no parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowedObjPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from the fully qualified app R class, not from the R class imported at
    // the top.
    View root = inflater.inflate(com.mixiyou.xunwang7.R.layout.fragment_followed_obj_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowedObjPostDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookups run in the order rv, srl_content, srl_empty, vg_empty_container,
    // vg_obj_container. If several views are missing, only the first one in that order is
    // reported.
    missingId: {
      // This id is taken from the imported R class. Its value, and therefore the view found,
      // depends on that class's id table.
      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.mixiyou.xunwang7.R.id.srl_content;
      SwipeRefreshLayout contentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (contentRefresh == null) {
        break missingId;
      }

      id = com.mixiyou.xunwang7.R.id.srl_empty;
      SwipeRefreshLayout emptyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (emptyRefresh == null) {
        break missingId;
      }

      id = com.mixiyou.xunwang7.R.id.vg_empty_container;
      FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = com.mixiyou.xunwang7.R.id.vg_obj_container;
      FragmentContainerView objContainer = ViewBindings.findChildViewById(rootView, id);
      if (objContainer == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout. The argument order matches the
      // constructor, not the field declarations.
      return new FragmentFollowedObjPostDetailBinding((LinearLayout) rootView, recyclerView,
          contentRefresh, emptyRefresh, emptyContainer, objContainer);
    }
    // id still holds the lookup that failed, which turns a null result into an error naming that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
