/*
 * Binds a LinearLayout holding an agreement toggle area and two protocol text views. inflate
 * creates the layout without attaching it, adds it to the parent only when asked, and then binds
 * it. bind looks up each required child by id and throws with the resource name of the first one
 * missing. getRoot returns the LinearLayout cast from the bound view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class LayoutServicePrivacyProtocolBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final RelativeLayout rlAgree;

  @NonNull
  public final TextView tvPrivacyProtocol;

  @NonNull
  public final TextView tvServiceProtocol;

  public LayoutServicePrivacyProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAgree, @NonNull RelativeLayout rlAgree,
      @NonNull TextView tvPrivacyProtocol, @NonNull TextView tvServiceProtocol) {
    this.rootView = rootView;
    this.ivAgree = ivAgree;
    this.rlAgree = rlAgree;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvServiceProtocol = tvServiceProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServicePrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with the parent lets the parent supply layout params without attaching, so
    // attaching stays under the caller's control.
    View root = inflater.inflate(R.layout.layout_service_privacy_protocol, parent, false);
    // Attaching is done by hand after inflation, and only when requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServicePrivacyProtocolBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the error after a break reports the missing child.
    int id;
    missingId: {
      id = R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.rl_agree;
      RelativeLayout rlAgree = ViewBindings.findChildViewById(rootView, id);
      if (rlAgree == null) {
        break missingId;
      }

      id = R.id.tv_privacy_protocol;
      TextView tvPrivacyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.tv_service_protocol;
      TextView tvServiceProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProtocol == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found; a root of another type
      // throws ClassCastException here.
      return new LayoutServicePrivacyProtocolBinding((LinearLayout) rootView, ivAgree, rlAgree,
          tvPrivacyProtocol, tvServiceProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
