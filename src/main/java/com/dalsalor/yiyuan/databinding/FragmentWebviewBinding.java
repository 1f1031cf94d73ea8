/*
 * View-binding holder for fragment_webview: a ConstraintLayout root containing a LoadinIMG and a
 * dsbridge DWebView. inflate creates the tree and passes it to bind. bind looks up the loading
 * view first and then the web view, and stops at the first one that is absent.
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
import com.mixiyou.xunwang7.R;

import wendu.dsbridge.DWebView;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadinIMG viewLoading;

  @NonNull
  public final DWebView web;

  public FragmentWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadinIMG viewLoading, @NonNull DWebView web) {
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
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's root; attaching by hand
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the labeled block, skipping the return and reaching the throw with id still
    // set to the view that was not found.
    missingId: {
      id = R.id.view_loading;
      LoadinIMG viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.web;
      DWebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      return new FragmentWebviewBinding((ConstraintLayout) rootView, viewLoading, web);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
