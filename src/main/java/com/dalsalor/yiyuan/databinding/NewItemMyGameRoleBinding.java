/*
 * Holds direct references to the views of the new_item_my_game_role layout. inflate builds the
 * view tree, optionally adds it to the parent, and hands it to bind. bind looks up each required
 * child by id and throws an exception naming the first one it cannot find. Callers then read the
 * public fields instead of searching the tree themselves.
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

import com.mixiyou.xunwang7.R;

public final class NewItemMyGameRoleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View lastDivideLine;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  public NewItemMyGameRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lastDivideLine, @NonNull TextView tvDescription, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.lastDivideLine = lastDivideLine;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemMyGameRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root and not the parent.
    // Attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.new_item_my_game_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemMyGameRoleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just searched, so
    // the exception below names exactly that view. A root that is not a ConstraintLayout fails the
    // cast on the constructor call instead.
    missingId: {
      id = R.id.last_divide_line;
      View lastDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (lastDivideLine == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new NewItemMyGameRoleBinding((ConstraintLayout) rootView, lastDivideLine,
          tvDescription, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
