/*
 * Binds a game row: a LinearLayout root with four TextViews for the title, game name and two tags,
 * plus an ImageView for the icon. Both inflate overloads end in bind, which resolves the five
 * children by id in a set order. Unless all five are present, it throws and names the first one
 * not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

/**
 * View binding for item_welfare_detail_game: its root and the views with an id.
 */
public final class ItemWelfareDetailGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRebateTag;

  @NonNull
  public final TextView tvQuicklyTag;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final TextView gameName;

  private ItemWelfareDetailGameBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView tvRebateTag, @NonNull TextView tvQuicklyTag, @NonNull ImageView ivGameIcon, @NonNull TextView gameName) {
    this.rootView = rootView;
    this.title = title;
    this.tvRebateTag = tvRebateTag;
    this.tvQuicklyTag = tvQuicklyTag;
    this.ivGameIcon = ivGameIcon;
    this.gameName = gameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareDetailGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareDetailGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only shapes layout parameters, and the manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_welfare_detail_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareDetailGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is title, tv_rebate_tag, tv_quickly_tag, iv_game_icon, game_name. If only game_name
    // were absent, four lookups succeed first and the exception names game_name.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_rebate_tag;
      TextView tvRebateTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateTag == null) {
        break missingId;
      }

      id = R.id.tv_quickly_tag;
      TextView tvQuicklyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvQuicklyTag == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      // All five fields are non-null at this point, as their @NonNull markers require; the cast
      // fails if the root is not a LinearLayout.
      return new ItemWelfareDetailGameBinding((LinearLayout) rootView, title, tvRebateTag, tvQuicklyTag, ivGameIcon, gameName);
    }
    // getResourceName gives the package-qualified name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
