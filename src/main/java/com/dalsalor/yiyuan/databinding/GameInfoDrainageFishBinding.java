/*
 * Wraps an already inflated floating fish panel in typed view references, where the root view
 * doubles as the container and two children are required by id. bind either returns a complete
 * binding or throws; it never returns a partly filled one.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class GameInfoDrainageFishBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout closeFloatView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView newFishIcon;

  public GameInfoDrainageFishBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout closeFloatView, @NonNull RelativeLayout container,
      @NonNull ImageView newFishIcon) {
    this.rootView = rootView;
    this.closeFloatView = closeFloatView;
    this.container = container;
    this.newFishIcon = newFishIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameInfoDrainageFishBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before the null check, so breaking out of this labelled
    // block leaves the id of the first missing child for the error message below.
    missingId: {
      id = R.id.close_float_view;
      LinearLayout closeFloatView = ViewBindings.findChildViewById(rootView, id);
      if (closeFloatView == null) {
        break missingId;
      }

      // The root is reused as container, so bind throws ClassCastException if the view passed in
      // is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.newfishicon;
      ImageView newFishIcon = ViewBindings.findChildViewById(rootView, id);
      if (newFishIcon == null) {
        break missingId;
      }

      return new GameInfoDrainageFishBinding((RelativeLayout) rootView, closeFloatView, container,
          newFishIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
