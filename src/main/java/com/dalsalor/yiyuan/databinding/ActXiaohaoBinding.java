/*
 * Holds typed references to the views of the act_xiaohao layout so callers need no lookups of
 * their own. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * each required view by id in a fixed order and builds the binding only when all thirteen are
 * found. A missing view ends the lookup at once and produces a NullPointerException naming that
 * view's resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.common.view.RoundImageView;
import com.mixiyou.xunwang7.R;

public final class ActXiaohaoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled by bind from the view with id cl_trumpet_game_root, not from an id matching the field
   * name.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView gzsm;

  @NonNull
  public final TextView hsjl;

  @NonNull
  public final ImageView ivGameSlide;

  @NonNull
  public final RoundImageView ivTrumpetGameIcon;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final LinearLayout llGoTransformGameCenter;

  @NonNull
  public final TextView tvJumpToDetail;

  @NonNull
  public final TextView tvTrumpetGameName;

  @NonNull
  public final TextView tvTrumpetGamePrice;

  @NonNull
  public final TextView tvTrumpetGameSuffixName;

  @NonNull
  public final TextView tvTrumpetMoneyTips;

  public ActXiaohaoBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull LinearLayout empty, @NonNull TextView gzsm, @NonNull TextView hsjl,
      @NonNull ImageView ivGameSlide, @NonNull RoundImageView ivTrumpetGameIcon,
      @NonNull LinearLayout list, @NonNull LinearLayout llGoTransformGameCenter,
      @NonNull TextView tvJumpToDetail, @NonNull TextView tvTrumpetGameName,
      @NonNull TextView tvTrumpetGamePrice, @NonNull TextView tvTrumpetGameSuffixName,
      @NonNull TextView tvTrumpetMoneyTips) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.empty = empty;
    this.gzsm = gzsm;
    this.hsjl = hsjl;
    this.ivGameSlide = ivGameSlide;
    this.ivTrumpetGameIcon = ivTrumpetGameIcon;
    this.list = list;
    this.llGoTransformGameCenter = llGoTransformGameCenter;
    this.tvJumpToDetail = tvJumpToDetail;
    this.tvTrumpetGameName = tvTrumpetGameName;
    this.tvTrumpetGamePrice = tvTrumpetGamePrice;
    this.tvTrumpetGameSuffixName = tvTrumpetGameSuffixName;
    this.tvTrumpetMoneyTips = tvTrumpetMoneyTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The layout's top LinearLayout, the same object bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ActXiaohaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout parameters against,
    // and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActXiaohaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done afterwards by hand. The
    // parent still supplies layout parameters, and the value passed to bind is the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.act_xiaohao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActXiaohaoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still holds the id
    // that failed. For example, if tv_jump_to_detail is absent, the eight lookups before it
    // succeed, id is R.id.tv_jump_to_detail, and the exception names that resource. When several
    // views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.cl_trumpet_game_root;
      // findChildViewById searches the views under rootView and returns null when no view has the
      // id.
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.gzsm;
      TextView gzsm = ViewBindings.findChildViewById(rootView, id);
      if (gzsm == null) {
        break missingId;
      }

      id = R.id.hsjl;
      TextView hsjl = ViewBindings.findChildViewById(rootView, id);
      if (hsjl == null) {
        break missingId;
      }

      id = R.id.iv_game_slide;
      ImageView ivGameSlide = ViewBindings.findChildViewById(rootView, id);
      if (ivGameSlide == null) {
        break missingId;
      }

      id = R.id.iv_trumpet_game_icon;
      RoundImageView ivTrumpetGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTrumpetGameIcon == null) {
        break missingId;
      }

      id = R.id.list;
      LinearLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_go_transform_game_center;
      LinearLayout llGoTransformGameCenter = ViewBindings.findChildViewById(rootView, id);
      if (llGoTransformGameCenter == null) {
        break missingId;
      }

      id = R.id.tv_jump_to_detail;
      TextView tvJumpToDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpToDetail == null) {
        break missingId;
      }

      id = R.id.tv_trumpet_game_name;
      TextView tvTrumpetGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvTrumpetGameName == null) {
        break missingId;
      }

      id = R.id.tv_trumpet_game_price;
      TextView tvTrumpetGamePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTrumpetGamePrice == null) {
        break missingId;
      }

      id = R.id.tv_trumpet_game_Suffix_name;
      TextView tvTrumpetGameSuffixName = ViewBindings.findChildViewById(rootView, id);
      if (tvTrumpetGameSuffixName == null) {
        break missingId;
      }

      id = R.id.tv_trumpet_money_tips;
      TextView tvTrumpetMoneyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTrumpetMoneyTips == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root to be a LinearLayout;
      // any other type throws ClassCastException.
      return new ActXiaohaoBinding((LinearLayout) rootView, clRoot, empty, gzsm, hsjl, ivGameSlide,
          ivTrumpetGameIcon, list, llGoTransformGameCenter, tvJumpToDetail, tvTrumpetGameName,
          tvTrumpetGamePrice, tvTrumpetGameSuffixName, tvTrumpetMoneyTips);
    }
    // Turns the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
