/*
 * Holds typed references to the views of a community search layout: a root LinearLayout with back
 * and clear buttons, a search field, an edit row, a hint row and two fragment containers. bind
 * looks up each child by id and throws with the missing id's resource name if one is absent.
 * inflate creates the layout and then calls bind. Four of the views are exposed under two field
 * names each.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class ActSearchCommunityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final EditText searchInput;
  /**
   * Alias of searchInput. The constructor fills both from one argument, so they always hold the
   * same view, even though only one is marked non-null.
   */
  public final EditText etSearch;

  @NonNull
  public final FragmentContainerView communityResult;
  public final FragmentContainerView vgCommunitySearchResult;

  @NonNull
  public final FragmentContainerView communityIndex;
  public final FragmentContainerView vgCommunityWithIndex;

  @NonNull
  public final LinearLayout searchEditLayout;
  public final LinearLayout vgSearchEdit;

  @NonNull
  public final LinearLayout searchHintLayout;
  public final LinearLayout vgSearchHint;

  /**
   * Each alias field (etSearch, vgCommunitySearchResult, vgCommunityWithIndex, vgSearchEdit,
   * vgSearchHint) is set from the same argument as its partner, so every pair refers to one view.
   */
  public ActSearchCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView clearButton,
      @NonNull EditText searchInput, @NonNull FragmentContainerView communityResult,
      @NonNull FragmentContainerView communityIndex, @NonNull LinearLayout searchEditLayout,
      @NonNull LinearLayout searchHintLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.searchInput = searchInput;
    this.etSearch = searchInput;
    this.communityResult = communityResult;
    this.vgCommunitySearchResult = communityResult;
    this.communityIndex = communityIndex;
    this.vgCommunityWithIndex = communityIndex;
    this.searchEditLayout = searchEditLayout;
    this.vgSearchEdit = searchEditLayout;
    this.searchHintLayout = searchHintLayout;
    this.vgSearchHint = searchHintLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSearchCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so the binding's root is the
    // layout's own LinearLayout and not the parent. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.act_search_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchCommunityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first missing view. Lookups run in a fixed order and stop at the first failure.
    missingId: {
      id = R.id.btn_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_clear_search;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.vg_community_search_result;
      FragmentContainerView communityResult = ViewBindings.findChildViewById(rootView, id);
      if (communityResult == null) {
        break missingId;
      }

      id = R.id.vg_community_with_index;
      FragmentContainerView communityIndex = ViewBindings.findChildViewById(rootView, id);
      if (communityIndex == null) {
        break missingId;
      }

      id = R.id.vg_search_edit;
      LinearLayout searchEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchEditLayout == null) {
        break missingId;
      }

      id = R.id.vg_search_hint;
      LinearLayout searchHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHintLayout == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a root of any other type throws
      // ClassCastException.
      return new ActSearchCommunityBinding((LinearLayout) rootView, backButton, clearButton,
          searchInput, communityResult, communityIndex, searchEditLayout, searchHintLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
