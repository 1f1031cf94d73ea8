/*
 * Binds the mini-game failed-loading layout, exposing its failure image, inner container and two
 * text views. inflate builds the view tree and delegates to bind. bind looks up all four children
 * in order and throws a NullPointerException naming the first missing id, so a partly filled
 * binding is never built. The fields are final and set once in the private constructor.
 */
package com.game.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.sdk.R;

public final class ASdkMiniGameLoadingFailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aSdkIvLoadingFailed;

  @NonNull
  public final RelativeLayout aSdkRlLoadingFailed;

  @NonNull
  public final TextView aSdkTvLoadingFailed;

  @NonNull
  public final TextView aSdkTvLoadingFailedTitle;

  private ASdkMiniGameLoadingFailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView aSdkIvLoadingFailed, @NonNull RelativeLayout aSdkRlLoadingFailed,
      @NonNull TextView aSdkTvLoadingFailed, @NonNull TextView aSdkTvLoadingFailedTitle) {
    this.rootView = rootView;
    this.aSdkIvLoadingFailed = aSdkIvLoadingFailed;
    this.aSdkRlLoadingFailed = aSdkRlLoadingFailed;
    this.aSdkTvLoadingFailed = aSdkTvLoadingFailed;
    this.aSdkTvLoadingFailedTitle = aSdkTvLoadingFailedTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASdkMiniGameLoadingFailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither attached nor given a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASdkMiniGameLoadingFailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // while still returning the root itself. Attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.a_sdk_mini_game_loading_fail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASdkMiniGameLoadingFailLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.a_sdk_ivLoadingFailed;
      ImageView aSdkIvLoadingFailed = rootView.findViewById(id);
      if (aSdkIvLoadingFailed == null) {
        break missingId;
      }

      id = R.id.a_sdk_rlLoadingFailed;
      RelativeLayout aSdkRlLoadingFailed = rootView.findViewById(id);
      if (aSdkRlLoadingFailed == null) {
        break missingId;
      }

      id = R.id.a_sdk_tvLoadingFailed;
      TextView aSdkTvLoadingFailed = rootView.findViewById(id);
      if (aSdkTvLoadingFailed == null) {
        break missingId;
      }

      id = R.id.a_sdk_tvLoadingFailedTitle;
      TextView aSdkTvLoadingFailedTitle = rootView.findViewById(id);
      if (aSdkTvLoadingFailedTitle == null) {
        break missingId;
      }

      return new ASdkMiniGameLoadingFailLayoutBinding((RelativeLayout) rootView, aSdkIvLoadingFailed,
          aSdkRlLoadingFailed, aSdkTvLoadingFailed, aSdkTvLoadingFailedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
