/*
 * Wraps the search-community highlight-index item layout: a FrameLayout root with one TextView
 * child found by id. inflate creates the root without attaching it, adds it to the parent only
 * when asked, and passes it to bind. bind builds the wrapper, or throws a NullPointerException
 * naming the missing id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class ItemSearchCommunityHighLightIndexBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tv;
  /**
   * Refers to the same TextView as tv, because both are set from one constructor argument.
   */
  public final TextView text;

  public ItemSearchCommunityHighLightIndexBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
    this.text = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCommunityHighLightIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_community_high_light_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCommunityHighLightIndexBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing it is reported by its id.
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so passing any other kind of root to bind raises a
      // ClassCastException.
      return new ItemSearchCommunityHighLightIndexBinding((FrameLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
