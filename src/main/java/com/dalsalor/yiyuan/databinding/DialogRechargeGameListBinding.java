/*
 * View binding for dialog_recharge_game_list that inflates the layout and keeps typed references
 * to its close text, close image and RecyclerView. inflate never lets the inflater attach the
 * root; it adds the root to the parent itself when attachToParent is true, and then calls bind.
 * bind looks up the three ids in that order and throws a NullPointerException naming the first one
 * it cannot find, so a binding is never built with a missing view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

/**
 * View binding for dialog_recharge_game_list: its root and the views with an id.
 */
public final class DialogRechargeGameListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogRechargeGameListBinding(@NonNull LinearLayout rootView, @NonNull TextView closeText, @NonNull ImageView closeImage, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeText = closeText;
    this.closeImage = closeImage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the layout's top view.
    return rootView;
  }

  @NonNull
  public static DialogRechargeGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_recharge_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeGameListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // When a lookup fails, id still holds the id that was just tried. For example, if close_image
    // is absent, the break leaves id equal to R.id.close_image, and the message ends with that
    // resource's name.
    missingId: {
      id = R.id.close_text;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // findChildViewById searches the views inside rootView for the id and yields null when none
      // matches.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogRechargeGameListBinding((LinearLayout) rootView, closeText, closeImage, recyclerView);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
