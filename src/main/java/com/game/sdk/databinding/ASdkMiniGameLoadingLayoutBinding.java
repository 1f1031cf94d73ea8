/*
 * Binds the mini-game loading screen: an avatar frame holding a rounded avatar image, the loading
 * container, a title and a support icon. Both inflate overloads build the tree and hand it to
 * bind. bind looks up five children by id in a fixed order and throws on the first one missing, so
 * every field of a built binding is non-null. The instance holds only these final references.
 */
package com.game.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvonix.lib.applet.externallib.makeramen.roundedimageview.RoundedImageView;
import com.game.sdk.R;

public final class ASdkMiniGameLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout aSdkFlAvatar;

  @NonNull
  public final RoundedImageView aSdkIvAvatar;

  @NonNull
  public final RelativeLayout aSdkRlLoading;

  @NonNull
  public final TextView aSdkTvTitle;

  @NonNull
  public final ImageView ivTechSupport;

  private ASdkMiniGameLoadingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout aSdkFlAvatar, @NonNull RoundedImageView aSdkIvAvatar,
      @NonNull RelativeLayout aSdkRlLoading, @NonNull TextView aSdkTvTitle,
      @NonNull ImageView ivTechSupport) {
    this.rootView = rootView;
    this.aSdkFlAvatar = aSdkFlAvatar;
    this.aSdkIvAvatar = aSdkIvAvatar;
    this.aSdkRlLoading = aSdkRlLoading;
    this.aSdkTvTitle = aSdkTvTitle;
    this.ivTechSupport = ivTechSupport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASdkMiniGameLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASdkMiniGameLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; it returns the layout root, which bind needs. addView
    // attaches the root only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.a_sdk_mini_game_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASdkMiniGameLoadingLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.a_sdk_flAvatar;
      FrameLayout aSdkFlAvatar = rootView.findViewById(id);
      if (aSdkFlAvatar == null) {
        break missingId;
      }

      id = R.id.a_sdk_ivAvatar;
      RoundedImageView aSdkIvAvatar = rootView.findViewById(id);
      if (aSdkIvAvatar == null) {
        break missingId;
      }

      id = R.id.a_sdk_rlLoading;
      RelativeLayout aSdkRlLoading = rootView.findViewById(id);
      if (aSdkRlLoading == null) {
        break missingId;
      }

      id = R.id.a_sdk_tvTitle;
      TextView aSdkTvTitle = rootView.findViewById(id);
      if (aSdkTvTitle == null) {
        break missingId;
      }

      id = R.id.ivTechSupport;
      ImageView ivTechSupport = rootView.findViewById(id);
      if (ivTechSupport == null) {
        break missingId;
      }

      return new ASdkMiniGameLoadingLayoutBinding((RelativeLayout) rootView, aSdkFlAvatar,
          aSdkIvAvatar, aSdkRlLoading, aSdkTvTitle, ivTechSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
