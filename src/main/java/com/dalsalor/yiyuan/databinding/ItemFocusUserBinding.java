/*
 * View binding for item_focus_user. It wraps a LinearLayout root together with an avatar image and
 * a name text found inside it, and it refuses to bind if either view is absent. avatarImage and
 * siv are two fields for the same ShapeableImageView.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.mixiyou.xunwang7.R;

public final class ItemFocusUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImage;
  public final ShapeableImageView siv;

  @NonNull
  public final TextView nameText;

  public ItemFocusUserBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView avatarImage, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.siv = avatarImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFocusUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps root as the layout's LinearLayout instead
    // of the parent.
    View root = inflater.inflate(R.layout.item_focus_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFocusUserBinding bind(@NonNull View rootView) {
    // id of the view currently looked up, reported if it is missing
    int id = R.id.siv;
    // The avatar is looked up by R.id.siv first, and the lookup moves to R.id.tv only if the
    // avatar is found. id is updated at each step, so the error names the first view that is
    // missing.
    ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.siv);
    if (avatarImage != null) {
      id = R.id.tv;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv);
      if (nameText != null) {
        return new ItemFocusUserBinding((LinearLayout) rootView, avatarImage, nameText);
      }
    }
    final String name = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the resource name of that id, for example R.id.tv's
    // name when only the text view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
