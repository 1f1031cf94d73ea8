/*
 * Holds direct references to the views of the small-game web layout: a FrameLayout root, a
 * background view, two images, two loading texts and a WebView. inflate builds the view tree and
 * passes it to bind, which looks up each child by id and throws as soon as one is absent. There is
 * no variable or rebind logic, only these final fields fixed at construction.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class ActivitySmallGameWebBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View ivBg;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivFullClose;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvLoadingPre;

  @NonNull
  public final WebView webView;

  public ActivitySmallGameWebBinding(@NonNull FrameLayout rootView, @NonNull View ivBg,
      @NonNull ImageView ivBottomBg, @NonNull ImageView ivFullClose,
      @NonNull TextView tvLoading, @NonNull TextView tvLoadingPre, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBottomBg = ivBottomBg;
    this.ivFullClose = ivFullClose;
    this.tvLoading = tvLoading;
    this.tvLoadingPre = tvLoadingPre;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmallGameWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmallGameWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, and attaching is done by hand below; with
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_small_game_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmallGameWebBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id in id before searching, so breaking out of the labeled block leaves
    // id naming the first missing view. Lookups run in the order iv_bg, iv_bottom_bg,
    // iv_full_close, tv_loading, tv_loading_pre and webView.
    missingId: {
      id = R.id.iv_bg;
      View ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_full_close;
      ImageView ivFullClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFullClose == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading_pre;
      TextView tvLoadingPre = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingPre == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or the cast throws ClassCastException.
      return new ActivitySmallGameWebBinding((FrameLayout) rootView, ivBg, ivBottomBg, ivFullClose,
          tvLoading, tvLoadingPre, webView);
    }
    // The message carries the resource name of the missing id, such as the full name of
    // R.id.tv_loading when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
