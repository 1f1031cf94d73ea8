/*
 * Gives typed references to every view of the dialog_community_sign layout, so callers need no
 * repeated findViewById calls. A caller either calls inflate, which builds the view tree and hands
 * its root to bind, or calls bind on a view tree that is already inflated. bind looks up each
 * required child by id in a fixed order and wraps the title include in its own binding. It throws
 * as soon as one view is absent, so a returned instance never holds a null view. The root view
 * also serves as layoutDialog and clContent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.RoundedDashView;
import com.mixiyou.xunwang7.R;

public final class DialogCommunitySignBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot returns. In this layout it is the same object as
   * layoutDialog and clContent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Space anchorContentBottom;

  @NonNull
  public final Space anchorContentTop;

  @NonNull
  public final Space anchorDecoration;

  @NonNull
  public final Space anchorLargeAwardTop;

  /**
   * A ConstraintLayout Group applies visibility and elevation to the views it references. It is
   * itself a view, so bind looks it up like any other.
   */
  @NonNull
  public final Group groupLargeAward;

  @NonNull
  public final Group groupReSign;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDecorationCalendar;

  @NonNull
  public final ImageView ivDecorationLight;

  @NonNull
  public final ImageView ivLargeAward;

  @NonNull
  public final ImageView ivLargeAwardTips;

  @NonNull
  public final ImageView ivMoreSignAward;

  @NonNull
  public final ImageView ivSignTips;

  @NonNull
  public final FrameLayout layoutBackground;

  /**
   * This view is not looked up by id. bind passes the cast root here, so this field, clContent and
   * rootView all refer to one view.
   */
  @NonNull
  public final ConstraintLayout layoutDialog;
  /**
   * Second name for layoutDialog. The constructor sets it from the same argument, so it has no
   * parameter of its own.
   */
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout layoutMoreSignAward;

  /**
   * A nested binding for the included title layout. bind builds it from the view found under
   * layout_sign_title, and the views inside the include are reached through it.
   */
  @NonNull
  public final LayoutCommunitySignTitleBinding layoutSignTitle;

  @NonNull
  public final RecyclerView rvAward;

  @NonNull
  public final TextView tvLargeAward;

  @NonNull
  public final TextView tvLargeAwardTips;

  @NonNull
  public final TextView tvLeakSign;

  @NonNull
  public final TextView tvMoreSignAward;

  @NonNull
  public final TextView tvReSign;

  @NonNull
  public final RoundedDashView viewLargeAwardLine;

  /**
   * Stores each argument as given, with no checks. Only bind guarantees that none is null.
   */
  public DialogCommunitySignBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space anchorContentBottom, @NonNull Space anchorContentTop,
      @NonNull Space anchorDecoration, @NonNull Space anchorLargeAwardTop,
      @NonNull Group groupLargeAward, @NonNull Group groupReSign, @NonNull ImageView ivClose,
      @NonNull ImageView ivDecorationCalendar, @NonNull ImageView ivDecorationLight,
      @NonNull ImageView ivLargeAward, @NonNull ImageView ivLargeAwardTips,
      @NonNull ImageView ivMoreSignAward, @NonNull ImageView ivSignTips,
      @NonNull FrameLayout layoutBackground, @NonNull ConstraintLayout layoutDialog,
      @NonNull FrameLayout layoutMoreSignAward,
      @NonNull LayoutCommunitySignTitleBinding layoutSignTitle, @NonNull RecyclerView rvAward,
      @NonNull TextView tvLargeAward, @NonNull TextView tvLargeAwardTips,
      @NonNull TextView tvLeakSign, @NonNull TextView tvMoreSignAward, @NonNull TextView tvReSign,
      @NonNull RoundedDashView viewLargeAwardLine) {
    this.rootView = rootView;
    this.anchorContentBottom = anchorContentBottom;
    this.anchorContentTop = anchorContentTop;
    this.anchorDecoration = anchorDecoration;
    this.anchorLargeAwardTop = anchorLargeAwardTop;
    this.groupLargeAward = groupLargeAward;
    this.groupReSign = groupReSign;
    this.ivClose = ivClose;
    this.ivDecorationCalendar = ivDecorationCalendar;
    this.ivDecorationLight = ivDecorationLight;
    this.ivLargeAward = ivLargeAward;
    this.ivLargeAwardTips = ivLargeAwardTips;
    this.ivMoreSignAward = ivMoreSignAward;
    this.ivSignTips = ivSignTips;
    this.layoutBackground = layoutBackground;
    this.layoutDialog = layoutDialog;
    this.clContent = layoutDialog;
    this.layoutMoreSignAward = layoutMoreSignAward;
    this.layoutSignTitle = layoutSignTitle;
    this.rvAward = rvAward;
    this.tvLargeAward = tvLargeAward;
    this.tvLargeAwardTips = tvLargeAwardTips;
    this.tvLeakSign = tvLeakSign;
    this.tvMoreSignAward = tvMoreSignAward;
    this.tvReSign = tvReSign;
    this.viewLargeAwardLine = viewLargeAwardLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommunitySignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build LayoutParams from, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommunitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's LayoutParams match the parent's type. attachToRoot
    // is false, so the inflater returns the root itself rather than the parent, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.dialog_community_sign, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an existing view tree. It throws NullPointerException naming the first
   * absent id in the order below. For example, if iv_close and rv_award are both absent, only
   * iv_close is reported, because it is checked first. It throws ClassCastException if the root is
   * not a ConstraintLayout or if a found view has another type.
   */
  @NonNull
  public static DialogCommunitySignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so after a break, id still holds the id whose view
    // was missing.
    missingId: {
      id = R.id.anchor_content_bottom;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      Space anchorContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (anchorContentBottom == null) {
        break missingId;
      }

      id = R.id.anchor_content_top;
      Space anchorContentTop = ViewBindings.findChildViewById(rootView, id);
      if (anchorContentTop == null) {
        break missingId;
      }

      id = R.id.anchor_decoration;
      Space anchorDecoration = ViewBindings.findChildViewById(rootView, id);
      if (anchorDecoration == null) {
        break missingId;
      }

      id = R.id.anchor_large_award_top;
      Space anchorLargeAwardTop = ViewBindings.findChildViewById(rootView, id);
      if (anchorLargeAwardTop == null) {
        break missingId;
      }

      id = R.id.group_large_award;
      Group groupLargeAward = ViewBindings.findChildViewById(rootView, id);
      if (groupLargeAward == null) {
        break missingId;
      }

      id = R.id.group_re_sign;
      Group groupReSign = ViewBindings.findChildViewById(rootView, id);
      if (groupReSign == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_decoration_calendar;
      ImageView ivDecorationCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivDecorationCalendar == null) {
        break missingId;
      }

      id = R.id.iv_decoration_light;
      ImageView ivDecorationLight = ViewBindings.findChildViewById(rootView, id);
      if (ivDecorationLight == null) {
        break missingId;
      }

      id = R.id.iv_large_award;
      ImageView ivLargeAward = ViewBindings.findChildViewById(rootView, id);
      if (ivLargeAward == null) {
        break missingId;
      }

      id = R.id.iv_large_award_tips;
      ImageView ivLargeAwardTips = ViewBindings.findChildViewById(rootView, id);
      if (ivLargeAwardTips == null) {
        break missingId;
      }

      id = R.id.iv_more_sign_award;
      ImageView ivMoreSignAward = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreSignAward == null) {
        break missingId;
      }

      id = R.id.iv_sign_tips;
      ImageView ivSignTips = ViewBindings.findChildViewById(rootView, id);
      if (ivSignTips == null) {
        break missingId;
      }

      id = R.id.layout_background;
      FrameLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      // The root doubles as layoutDialog, so no lookup or break happens here. The cast fails with
      // ClassCastException if the root is some other ViewGroup.
      ConstraintLayout layoutDialog = (ConstraintLayout) rootView;

      id = R.id.layout_more_sign_award;
      FrameLayout layoutMoreSignAward = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreSignAward == null) {
        break missingId;
      }

      id = R.id.layout_sign_title;
      View layoutSignTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignTitle == null) {
        break missingId;
      }
      // Wraps the found include view in its own binding type, so this binding exposes the whole
      // title section as one field.
      LayoutCommunitySignTitleBinding binding_layoutSignTitle = LayoutCommunitySignTitleBinding.bind(layoutSignTitle);

      id = R.id.rv_award;
      RecyclerView rvAward = ViewBindings.findChildViewById(rootView, id);
      if (rvAward == null) {
        break missingId;
      }

      id = R.id.tv_large_award;
      TextView tvLargeAward = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeAward == null) {
        break missingId;
      }

      id = R.id.tv_large_award_tips;
      TextView tvLargeAwardTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeAwardTips == null) {
        break missingId;
      }

      id = R.id.tv_leak_sign;
      TextView tvLeakSign = ViewBindings.findChildViewById(rootView, id);
      if (tvLeakSign == null) {
        break missingId;
      }

      id = R.id.tv_more_sign_award;
      TextView tvMoreSignAward = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSignAward == null) {
        break missingId;
      }

      id = R.id.tv_re_sign;
      TextView tvReSign = ViewBindings.findChildViewById(rootView, id);
      if (tvReSign == null) {
        break missingId;
      }

      id = R.id.view_large_award_line;
      RoundedDashView viewLargeAwardLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLargeAwardLine == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The same cast root is passed as both
      // rootView and layoutDialog.
      return new DialogCommunitySignBinding((ConstraintLayout) rootView, anchorContentBottom,
          anchorContentTop, anchorDecoration, anchorLargeAwardTop, groupLargeAward, groupReSign,
          ivClose, ivDecorationCalendar, ivDecorationLight, ivLargeAward, ivLargeAwardTips,
          ivMoreSignAward, ivSignTips, layoutBackground, layoutDialog, layoutMoreSignAward,
          binding_layoutSignTitle, rvAward, tvLargeAward, tvLargeAwardTips, tvLeakSign,
          tvMoreSignAward, tvReSign, viewLargeAwardLine);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a number. It throws Resources.NotFoundException if the id has no resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this method catches this exception, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
