/*
 * Wraps the cloud queue screen's layout: a title row, two queue info rows with icons, a Lottie
 * animation, several text views and a DownloadButton. inflate creates the layout and delegates to
 * bind. bind looks up fourteen child views by id beneath the root and either returns a binding
 * holding all of them or throws, naming the first absent id. The root itself must be a
 * ConstraintLayout.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.mixiyou.xunwang7.R;

public final class ActivityCloudQueueUpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DownloadButton btnDownload;

  @NonNull
  public final ConstraintLayout clQueueNum;

  @NonNull
  public final ConstraintLayout clQueueTime;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivCloudBack;

  @NonNull
  public final ImageView ivQueueNum;

  @NonNull
  public final ImageView ivQueueTime;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LottieAnimationView lavQueue;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvQueue;

  @NonNull
  public final TextView tvQueueNum;

  @NonNull
  public final TextView tvQueueTime;

  @NonNull
  public final TextView tvQueueTip;

  /**
   * Assigns the root and fourteen views exactly as passed. The NonNull annotations are not checked
   * at runtime here, so callers that bypass bind must supply real views.
   */
  public ActivityCloudQueueUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull DownloadButton btnDownload, @NonNull ConstraintLayout clQueueNum,
      @NonNull ConstraintLayout clQueueTime, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivCloudBack, @NonNull ImageView ivQueueNum, @NonNull ImageView ivQueueTime,
      @NonNull ImageView ivService, @NonNull LottieAnimationView lavQueue,
      @NonNull TextView tvGameName, @NonNull TextView tvQueue, @NonNull TextView tvQueueNum,
      @NonNull TextView tvQueueTime, @NonNull TextView tvQueueTip) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.clQueueNum = clQueueNum;
    this.clQueueTime = clQueueTime;
    this.clTitle = clTitle;
    this.ivCloudBack = ivCloudBack;
    this.ivQueueNum = ivQueueNum;
    this.ivQueueTime = ivQueueTime;
    this.ivService = ivService;
    this.lavQueue = lavQueue;
    this.tvGameName = tvGameName;
    this.tvQueue = tvQueue;
    this.tvQueueNum = tvQueueNum;
    this.tvQueueTime = tvQueueTime;
    this.tvQueueTip = tvQueueTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudQueueUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudQueueUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still applies the parent's layout parameters to the root.
    // The separate addView then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cloud_queue_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudQueueUpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves exactly the failed identifier
    // for the message after the block.
    missingId: {
      id = R.id.btn_download;
      // findChildViewById is generic, so the declared local type acts as an unchecked cast. A view
      // with this id that is not a DownloadButton throws ClassCastException here instead of
      // reaching the missing-id path.
      DownloadButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      // The three ConstraintLayout lookups run cl_queue_num, cl_queue_time, then cl_title. This
      // order decides which id is reported when several are missing.
      id = R.id.cl_queue_num;
      ConstraintLayout clQueueNum = ViewBindings.findChildViewById(rootView, id);
      if (clQueueNum == null) {
        break missingId;
      }

      id = R.id.cl_queue_time;
      ConstraintLayout clQueueTime = ViewBindings.findChildViewById(rootView, id);
      if (clQueueTime == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_cloud_back;
      ImageView ivCloudBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudBack == null) {
        break missingId;
      }

      id = R.id.iv_queue_num;
      ImageView ivQueueNum = ViewBindings.findChildViewById(rootView, id);
      if (ivQueueNum == null) {
        break missingId;
      }

      id = R.id.iv_queue_time;
      ImageView ivQueueTime = ViewBindings.findChildViewById(rootView, id);
      if (ivQueueTime == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      // LottieAnimationView comes from the Lottie library, so the layout must declare that class
      // or a subclass under this id.
      id = R.id.lav_queue;
      LottieAnimationView lavQueue = ViewBindings.findChildViewById(rootView, id);
      if (lavQueue == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_queue;
      TextView tvQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvQueue == null) {
        break missingId;
      }

      id = R.id.tv_queue_num;
      TextView tvQueueNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueNum == null) {
        break missingId;
      }

      id = R.id.tv_queue_time;
      TextView tvQueueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueTime == null) {
        break missingId;
      }

      id = R.id.tv_queue_tip;
      TextView tvQueueTip = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueTip == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The argument order must match the
      // constructor's parameters, because several neighbours share a type and a swap would still
      // compile.
      return new ActivityCloudQueueUpBinding((ConstraintLayout) rootView, btnDownload, clQueueNum,
          clQueueTime, clTitle, ivCloudBack, ivQueueNum, ivQueueTime, ivService, lavQueue,
          tvGameName, tvQueue, tvQueueNum, tvQueueTime, tvQueueTip);
    }
    // getResourceName turns the failed id into its resource name. Example: a layout lacking
    // tv_queue_tip passes the first thirteen checks and throws here, naming tv_queue_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
