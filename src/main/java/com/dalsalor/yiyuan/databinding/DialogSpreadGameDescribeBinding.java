/*
 * Holds typed references to the views of the dialog_spread_game_describe layout: a
 * ConstraintLayout root with twenty named children, including icons, a score layout, a download
 * progress bar with its text, gift and voucher lists, and several text fields. The inflate
 * overloads inflate the layout without attaching it, optionally add the root to a parent, and pass
 * it to bind. bind looks up each child by id in a fixed order and builds the binding only if every
 * lookup succeeds. Callers then read the public final fields, which are set once and never change.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.main.game.view.GameItemScoreLayout;
import com.mixiyou.xunwang7.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The constructor is
 * the only place any field is assigned.
 */
public final class DialogSpreadGameDescribeBinding implements ViewBinding {
  /**
   * The layout's own root, cast from the view passed to bind; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The first view bind checks, so a layout missing several views reports this one before any of
   * the others.
   */
  @NonNull
  public final Space anchorCenter;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView tipsIcon;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final RoundImageView gameIcon;

  @NonNull
  public final OrderLayout activityTagLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final GameItemScoreLayout gameScoreLayout;

  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final RecyclerView giftListView;

  @NonNull
  public final RecyclerView voucherListView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView downloadProgressText;

  /**
   * gameNameText and openTimeText are typed as AlwaysMarqueeTextView, so code holding them can use
   * that subclass's methods without a cast.
   */
  @NonNull
  public final AlwaysMarqueeTextView gameNameText;

  @NonNull
  public final TextView gameNameSuffixText;

  @NonNull
  public final TextView giftTipsText;

  @NonNull
  public final AlwaysMarqueeTextView openTimeText;

  @NonNull
  public final TextView playNumText;

  @NonNull
  public final TextView voucherTipsText;

  @NonNull
  public final View pointView;

  /**
   * Stores each view exactly as given, with no null check and no check that the views sit under
   * rootView; only the bind path makes sure every view is present.
   */
  public DialogSpreadGameDescribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space anchorCenter, @NonNull ImageView closeIcon, @NonNull ImageView tipsIcon,
      @NonNull ImageView badgeIcon, @NonNull RoundImageView gameIcon,
      @NonNull OrderLayout activityTagLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull GameItemScoreLayout gameScoreLayout, @NonNull ProgressBar downloadProgressBar,
      @NonNull RecyclerView giftListView, @NonNull RecyclerView voucherListView,
      @NonNull TextView actionText, @NonNull TextView downloadProgressText,
      @NonNull AlwaysMarqueeTextView gameNameText, @NonNull TextView gameNameSuffixText,
      @NonNull TextView giftTipsText, @NonNull AlwaysMarqueeTextView openTimeText,
      @NonNull TextView playNumText, @NonNull TextView voucherTipsText, @NonNull View pointView) {
    this.rootView = rootView;
    this.anchorCenter = anchorCenter;
    this.closeIcon = closeIcon;
    this.tipsIcon = tipsIcon;
    this.badgeIcon = badgeIcon;
    this.gameIcon = gameIcon;
    this.activityTagLayout = activityTagLayout;
    this.contentLayout = contentLayout;
    this.gameScoreLayout = gameScoreLayout;
    this.downloadProgressBar = downloadProgressBar;
    this.giftListView = giftListView;
    this.voucherListView = voucherListView;
    this.actionText = actionText;
    this.downloadProgressText = downloadProgressText;
    this.gameNameText = gameNameText;
    this.gameNameSuffixText = gameNameSuffixText;
    this.giftTipsText = giftTipsText;
    this.openTimeText = openTimeText;
    this.playNumText = playNumText;
    this.voucherTipsText = voucherTipsText;
    this.pointView = pointView;
  }

  /**
   * Returns the ConstraintLayout root, which is the view callers add to a window or container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout attributes are not resolved against any parent.
   */
  @NonNull
  public static DialogSpreadGameDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpreadGameDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's root rather than parent; a non-null
    // parent is still used to build layout params for that root.
    View root = inflater.inflate(R.layout.dialog_spread_game_describe, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws because a child is missing, a root added just above stays attached to parent.
    return bind(root);
  }

  /**
   * Finds each child with ViewBindings.findChildViewById in the order listed and stops at the
   * first absent one. For example, if iv_game_icon is absent, id still holds R.id.iv_game_icon
   * when the block exits, and the exception names that resource. rootView must itself be a
   * ConstraintLayout, because the success path casts it.
   */
  @NonNull
  public static DialogSpreadGameDescribeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.anchor_center;
      Space anchorCenter = ViewBindings.findChildViewById(rootView, id);
      if (anchorCenter == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_dialog_tips;
      ImageView tipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipsIcon == null) {
        break missingId;
      }

      id = R.id.iv_game_badge;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      RoundImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.layout_activity_tag;
      OrderLayout activityTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityTagLayout == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.layout_game_score;
      GameItemScoreLayout gameScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameScoreLayout == null) {
        break missingId;
      }

      id = R.id.pb_download;
      ProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.rv_gift_list;
      RecyclerView giftListView = ViewBindings.findChildViewById(rootView, id);
      if (giftListView == null) {
        break missingId;
      }

      id = R.id.rv_voucher_list;
      RecyclerView voucherListView = ViewBindings.findChildViewById(rootView, id);
      if (voucherListView == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.tv_download_progress;
      TextView downloadProgressText = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressText == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      AlwaysMarqueeTextView gameNameText = ViewBindings.findChildViewById(rootView, id);
      if (gameNameText == null) {
        break missingId;
      }

      id = R.id.tv_game_name_suffix;
      TextView gameNameSuffixText = ViewBindings.findChildViewById(rootView, id);
      if (gameNameSuffixText == null) {
        break missingId;
      }

      id = R.id.tv_gift_tips;
      TextView giftTipsText = ViewBindings.findChildViewById(rootView, id);
      if (giftTipsText == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      AlwaysMarqueeTextView openTimeText = ViewBindings.findChildViewById(rootView, id);
      if (openTimeText == null) {
        break missingId;
      }

      id = R.id.tv_play_num;
      TextView playNumText = ViewBindings.findChildViewById(rootView, id);
      if (playNumText == null) {
        break missingId;
      }

      id = R.id.tv_voucher_tips;
      TextView voucherTipsText = ViewBindings.findChildViewById(rootView, id);
      if (voucherTipsText == null) {
        break missingId;
      }

      id = R.id.view_point;
      View pointView = ViewBindings.findChildViewById(rootView, id);
      if (pointView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views; the cast throws
      // ClassCastException if rootView is any other type.
      return new DialogSpreadGameDescribeBinding((ConstraintLayout) rootView, anchorCenter,
          closeIcon, tipsIcon, badgeIcon, gameIcon, activityTagLayout, contentLayout,
          gameScoreLayout, downloadProgressBar, giftListView, voucherListView, actionText,
          downloadProgressText, gameNameText, gameNameSuffixText, giftTipsText, openTimeText,
          playNumText, voucherTipsText, pointView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the inflated layout lacks a view this class requires, not
    // that a null argument was passed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
