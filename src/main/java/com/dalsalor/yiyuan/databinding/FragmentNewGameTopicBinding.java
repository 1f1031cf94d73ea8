/*
 * Holds typed references to the views of the fragment_new_game_topic layout. inflate builds the
 * view tree and hands it to bind. bind looks up each required child by id and either returns a
 * binding over all of them or throws. The root is a ConstraintLayout and also serves as
 * contentLayout, so rootView and contentLayout are one object. Every field is final and set once
 * in the constructor, so instances normally come from inflate or bind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.InterceptParentLayout;
import com.dalsalor.yiyuan.custom.LoadingView;
import com.dalsalor.yiyuan.custom.VPViewPager;
import com.dalsalor.yiyuan.custom.tabs.TabLayout;
import com.mixiyou.xunwang7.R;

public final class FragmentNewGameTopicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final InterceptParentLayout interceptLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View topBarHeight;

  @NonNull
  public final LoadingView viewLoading;

  @NonNull
  public final VPViewPager vp;

  public FragmentNewGameTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull InterceptParentLayout interceptLayout,
      @NonNull TabLayout tabLayout, @NonNull View topBarHeight,
      @NonNull LoadingView viewLoading, @NonNull VPViewPager vp) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.interceptLayout = interceptLayout;
    this.tabLayout = tabLayout;
    this.topBarHeight = topBarHeight;
    this.viewLoading = viewLoading;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewGameTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params, and bind
    // always receives the layout's own root rather than the parent; the view is added to the
    // parent only on request.
    View root = inflater.inflate(R.layout.fragment_new_game_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewGameTopicBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below. id always
    // holds the id of the latest lookup, so the exception names the first missing view in lookup
    // order.
    missingId: {
      // No lookup is needed here, because the root itself serves as contentLayout. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.intercept_layout;
      InterceptParentLayout interceptLayout = ViewBindings.findChildViewById(rootView, id);
      if (interceptLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_bar_height;
      View topBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (topBarHeight == null) {
        break missingId;
      }

      id = R.id.view_loading;
      LoadingView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.vp;
      VPViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new FragmentNewGameTopicBinding((ConstraintLayout) rootView, contentLayout,
          interceptLayout, tabLayout, topBarHeight, viewLoading, vp);
    }
    // This is reached only through break. getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
