/*
 * Binds the class_game_type_item layout, a ConstraintLayout whose eighteen required children
 * include nested containers, a DownloadButton, an H5GameTextView, an OrderLayout of tags, a
 * RoundImageView icon and several text labels. inflate creates the tree from the resource and may
 * attach it to a parent, then defers to bind. bind resolves every child by id in the same order
 * the constructor takes them. The binding is built only once all eighteen are found; otherwise
 * bind throws NullPointerException with the resource name of the first missing id.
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

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.custom.H5GameTextView;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.mixiyou.xunwang7.R;

public final class ClassGameTypeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCardRoot;

  @NonNull
  public final ConstraintLayout clHotRootBg;

  @NonNull
  public final RelativeLayout downLoadRoot;

  /**
   * Its concrete type is checked only by the cast when bind assigns the lookup result.
   */
  @NonNull
  public final DownloadButton download;

  @NonNull
  public final OrderLayout gameBottomTag;

  @NonNull
  public final View gameDivider;

  @NonNull
  public final ImageView gameFireIcon;

  @NonNull
  public final TextView gameFireText;

  @NonNull
  public final TextView gameOpenTime;

  @NonNull
  public final TextView gameScore;

  @NonNull
  public final TextView gameTag;

  @NonNull
  public final H5GameTextView h5EntryGame;

  @NonNull
  public final LinearLayout llDiscuss;

  @NonNull
  public final LinearLayout llGameIntroduceRoot;

  @NonNull
  public final RoundImageView recommendGameIcon;

  @NonNull
  public final TextView recommendGameName;

  @NonNull
  public final TextView subscribeGame;

  @NonNull
  public final TextView tvGameSuffix;

  /**
   * Stores the root and all eighteen children as given with no null checks of its own, so any
   * caller besides bind must supply non-null views to keep the annotations true.
   */
  public ClassGameTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCardRoot, @NonNull ConstraintLayout clHotRootBg,
      @NonNull RelativeLayout downLoadRoot, @NonNull DownloadButton download,
      @NonNull OrderLayout gameBottomTag, @NonNull View gameDivider,
      @NonNull ImageView gameFireIcon, @NonNull TextView gameFireText,
      @NonNull TextView gameOpenTime, @NonNull TextView gameScore, @NonNull TextView gameTag,
      @NonNull H5GameTextView h5EntryGame, @NonNull LinearLayout llDiscuss,
      @NonNull LinearLayout llGameIntroduceRoot, @NonNull RoundImageView recommendGameIcon,
      @NonNull TextView recommendGameName, @NonNull TextView subscribeGame,
      @NonNull TextView tvGameSuffix) {
    this.rootView = rootView;
    this.clCardRoot = clCardRoot;
    this.clHotRootBg = clHotRootBg;
    this.downLoadRoot = downLoadRoot;
    this.download = download;
    this.gameBottomTag = gameBottomTag;
    this.gameDivider = gameDivider;
    this.gameFireIcon = gameFireIcon;
    this.gameFireText = gameFireText;
    this.gameOpenTime = gameOpenTime;
    this.gameScore = gameScore;
    this.gameTag = gameTag;
    this.h5EntryGame = h5EntryGame;
    this.llDiscuss = llDiscuss;
    this.llGameIntroduceRoot = llGameIntroduceRoot;
    this.recommendGameIcon = recommendGameIcon;
    this.recommendGameName = recommendGameName;
    this.subscribeGame = subscribeGame;
    this.tvGameSuffix = tvGameSuffix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassGameTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a non-null parent still supplies layout params for the
    // ConstraintLayout root.
    View root = inflater.inflate(R.layout.class_game_type_item, parent, false);
    // Attaching requires a non-null parent; the root becomes its last child before the lookups
    // run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassGameTypeItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The labelled block lets all eighteen checks share one error path: a break skips the
    // constructor call and falls through to the throw, with id set to the lookup that failed.
    missingId: {
      // findChildViewById searches beneath the root's children and never matches the root itself,
      // so a root carrying one of these ids does not satisfy the lookup.
      id = R.id.cl_card_root;
      ConstraintLayout clCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (clCardRoot == null) {
        break missingId;
      }

      id = R.id.cl_hot_root_bg;
      ConstraintLayout clHotRootBg = ViewBindings.findChildViewById(rootView, id);
      if (clHotRootBg == null) {
        break missingId;
      }

      id = R.id.down_load_root;
      RelativeLayout downLoadRoot = ViewBindings.findChildViewById(rootView, id);
      if (downLoadRoot == null) {
        break missingId;
      }

      // A view with this id that is not a DownloadButton fails the assignment with
      // ClassCastException rather than the missing-view message.
      id = R.id.download;
      DownloadButton download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.game_bottom_tag;
      OrderLayout gameBottomTag = ViewBindings.findChildViewById(rootView, id);
      if (gameBottomTag == null) {
        break missingId;
      }

      id = R.id.game_divider;
      View gameDivider = ViewBindings.findChildViewById(rootView, id);
      if (gameDivider == null) {
        break missingId;
      }

      id = R.id.game_fire_icon;
      ImageView gameFireIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameFireIcon == null) {
        break missingId;
      }

      id = R.id.game_fire_text;
      TextView gameFireText = ViewBindings.findChildViewById(rootView, id);
      if (gameFireText == null) {
        break missingId;
      }

      id = R.id.game_open_time;
      TextView gameOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (gameOpenTime == null) {
        break missingId;
      }

      id = R.id.game_score;
      TextView gameScore = ViewBindings.findChildViewById(rootView, id);
      if (gameScore == null) {
        break missingId;
      }

      id = R.id.game_tag;
      TextView gameTag = ViewBindings.findChildViewById(rootView, id);
      if (gameTag == null) {
        break missingId;
      }

      // The variable's type decides the cast, so the view under h5_entry_game must be an
      // H5GameTextView or a subclass of it.
      id = R.id.h5_entry_game;
      H5GameTextView h5EntryGame = ViewBindings.findChildViewById(rootView, id);
      if (h5EntryGame == null) {
        break missingId;
      }

      id = R.id.ll_discuss;
      LinearLayout llDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (llDiscuss == null) {
        break missingId;
      }

      id = R.id.ll_game_introduce_root;
      LinearLayout llGameIntroduceRoot = ViewBindings.findChildViewById(rootView, id);
      if (llGameIntroduceRoot == null) {
        break missingId;
      }

      // For example, if every earlier lookup succeeds but recommend_game_icon is absent, id is
      // left at R.id.recommend_game_icon and the three later ids are never searched. The message
      // then reads "Missing required view with ID: " followed by that id's full resource name.
      id = R.id.recommend_game_icon;
      RoundImageView recommendGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (recommendGameIcon == null) {
        break missingId;
      }

      id = R.id.recommend_game_name;
      TextView recommendGameName = ViewBindings.findChildViewById(rootView, id);
      if (recommendGameName == null) {
        break missingId;
      }

      id = R.id.subscribe_game;
      TextView subscribeGame = ViewBindings.findChildViewById(rootView, id);
      if (subscribeGame == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means every view the constructor needs is
      // non-null.
      id = R.id.tv_game_suffix;
      TextView tvGameSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvGameSuffix == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above,
      // with the root cast to ConstraintLayout first.
      return new ClassGameTypeItemBinding((ConstraintLayout) rootView, clCardRoot, clHotRootBg,
          downLoadRoot, download, gameBottomTag, gameDivider, gameFireIcon, gameFireText,
          gameOpenTime, gameScore, gameTag, h5EntryGame, llDiscuss, llGameIntroduceRoot,
          recommendGameIcon, recommendGameName, subscribeGame, tvGameSuffix);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources;
    // otherwise its name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
