/*
 * Holds the views of the activity_web layout, a web view, a progress bar, a title bar and a group
 * of fullscreen overlay views, in final fields under a RelativeLayout root. inflate builds the
 * tree and calls bind. bind finds each of the twelve children by id in turn and stops at the first
 * missing one to throw with its resource name. Several field names differ from the ids they are
 * found by, so the lookup code is the place to check which id feeds which field.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.mixiyou.xunwang7.R;

import wendu.dsbridge.DWebView;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView closeOnlyText;

  @NonNull
  public final View fullBgView;

  @NonNull
  public final ImageView fullBackIcon;

  @NonNull
  public final ConstraintLayout fullscreenGroup;

  @NonNull
  public final ConstraintLayout fullLlGroup;

  @NonNull
  public final FrameLayout fullscreenVideoLayout;

  @NonNull
  public final ImageView fullNavIcon;

  @NonNull
  public final Space fullStatusBarSpace;

  @NonNull
  public final TextView fullTitleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final DWebView webView;

  /**
   * The parameter order here differs from the field declaration order. bind passes its arguments
   * in this parameter order, so reordering either one means updating the other.
   */
  public ActivityWebBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fullscreenVideoLayout, @NonNull View fullBgView,
      @NonNull ConstraintLayout fullscreenGroup, @NonNull ImageView fullBackIcon,
      @NonNull ImageView fullNavIcon, @NonNull ConstraintLayout fullLlGroup,
      @NonNull Space fullStatusBarSpace, @NonNull TextView fullTitleText,
      @NonNull ProgressBar progressBar, @NonNull TitleLayout titleLayout,
      @NonNull TextView closeOnlyText, @NonNull DWebView webView) {
    this.rootView = rootView;
    this.closeOnlyText = closeOnlyText;
    this.fullBgView = fullBgView;
    this.fullBackIcon = fullBackIcon;
    this.fullscreenGroup = fullscreenGroup;
    this.fullLlGroup = fullLlGroup;
    this.fullscreenVideoLayout = fullscreenVideoLayout;
    this.fullNavIcon = fullNavIcon;
    this.fullStatusBarSpace = fullStatusBarSpace;
    this.fullTitleText = fullTitleText;
    this.progressBar = progressBar;
    this.titleLayout = titleLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // On the first missing child view, "id" holds the id that was looked up.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labeled block
    // leaves id naming the first child that was not found.
    missingId: {
      // The fields are fed by differently named ids: fl_video goes to fullscreenVideoLayout,
      // full_cl_group to fullscreenGroup, full_iv_backicon to fullBackIcon, full_s_status_bar to
      // fullStatusBarSpace, and tv_only_close to closeOnlyText.
      id = R.id.fl_video;
      FrameLayout fullscreenVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenVideoLayout == null) {
        break missingId;
      }

      id = R.id.full_bg_view;
      // Typed as a plain View, so any kind of view under this id is accepted.
      View fullBgView = ViewBindings.findChildViewById(rootView, id);
      if (fullBgView == null) {
        break missingId;
      }

      id = R.id.full_cl_group;
      ConstraintLayout fullscreenGroup = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenGroup == null) {
        break missingId;
      }

      id = R.id.full_iv_backicon;
      ImageView fullBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (fullBackIcon == null) {
        break missingId;
      }

      id = R.id.full_iv_nav;
      ImageView fullNavIcon = ViewBindings.findChildViewById(rootView, id);
      if (fullNavIcon == null) {
        break missingId;
      }

      id = R.id.full_ll_group;
      // The view found under full_ll_group has to be a ConstraintLayout, or the assignment throws
      // ClassCastException.
      ConstraintLayout fullLlGroup = ViewBindings.findChildViewById(rootView, id);
      if (fullLlGroup == null) {
        break missingId;
      }

      id = R.id.full_s_status_bar;
      // Typed as androidx.legacy.widget.Space, so a platform android.widget.Space under this id
      // would fail the assignment.
      Space fullStatusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (fullStatusBarSpace == null) {
        break missingId;
      }

      id = R.id.full_tv_title;
      TextView fullTitleText = ViewBindings.findChildViewById(rootView, id);
      if (fullTitleText == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_only_close;
      TextView closeOnlyText = ViewBindings.findChildViewById(rootView, id);
      if (closeOnlyText == null) {
        break missingId;
      }

      id = R.id.webView;
      // Typed as the dsbridge DWebView, so a plain WebView under this id would fail the
      // assignment.
      DWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. The arguments follow the constructor's
      // parameter order, not the field order.
      return new ActivityWebBinding((RelativeLayout) rootView, fullscreenVideoLayout, fullBgView,
          fullscreenGroup, fullBackIcon, fullNavIcon, fullLlGroup, fullStatusBarSpace,
          fullTitleText, progressBar, titleLayout, closeOnlyText, webView);
    }
    // Turns the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
