/*
 * Gives typed access to a dialog layout that has a close ImageView and a DWebView inside a
 * RelativeLayout root. Callers go through inflate, which inflates the layout detached, adds it to
 * the parent only if asked, and delegates to bind. bind checks close_dialog before
 * drainage_webview and throws NullPointerException naming the first one it cannot find.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

import wendu.dsbridge.DWebView;

public final class LayoutDialogGameInfoDrainageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final DWebView drainageWebview;

  public LayoutDialogGameInfoDrainageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeDialog, @NonNull DWebView drainageWebview) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.drainageWebview = drainageWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogGameInfoDrainageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogGameInfoDrainageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of the parent, so bind receives the layout's
    // RelativeLayout; with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_dialog_game_info_drainage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogGameInfoDrainageBinding bind(@NonNull View rootView) {
    // Each lookup first writes its ID here, so after a break the error reports exactly the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.drainage_webview;
      DWebView drainageWebview = ViewBindings.findChildViewById(rootView, id);
      if (drainageWebview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; otherwise a ClassCastException is
      // thrown.
      return new LayoutDialogGameInfoDrainageBinding((RelativeLayout) rootView, closeDialog,
          drainageWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
