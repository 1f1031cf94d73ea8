/*
 * Binds the four child views of a refresh-header layout that is inflated straight into a given
 * parent. inflate adds the layout's views to the parent and then binds against the parent, so the
 * parent becomes the binding's root. bind finds each child by id and throws with the resource name
 * of the first one it cannot find. The viewMoving and viewLoading fields are second names for
 * movingAnimation and loadingAnimation.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mixiyou.xunwang7.R;

public final class LayoutSecondFloorRefreshHeaderBinding implements ViewBinding {
  /**
   * Same view as movingAnimation; both fields are assigned from one constructor argument.
   */
  @NonNull
  public final LottieAnimationView viewMoving;

  /**
   * Same view as loadingAnimation; both fields are assigned from one constructor argument.
   */
  @NonNull
  public final LottieAnimationView viewLoading;

  @NonNull
  public final View rootView;

  @NonNull
  public final Space anchorCenter;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final LottieAnimationView movingAnimation;

  public LayoutSecondFloorRefreshHeaderBinding(@NonNull View rootView,
      @NonNull Space anchorCenter, @NonNull TextView loadingText,
      @NonNull LottieAnimationView loadingAnimation,
      @NonNull LottieAnimationView movingAnimation) {
    this.viewMoving = movingAnimation;
    this.viewLoading = loadingAnimation;
    this.rootView = rootView;
    this.anchorCenter = anchorCenter;
    this.loadingText = loadingText;
    this.loadingAnimation = loadingAnimation;
    this.movingAnimation = movingAnimation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecondFloorRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check so a null parent fails with the message "parent" before inflation, despite
    // the annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with the parent as root attaches the layout's children to it, so there is no
    // separate inflated root to keep.
    inflater.inflate(R.layout.layout_second_floor_refresh_header, parent);
    // Binding against the parent means getRoot returns the caller's ViewGroup and not a view
    // created here.
    return LayoutSecondFloorRefreshHeaderBinding.bind(parent);
  }

  @NonNull
  public static LayoutSecondFloorRefreshHeaderBinding bind(@NonNull View rootView) {
    // Tracks the current lookup id so the thrown message names whichever child was missing.
    int id;
    missingId: {
      id = R.id.anchor_center;
      Space anchorCenter = ViewBindings.findChildViewById(rootView, id);
      if (anchorCenter == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.view_loading;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.view_moving;
      LottieAnimationView movingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (movingAnimation == null) {
        break missingId;
      }

      return new LayoutSecondFloorRefreshHeaderBinding(rootView, anchorCenter, loadingText,
          loadingAnimation, movingAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
