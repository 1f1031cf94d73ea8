/*
 * Plain view binding for the floating home advert layout. inflate inflates
 * R.layout.layout_home_advert_float and passes the result to bind, which looks up four required
 * children and holds them in final fields alongside the root. A missing child stops bind with a
 * NullPointerException naming that view's resource.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.common.view.RoundImageView;
import com.mixiyou.xunwang7.R;

public final class LayoutHomeAdvertFloatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout homeAdvertFloat;

  @NonNull
  public final RoundImageView bigGameIcon;

  @NonNull
  public final RoundImageView smallGameIcon;

  @NonNull
  public final TextView gameNameText;

  public LayoutHomeAdvertFloatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeAdvertFloat, @NonNull RoundImageView bigGameIcon,
      @NonNull RoundImageView smallGameIcon, @NonNull TextView gameNameText) {
    this.rootView = rootView;
    this.homeAdvertFloat = homeAdvertFloat;
    this.bigGameIcon = bigGameIcon;
    this.smallGameIcon = smallGameIcon;
    this.gameNameText = gameNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeAdvertFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeAdvertFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true the view is added
    // afterwards, so parent must then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_home_advert_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeAdvertFloatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this labelled block leaves id naming the first
    // child that was not found, and no later lookups run.
    missingId: {
      id = R.id.home_game_big_advert_float;
      ConstraintLayout homeAdvertFloat = ViewBindings.findChildViewById(rootView, id);
      if (homeAdvertFloat == null) {
        break missingId;
      }

      id = R.id.iv_big_float_game_icon;
      RoundImageView bigGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (bigGameIcon == null) {
        break missingId;
      }

      id = R.id.iv_small_game_icon;
      RoundImageView smallGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (smallGameIcon == null) {
        break missingId;
      }

      id = R.id.tv_home_float_game_name;
      TextView gameNameText = ViewBindings.findChildViewById(rootView, id);
      if (gameNameText == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a bound view of another class throws
      // ClassCastException.
      return new LayoutHomeAdvertFloatBinding((ConstraintLayout) rootView, homeAdvertFloat,
          bigGameIcon, smallGameIcon, gameNameText);
    }
    // Example: if iv_small_game_icon is absent, id still holds that id, and the message is the
    // fixed prefix followed by the full resource name that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
