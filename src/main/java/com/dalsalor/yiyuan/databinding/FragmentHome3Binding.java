/*
 * View binding for R.layout.fragment_home_3 that holds a FrameLayout root, a loading image view
 * and a DWebView. inflate inflates without attaching, adds the root by hand when asked and calls
 * bind, which looks up both children by id and throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.LoadinIMG;

import wendu.dsbridge.DWebView;

public final class FragmentHome3Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LoadinIMG loadingView;

  @NonNull
  public final DWebView webView;

  public FragmentHome3Binding(@NonNull FrameLayout rootView, @NonNull LoadinIMG loadingView,
      @NonNull DWebView webView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other view bindings, attaching happens by hand and needs a non-null parent.
    View root = inflater.inflate(com.mixiyou.xunwang7.R.layout.fragment_home_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from another library's R class; it still has to match the id the layout
      // gives the loading view.
      id = com.luck.picture.lib.R.id.loading;
      LoadinIMG loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = com.mixiyou.xunwang7.R.id.webView;
      DWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or the cast throws.
      return new FragmentHome3Binding((FrameLayout) rootView, loadingView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
