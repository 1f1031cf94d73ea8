/*
 * Binds a reply user info header that is already inflated, given only its root view, which stays
 * an untyped View. bind looks up eight children in order, among them the avatar, two image views,
 * two layouts and two lists. It either returns a binding holding them or throws with the first
 * missing id's name. Two of the views are also published under a second field name, so both names
 * reference the same object.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.common.view.CustomAvatarView;
import com.dalsalor.yiyuan.custom.UserTitleRecycleView;
import com.mixiyou.xunwang7.R;

public final class CommunityReplyUserInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CustomAvatarView avatar;

  @NonNull
  public final ImageView moreButton;
  public final ImageView ivMore;

  @NonNull
  public final ImageView officialBadge;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final LinearLayout headContent;

  @NonNull
  public final RecyclerView medalList;

  @NonNull
  public final UserTitleRecycleView userTitleList;
  /**
   * Alias of userTitleList: the same object under the layout's rv_user_title name.
   */
  public final UserTitleRecycleView rvUserTitle;

  @NonNull
  public final TextView userName;

  public CommunityReplyUserInfoLayoutBinding(@NonNull View rootView,
      @NonNull CustomAvatarView avatar, @NonNull ImageView moreButton,
      @NonNull ImageView officialBadge, @NonNull ConstraintLayout headLayout,
      @NonNull LinearLayout headContent, @NonNull RecyclerView medalList,
      @NonNull UserTitleRecycleView userTitleList, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.moreButton = moreButton;
    this.ivMore = moreButton;
    this.officialBadge = officialBadge;
    this.headLayout = headLayout;
    this.headContent = headContent;
    this.medalList = medalList;
    this.userTitleList = userTitleList;
    this.rvUserTitle = userTitleList;
    this.userName = userName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityReplyUserInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      CustomAvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // This id comes from the com.game.sdk R class instead of the app's own, so the layout must
      // use that resource id for the lookup to succeed.
      id = com.game.sdk.R.id.iv_more;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.iv_official;
      ImageView officialBadge = ViewBindings.findChildViewById(rootView, id);
      if (officialBadge == null) {
        break missingId;
      }

      id = R.id.ll_head;
      // findChildViewById returns the type the assignment asks for. A view under ll_head that is
      // not a ConstraintLayout therefore throws ClassCastException here, not the missing-view
      // error.
      ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.ll_head_content;
      LinearLayout headContent = ViewBindings.findChildViewById(rootView, id);
      if (headContent == null) {
        break missingId;
      }

      id = R.id.rv_medal;
      RecyclerView medalList = ViewBindings.findChildViewById(rootView, id);
      if (medalList == null) {
        break missingId;
      }

      id = R.id.rv_user_title;
      UserTitleRecycleView userTitleList = ViewBindings.findChildViewById(rootView, id);
      if (userTitleList == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // No cast is needed because rootView is kept as a plain View.
      return new CommunityReplyUserInfoLayoutBinding(rootView, avatar, moreButton, officialBadge,
          headLayout, headContent, medalList, userTitleList, userName);
    }
    // id is the one set just before the failing lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
