/*
 * Binds the views of a layout whose root is a TwoLevelHeader, so callers get typed fields instead
 * of repeated id lookups. bind looks up each required child by id in a fixed order. On the first
 * child it cannot find, it leaves the labeled block and throws with that id's resource name;
 * otherwise it passes every view to the constructor. Several fields are second names for the same
 * view, so code using either name touches one object.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.LoadingView;
import com.dalsalor.yiyuan.main.home.view.SecondFloorRefreshHeader;
import com.mixiyou.xunwang7.R;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;

import wendu.dsbridge.DWebView;

public final class LayoutSecondFloorBinding implements ViewBinding {
  /**
   * Same view as tipsIcon; the constructor assigns both fields from one argument.
   */
  @NonNull
  public final ImageView ivTips;

  /**
   * Same view as actionTipsIcon, assigned from the same constructor argument.
   */
  @NonNull
  public final ImageView ivSecondFloorActionTips;

  /**
   * Same object as craft, which bind takes from the root itself, so this also equals rootView.
   */
  @NonNull
  public final TwoLevelHeader twoLevelHeader;

  /**
   * Same view as tvBackHome, assigned from the same constructor argument.
   */
  @NonNull
  public final TextView secondFloorClose;

  @NonNull
  public final TwoLevelHeader rootView;

  @NonNull
  public final ImageView actionTipsIcon;

  @NonNull
  public final ImageView tipsIcon;

  @NonNull
  public final DWebView secondFloorContent;

  /**
   * Not looked up by id: bind casts the root view to this type, so it is the root header itself.
   */
  @NonNull
  public final TwoLevelHeader craft;

  @NonNull
  public final SecondFloorRefreshHeader secondFloorRefreshHeader;

  @NonNull
  public final ImageView secondFloorRefreshHeaderMask;

  @NonNull
  public final LinearLayout secondFloorTips;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final LoadingView viewLoading;

  public LayoutSecondFloorBinding(@NonNull TwoLevelHeader rootView,
      @NonNull ImageView actionTipsIcon, @NonNull ImageView tipsIcon,
      @NonNull DWebView secondFloorContent, @NonNull TwoLevelHeader craft,
      @NonNull SecondFloorRefreshHeader secondFloorRefreshHeader,
      @NonNull ImageView secondFloorRefreshHeaderMask, @NonNull LinearLayout secondFloorTips,
      @NonNull TextView tvBackHome, @NonNull LoadingView viewLoading) {
    this.ivTips = tipsIcon;
    this.ivSecondFloorActionTips = actionTipsIcon;
    this.twoLevelHeader = craft;
    this.secondFloorClose = tvBackHome;
    this.rootView = rootView;
    this.actionTipsIcon = actionTipsIcon;
    this.tipsIcon = tipsIcon;
    this.secondFloorContent = secondFloorContent;
    this.craft = craft;
    this.secondFloorRefreshHeader = secondFloorRefreshHeader;
    this.secondFloorRefreshHeaderMask = secondFloorRefreshHeaderMask;
    this.secondFloorTips = secondFloorTips;
    this.tvBackHome = tvBackHome;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public TwoLevelHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecondFloorBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the error message names the
    // child that was missing.
    int id;
    missingId: {
      id = R.id.iv_second_floor_action_tips;
      ImageView actionTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionTipsIcon == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView tipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipsIcon == null) {
        break missingId;
      }

      id = R.id.second_floor_content;
      DWebView secondFloorContent = ViewBindings.findChildViewById(rootView, id);
      if (secondFloorContent == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException before any later lookup if the root is not
      // a TwoLevelHeader.
      TwoLevelHeader craft = (TwoLevelHeader) rootView;

      id = R.id.second_floor_refresh_header;
      SecondFloorRefreshHeader secondFloorRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (secondFloorRefreshHeader == null) {
        break missingId;
      }

      id = R.id.second_floor_refresh_header_mask;
      ImageView secondFloorRefreshHeaderMask = ViewBindings.findChildViewById(rootView, id);
      if (secondFloorRefreshHeaderMask == null) {
        break missingId;
      }

      id = R.id.second_floor_tips;
      LinearLayout secondFloorTips = ViewBindings.findChildViewById(rootView, id);
      if (secondFloorTips == null) {
        break missingId;
      }

      id = R.id.tv_back_home;
      TextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.view_loading;
      LoadingView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      return new LayoutSecondFloorBinding((TwoLevelHeader) rootView, actionTipsIcon, tipsIcon,
          secondFloorContent, craft, secondFloorRefreshHeader, secondFloorRefreshHeaderMask,
          secondFloorTips, tvBackHome, viewLoading);
    }
    // Only reached through a break, when id still holds the failed lookup; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
