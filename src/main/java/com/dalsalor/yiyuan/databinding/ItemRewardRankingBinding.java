/*
 * Holds the views of one reward ranking row, found by id under a LinearLayout root: an avatar
 * image, a list of user titles, a coin text and a nickname text. bind looks up each required child
 * in turn and builds the binding only if all four exist; otherwise it throws with the resource
 * name of the first missing id. Every view is exposed under two field names that point at the same
 * object, so code using either name sees the same view.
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

import com.dalsalor.yiyuan.custom.UserTitleRecycleView;
import com.google.android.material.imageview.ShapeableImageView;
import com.mixiyou.xunwang7.R;

public final class ItemRewardRankingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImage;
  /**
   * Second name for avatarImage; the constructor assigns both fields the same view.
   */
  public final ShapeableImageView ivUserIcon;

  @NonNull
  public final UserTitleRecycleView titleList;
  /**
   * Second name for titleList, holding the same UserTitleRecycleView.
   */
  public final UserTitleRecycleView memberIdentityView;

  @NonNull
  public final TextView coinText;
  /**
   * Second name for coinText, holding the same TextView.
   */
  public final TextView rewardCoinText;

  @NonNull
  public final TextView nicknameText;
  /**
   * Second name for nicknameText, holding the same TextView.
   */
  public final TextView nickNameText;

  public ItemRewardRankingBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView avatarImage, @NonNull UserTitleRecycleView titleList,
      @NonNull TextView coinText, @NonNull TextView nicknameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.ivUserIcon = avatarImage;
    this.titleList = titleList;
    this.memberIdentityView = titleList;
    this.coinText = coinText;
    this.rewardCoinText = coinText;
    this.nicknameText = nicknameText;
    this.nickNameText = nicknameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards applies the parent's layout params while returning
    // the row root itself for bind.
    View root = inflater.inflate(R.layout.item_reward_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardRankingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the missing view's
    // id, so the message names exactly that view; lookups run in a fixed order, so only the first
    // missing one is reported.
    missingId: {
      id = R.id.iv_user_icon;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.rv_user_title;
      UserTitleRecycleView titleList = ViewBindings.findChildViewById(rootView, id);
      if (titleList == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemRewardRankingBinding((LinearLayout) rootView, avatarImage, titleList,
          coinText, nicknameText);
    }
    // getResourceName turns the numeric id into a name of the form package:id/tv_coin for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
