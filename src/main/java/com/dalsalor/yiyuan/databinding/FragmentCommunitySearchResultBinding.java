/*
 * View binding for the community search result layout: a frame root holding a result list inside
 * one container, plus an empty-state container with a guide text. bind looks up each child by id
 * and fails fast with the resource name of the first one it cannot find, while inflate inflates
 * the layout and then calls bind. Three views are also exposed under a second field name that
 * points at the same object.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class FragmentCommunitySearchResultBinding implements androidx.viewbinding.ViewBinding {
  
  @NonNull public final android.widget.FrameLayout root;
  
  @NonNull public final androidx.recyclerview.widget.RecyclerView  resultList;
  
  @NonNull public final android.widget.TextView  emptyGuide;
  /**
   * Each second name holds the same view as the field above it.
   */
  @NonNull public final android.widget.TextView  tvSearchResultEmptyGuide;
  
  @NonNull public final android.widget.FrameLayout  resultContainer;
  @NonNull public final android.widget.FrameLayout  vgSearchResult;
  
  @NonNull public final android.widget.LinearLayout  emptyContainer;
  @NonNull public final android.widget.LinearLayout  vgSearchResultEmpty;
  
  public FragmentCommunitySearchResultBinding(@NonNull android.widget.FrameLayout root,
      @NonNull androidx.recyclerview.widget.RecyclerView  resultList,
      @NonNull android.widget.TextView  emptyGuide,
      @NonNull android.widget.FrameLayout  resultContainer,
      @NonNull android.widget.LinearLayout  emptyContainer) {
    this.root = root;
    this.resultList = resultList;
    this.emptyGuide = emptyGuide;
    this.tvSearchResultEmptyGuide = emptyGuide;
    this.resultContainer = resultContainer;
    this.vgSearchResult = resultContainer;
    this.emptyContainer = emptyContainer;
    this.vgSearchResultEmpty = emptyContainer;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCommunitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so bind always runs on the same
    // view; passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_community_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunitySearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a break leaves the block, id still names
    // the view that was not found; the order is list, guide, result container, empty container.
    missingId: {
      id = R.id.rv_result;
      androidx.recyclerview.widget.RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.tv_search_result_empty_guide;
      android.widget.TextView emptyGuide = ViewBindings.findChildViewById(rootView, id);
      if (emptyGuide == null) {
        break missingId;
      }

      id = R.id.vg_search_result;
      android.widget.FrameLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.vg_search_result_empty;
      android.widget.LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new FragmentCommunitySearchResultBinding((android.widget.FrameLayout) rootView,
          resultList, emptyGuide, resultContainer, emptyContainer);
    }
    // Reached only through a break, and turns the missing id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
