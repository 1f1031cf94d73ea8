/*
 * Wraps an inflated recommended-user list item and keeps direct references to its root
 * ConstraintLayout and nine child views, so callers reach them without repeated lookups. Callers
 * either go through inflate, which builds the view and then calls bind, or pass an already
 * inflated view straight to bind. bind looks up every child by ID before constructing the object,
 * so a finished instance always has all ten references set; if any child is absent it throws
 * instead of returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.UserTitleRecycleView;
import com.google.android.material.imageview.ShapeableImageView;
import com.mixiyou.xunwang7.R;

public final class ItemRecommendUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ShapeableImageView ivSplit;

  @NonNull
  public final RecyclerView rvMedal;

  @NonNull
  public final UserTitleRecycleView rvPersonalTitle;

  @NonNull
  public final ShapeableImageView sivIcon;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTitle;

  public ItemRecommendUserBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnFollow,
      @NonNull ImageView ivFrame, @NonNull ShapeableImageView ivSplit,
      @NonNull RecyclerView rvMedal, @NonNull UserTitleRecycleView rvPersonalTitle,
      @NonNull ShapeableImageView sivIcon, @NonNull TextView tvFansNum, @NonNull TextView tvSign,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.ivFrame = ivFrame;
    this.ivSplit = ivSplit;
    this.rvMedal = rvMedal;
    this.rvPersonalTitle = rvPersonalTitle;
    this.sivIcon = sivIcon;
    this.tvFansNum = tvFansNum;
    this.tvSign = tvSign;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false so the view is not attached during inflation;
    // parent, when non-null, still supplies the layout params, and attaching happens in the next
    // step if requested.
    View root = inflater.inflate(R.layout.item_recommend_user, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable but is dereferenced here, so attachToParent may be true only
      // when a parent is actually passed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendUserBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so when a break leaves this labeled block,
    // id holds exactly the first missing view. Lookups run in a fixed order: if btn_follow and
    // iv_frame are found but iv_split is not, the iv_split check breaks out and the remaining six
    // IDs are never searched.
    missingId: {
      id = R.id.btn_follow;
      TextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.iv_frame;
      ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.iv_split;
      ShapeableImageView ivSplit = ViewBindings.findChildViewById(rootView, id);
      if (ivSplit == null) {
        break missingId;
      }

      id = R.id.rv_medal;
      RecyclerView rvMedal = ViewBindings.findChildViewById(rootView, id);
      if (rvMedal == null) {
        break missingId;
      }

      id = R.id.rv_personal_title;
      UserTitleRecycleView rvPersonalTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonalTitle == null) {
        break missingId;
      }

      id = R.id.siv_icon;
      ShapeableImageView sivIcon = ViewBindings.findChildViewById(rootView, id);
      if (sivIcon == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root is cast to ConstraintLayout, so
      // binding a view whose root is another type throws ClassCastException here rather than the
      // missing-view error.
      return new ItemRecommendUserBinding((ConstraintLayout) rootView, btnFollow, ivFrame, ivSplit,
          rvMedal, rvPersonalTitle, sivIcon, tvFansNum, tvSign, tvTitle);
    }
    // Converts the integer ID left by the failed lookup into its package-qualified resource name,
    // so the exception message names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
