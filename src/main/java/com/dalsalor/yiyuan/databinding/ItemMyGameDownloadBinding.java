/*
 * Gives typed access to the ten required views of a download-list row laid out in
 * item_my_game_download under a RelativeLayout root. inflate builds the layout detached,
 * optionally adds it to the parent, and passes it to bind. bind finds each view by id in a fixed
 * order and builds the binding only when all ten are present. Any absence ends in a
 * NullPointerException naming the first missing id. Nothing here sets text or state on the views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.mixiyou.xunwang7.R;

public final class ItemMyGameDownloadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final RoundImageView icon;

  @NonNull
  public final ImageView networkIcon;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final TextView suffixText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView statusText;

  public ItemMyGameDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull DownloadButton downloadButton, @NonNull ConstraintLayout nameLayout,
      @NonNull RoundImageView icon, @NonNull ImageView networkIcon,
      @NonNull LinearLayout downloadLayout, @NonNull TextView suffixText,
      @NonNull TextView nameText, @NonNull TextView progressText, @NonNull TextView sizeText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.nameLayout = nameLayout;
    this.icon = icon;
    this.networkIcon = networkIcon;
    this.downloadLayout = downloadLayout;
    this.suffixText = suffixText;
    this.nameText = nameText;
    this.progressText = progressText;
    this.sizeText = sizeText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGameDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated row as the return value while still letting the parent's
    // layout parameters size it. The row joins the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_game_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGameDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written and only the first missing id is reported; if both tv_size
    // and tv_status are absent, the message names tv_size.
    missingId: {
      id = R.id.btn_download;
      DownloadButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.cl_game_name;
      ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      // findChildViewById returns the requested type unchecked, so a view of another type under
      // this id fails with a ClassCastException rather than the missing-id exception.
      id = R.id.iv_img;
      RoundImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_net;
      ImageView networkIcon = ViewBindings.findChildViewById(rootView, id);
      if (networkIcon == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout downloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.tv_game_suffix;
      TextView suffixText = ViewBindings.findChildViewById(rootView, id);
      if (suffixText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout. The arguments must
      // follow the constructor's parameter order, since several share the TextView type.
      return new ItemMyGameDownloadBinding((RelativeLayout) rootView, downloadButton, nameLayout,
          icon, networkIcon, downloadLayout, suffixText, nameText, progressText, sizeText,
          statusText);
    }
    // Resolves the recorded id to its full resource name, in package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
