/*
 * View-binding holder for the fragment_web_community layout, which finds a LoadinIMG and a
 * ControlViewParentWebView under a ConstraintLayout root. inflate builds the view tree and hands
 * it to bind. bind looks up each child by id and throws a NullPointerException naming the first
 * child it cannot find.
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

import com.dalsalor.yiyuan.custom.LoadinIMG;
import com.dalsalor.yiyuan.main.web.ControlViewParentWebView;
import com.mixiyou.xunwang7.R;

public final class FragmentWebCommunityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadinIMG viewLoading;

  @NonNull
  public final ControlViewParentWebView web;

  public FragmentWebCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadinIMG viewLoading, @NonNull ControlViewParentWebView web) {
    this.rootView = rootView;
    this.viewLoading = viewLoading;
    this.web = web;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root instead of parent, so bind
    // receives the right view; the root is added to parent only afterwards, and that step needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_web_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebCommunityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up most recently, so after a break the exception names the
    // first missing view. For example, if view_loading is found but web is not, the message
    // carries the resource name for web.
    missingId: {
      id = R.id.view_loading;
      LoadinIMG viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.web;
      ControlViewParentWebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragmentWebCommunityBinding((ConstraintLayout) rootView, viewLoading, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
