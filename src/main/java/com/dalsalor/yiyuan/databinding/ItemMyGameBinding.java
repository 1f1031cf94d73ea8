/*
 * Gives typed access to the views of a game row built from item_my_game: a download button, a
 * light-game button, an icon and a name. bind looks up each required child by id and throws a
 * NullPointerException naming the first id it cannot find. inflate builds the layout and delegates
 * to bind. The root must be a LinearLayout, because bind casts it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.LightGameView;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.mixiyou.xunwang7.R;

public final class ItemMyGameBinding implements ViewBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final com.dalsalor.yiyuan.custom.LightGameView btnH5Game;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final LightGameView h5GameButton;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final TextView nameText;

  public ItemMyGameBinding(@NonNull LinearLayout rootView, @NonNull DownloadButton downloadButton,
      @NonNull LightGameView h5GameButton, @NonNull ShapeableImageView icon,
      @NonNull TextView nameText) {
    // Looked up again from the root using the same ids bind uses for icon and h5GameButton, and
    // exposed under these second names.
    this.ivIcon = rootView.findViewById(R.id.iv_icon);
    this.btnH5Game = rootView.findViewById(R.id.btn_h5_game);
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.h5GameButton = h5GameButton;
    this.icon = icon;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the returned view is the row itself rather than the
    // parent. The row is added to the parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGameBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so breaking out leaves id at the first missing view.
    // For example, with the download button present and btn_h5_game absent, the message names
    // btn_h5_game.
    missingId: {
      id = R.id.btn_download;
      DownloadButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.btn_h5_game;
      LightGameView h5GameButton = ViewBindings.findChildViewById(rootView, id);
      if (h5GameButton == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemMyGameBinding((LinearLayout) rootView, downloadButton, h5GameButton, icon,
          nameText);
    }
    // Turns the numeric id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
