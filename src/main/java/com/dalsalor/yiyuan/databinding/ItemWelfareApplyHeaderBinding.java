/*
 * Holds the header of a welfare apply screen: a FrameLayout root containing one included layout.
 * bind finds that included view by id and wraps it in its own ItemWelfareDetailGameBinding, so the
 * header exposes the inner views through that nested binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class ItemWelfareApplyHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A nested binding, not a single view, built over the included layout's root.
   */
  @NonNull
  public final ItemWelfareDetailGameBinding layoutWelfareGame;

  public ItemWelfareApplyHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ItemWelfareDetailGameBinding layoutWelfareGame) {
    this.rootView = rootView;
    this.layoutWelfareGame = layoutWelfareGame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareApplyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view if asked. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_welfare_apply_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareApplyHeaderBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    missingId: {
      id = R.id.layout_welfare_game;
      // The included layout is found as a plain View, and its type is settled by the nested bind
      // below.
      View layoutWelfareGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutWelfareGame == null) {
        break missingId;
      }
      // Runs only after the included view is found. ItemWelfareDetailGameBinding.bind builds the
      // nested binding from that view.
      ItemWelfareDetailGameBinding binding_layoutWelfareGame = ItemWelfareDetailGameBinding.bind(layoutWelfareGame);

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new ItemWelfareApplyHeaderBinding((FrameLayout) rootView, binding_layoutWelfareGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
