/*
 * Holds typed references to the root LinearLayout and six views of dialog_update_apk. inflate
 * creates the view tree and hands its root to bind. bind looks up each required id in turn and
 * builds the object only when all six are found. The first missing id ends the search and is
 * reported by name in a NullPointerException. Every field is final and set once in the private
 * constructor.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

/**
 * View binding for dialog_update_apk: its root and the views with an id.
 */
public final class DialogUpdateApkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar actionProgress;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView versionName;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView tvDownloadedTips;

  @NonNull
  public final TextView actionButton;

  private DialogUpdateApkBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar actionProgress, @NonNull ImageView ivClose, @NonNull TextView versionName, @NonNull TextView description, @NonNull TextView tvDownloadedTips, @NonNull TextView actionButton) {
    this.rootView = rootView;
    this.actionProgress = actionProgress;
    this.ivClose = ivClose;
    this.versionName = versionName;
    this.description = description;
    this.tvDownloadedTips = tvDownloadedTips;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here, so parent only supplies layout params; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.dialog_update_apk, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateApkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that was not found.
    missingId: {
      id = R.id.action_progress;
      // Lookups run in a fixed order, action_progress first and action_button last; if both are
      // absent, the error names action_progress.
      ProgressBar actionProgress = ViewBindings.findChildViewById(rootView, id);
      if (actionProgress == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tv_downloaded_tips;
      TextView tvDownloadedTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadedTips == null) {
        break missingId;
      }

      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogUpdateApkBinding((LinearLayout) rootView, actionProgress, ivClose, versionName, description, tvDownloadedTips, actionButton);
    }
    // Reached only after a break; getResourceName turns the numeric id back into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
