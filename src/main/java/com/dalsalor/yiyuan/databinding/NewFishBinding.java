/*
 * Locates the new fish layout's views by id and wraps them. bind treats the given root as both
 * rootView and fishLayout, looks up the icon and the time text, and throws if either one is
 * absent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class NewFishBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fishLayout;

  @NonNull
  public final ImageView fishIcon;

  @NonNull
  public final TextView fishTime;

  public NewFishBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout fishLayout,
      @NonNull ImageView fishIcon, @NonNull TextView fishTime) {
    this.rootView = rootView;
    this.fishLayout = fishLayout;
    this.fishIcon = fishIcon;
    this.fishTime = fishTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFishBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException unless the root is a RelativeLayout.
    RelativeLayout fishLayout = (RelativeLayout) rootView;

    int id;
    // id is updated before each lookup, so after a break it still names the view that was not
    // found; for example, a missing newfishtime produces an exception carrying that resource name.
    missingId: {
      id = R.id.newfishicon;
      ImageView fishIcon = ViewBindings.findChildViewById(rootView, R.id.newfishicon);
      if (fishIcon == null) {
        break missingId;
      }

      id = R.id.newfishtime;
      TextView fishTime = ViewBindings.findChildViewById(rootView, R.id.newfishtime);
      if (fishTime == null) {
        break missingId;
      }

      return new NewFishBinding((RelativeLayout) rootView, fishLayout, fishIcon, fishTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
