/*
 * Binds the download-window permission layout, exposing its ConstraintLayout root under two fields
 * plus seven child views. inflate builds the act_download_window_permission tree and passes its
 * root to bind, which finds each required child in turn and either returns a filled binding or
 * throws, naming the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.common.view.RoundImageView;
import com.mixiyou.xunwang7.R;

public final class ActDownloadWindowPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 bannerPager;

  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final ImageView bgDownloadWindow;

  @NonNull
  public final ImageView bgTips;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout dialog;

  /**
   * The same object as rootView; bind casts the root for this field instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final RoundImageView downloadWindowView;

  /**
   * The parameter order differs from the field order, with bannerPager last; bind passes its
   * arguments in this parameter order, so change both together.
   */
  public ActDownloadWindowPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOpen,
      @NonNull ImageView bgDownloadWindow, @NonNull ImageView bgTips, @NonNull ImageView close,
      @NonNull LinearLayout dialog, @NonNull ConstraintLayout rootContainer,
      @NonNull RoundImageView downloadWindowView, @NonNull ViewPager2 bannerPager) {
    this.rootView = rootView;
    this.bannerPager = bannerPager;
    this.btnOpen = btnOpen;
    this.bgDownloadWindow = bgDownloadWindow;
    this.bgTips = bgTips;
    this.close = close;
    this.dialog = dialog;
    this.rootContainer = rootContainer;
    this.downloadWindowView = downloadWindowView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDownloadWindowPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDownloadWindowPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_download_window_permission, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDownloadWindowPermissionBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order written and the first view not found ends the block; if both
    // iv_close and vp_banner are absent, the exception names iv_close.
    missingId: {
      id = R.id.btn_open;
      TextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.iv_bg_download_window;
      ImageView bgDownloadWindow = ViewBindings.findChildViewById(rootView, id);
      if (bgDownloadWindow == null) {
        break missingId;
      }

      id = R.id.iv_bg_tips;
      ImageView bgTips = ViewBindings.findChildViewById(rootView, id);
      if (bgTips == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ll_dialog;
      LinearLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      // The root is not searched for, and id is left unchanged, so a failure in the next step
      // still reports view_download_window.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.view_download_window;
      // The view under this id must be the RoundImageView class, since the result is assigned to
      // that type.
      RoundImageView downloadWindowView = ViewBindings.findChildViewById(rootView, id);
      if (downloadWindowView == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      ViewPager2 bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      return new ActDownloadWindowPermissionBinding((ConstraintLayout) rootView,
          btnOpen, bgDownloadWindow, bgTips, close, dialog, rootContainer, downloadWindowView,
          bannerPager);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
