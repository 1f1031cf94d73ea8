/*
 * Gives typed handles to the floating web view layout: inflate builds the tree from
 * R.layout.a_sdk_activity_float_webview and passes its root to bind. bind looks up the image,
 * relative layout, text view and WebView by id and throws if any one is absent. The root itself
 * doubles as llWx, so getRoot and llWx return the same LinearLayout.
 */
package com.game.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.sdk.R;

public final class ASdkActivityFloatWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final WebView wx;

  private ASdkActivityFloatWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWx,
      @NonNull LinearLayout llWx, @NonNull RelativeLayout rlWx, @NonNull TextView tvWx,
      @NonNull WebView wx) {
    this.rootView = rootView;
    this.ivWx = ivWx;
    this.llWx = llWx;
    this.rlWx = rlWx;
    this.tvWx = tvWx;
    this.wx = wx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASdkActivityFloatWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASdkActivityFloatWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so bind always receives the layout's own
    // root rather than parent; with attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.a_sdk_activity_float_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASdkActivityFloatWebviewBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_wx;
      ImageView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      // llWx is the root itself rather than a child lookup, so it needs no null check; a root that
      // is not a LinearLayout would throw ClassCastException here.
      LinearLayout llWx = (LinearLayout) rootView;

      id = R.id.rl_wx;
      RelativeLayout rlWx = rootView.findViewById(id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.wx;
      WebView wx = rootView.findViewById(id);
      if (wx == null) {
        break missingId;
      }

      return new ASdkActivityFloatWebviewBinding((LinearLayout) rootView, ivWx, llWx, rlWx, tvWx,
          wx);
    }
    // Reached only through a break, so id names the first view that was not found, e.g. rl_wx when
    // iv_wx was found; getResourceName makes that id readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
