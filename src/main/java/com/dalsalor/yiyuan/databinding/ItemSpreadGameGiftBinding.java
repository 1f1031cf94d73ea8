/*
 * Holds direct references to the gift row's root ConstraintLayout, its icon ImageView and its
 * gift-name TextView. inflate builds the tree from item_spread_game_gift and passes it to bind,
 * which finds each child by id and throws if one is absent. No data is bound here; callers fill
 * the views themselves.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class ItemSpreadGameGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView giftNameText;

  public ItemSpreadGameGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView giftNameText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.giftNameText = giftNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Always inflates detached and then adds the root to parent only when attachToParent is true.
   * With a null parent and true, parent.addView throws NullPointerException.
   */
  @NonNull
  public static ItemSpreadGameGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spread_game_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block exits at the first lookup that returns null, leaving id set to that view's
   * id. Example: if iv_icon is found but tv_gift_name is not, the message names tv_gift_name.
   * rootView must itself be a ConstraintLayout or the cast throws ClassCastException.
   */
  @NonNull
  public static ItemSpreadGameGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView giftNameText = ViewBindings.findChildViewById(rootView, id);
      if (giftNameText == null) {
        break missingId;
      }

      return new ItemSpreadGameGiftBinding((ConstraintLayout) rootView, iconImage, giftNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
