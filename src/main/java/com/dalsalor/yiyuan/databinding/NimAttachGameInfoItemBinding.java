/*
 * Holds typed references to the views of the nim_attach_game_info_item layout, whose root is a
 * CardView. inflate builds the view tree without attaching it, adds it to the parent when asked,
 * and then hands the root to bind. bind looks up each required child by id and builds the binding
 * only when every lookup succeeds. The first lookup that returns null leaves the labeled block,
 * and the id it was checking becomes the resource name in the exception message.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.common.view.OrderDirectionLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.custom.LightGameView;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.mixiyou.xunwang7.R;

/**
 * Every field is set once in the constructor, and bind only calls that constructor after all
 * lookups have succeeded, so no field is ever null.
 */
public final class NimAttachGameInfoItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LightGameView btnH5Game;

  /**
   * This is the same object as rootView, because bind casts the root view to CardView for both
   * fields.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clGame;

  @NonNull
  public final ConstraintLayout clGameInfoGroup;

  @NonNull
  public final DownloadButton download;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final OrderDirectionLayout olTag;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameSuffix;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTag1;

  public NimAttachGameInfoItemBinding(@NonNull CardView rootView, @NonNull LightGameView btnH5Game,
      @NonNull CardView cardView, @NonNull ConstraintLayout clGame,
      @NonNull ConstraintLayout clGameInfoGroup, @NonNull DownloadButton download,
      @NonNull RoundImageView ivImg, @NonNull OrderDirectionLayout olTag,
      @NonNull TextView tvGameName, @NonNull TextView tvGameSuffix, @NonNull TextView tvOpenTime,
      @NonNull TextView tvScore, @NonNull TextView tvTag1) {
    this.rootView = rootView;
    this.btnH5Game = btnH5Game;
    this.cardView = cardView;
    this.clGame = clGame;
    this.clGameInfoGroup = clGameInfoGroup;
    this.download = download;
    this.ivImg = ivImg;
    this.olTag = olTag;
    this.tvGameName = tvGameName;
    this.tvGameSuffix = tvGameSuffix;
    this.tvOpenTime = tvOpenTime;
    this.tvScore = tvScore;
    this.tvTag1 = tvTag1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAttachGameInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching the view, so
    // attaching happens only at the next step. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.nim_attach_game_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAttachGameInfoItemBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // Any break out of this block skips the return and falls through to the exception below.
    missingId: {
      id = R.id.btnH5Game;
      // This lookup returns null when no view with that id exists under the root, which ends the
      // block.
      LightGameView btnH5Game = ViewBindings.findChildViewById(rootView, id);
      if (btnH5Game == null) {
        break missingId;
      }

      // The root itself is the card. The cast throws ClassCastException if the layout root is not
      // a CardView.
      CardView cardView = (CardView) rootView;

      id = R.id.cl_game;
      ConstraintLayout clGame = ViewBindings.findChildViewById(rootView, id);
      if (clGame == null) {
        break missingId;
      }

      id = R.id.cl_game_info_group;
      ConstraintLayout clGameInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (clGameInfoGroup == null) {
        break missingId;
      }

      id = R.id.download;
      DownloadButton download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ol_tag;
      OrderDirectionLayout olTag = ViewBindings.findChildViewById(rootView, id);
      if (olTag == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_suffix;
      TextView tvGameSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvGameSuffix == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The root is passed twice, as
      // rootView and as cardView.
      return new NimAttachGameInfoItemBinding((CardView) rootView, btnH5Game, cardView, clGame,
          clGameInfoGroup, download, ivImg, olTag, tvGameName, tvGameSuffix, tvOpenTime, tvScore,
          tvTag1);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
