/*
 * Gives the screen's code one typed reference for each of twenty-eight views in the
 * activity_game_info_2 layout, under a ConstraintLayout root. Callers either inflate the layout
 * through one of the two inflate methods or hand an existing view tree to bind. Both paths end in
 * bind, which looks up every id in a fixed order and then calls the constructor with the results.
 * Three of the references are themselves bindings of included layouts, each created by its own
 * bind method from the view found under the include's id. All lookups happen once, so the fields
 * are final and keep pointing into the same tree.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.yiyuan.custom.LightGameView;
import com.dalsalor.yiyuan.custom.LoadinIMG;
import com.dalsalor.yiyuan.custom.NewCustomTabLayout;
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.mixiyou.xunwang7.R;

public final class ActivityGameInfo2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final CardView cardGameBottom;

  /**
   * Binding of the layout included under cl_enter_tip, made by ItemEnterGroupTipBinding.bind
   * inside bind rather than kept as a raw view; the views inside the include are reached through
   * it.
   */
  @NonNull
  public final ItemEnterGroupTipBinding clEnterTip;

  @NonNull
  public final RelativeLayout detailDownLayout;

  @NonNull
  public final DownloadButton download;

  /**
   * Included-layout binding built from the view with id drainage_game, in the same way as
   * clEnterTip.
   */
  @NonNull
  public final GameInfoDrainageFishBinding drainageGame;

  @NonNull
  public final FrameLayout flPlayer;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final LightGameView gameinfoEntryGame;

  /**
   * Included-layout binding built from the view with id include_looper_down_tips.
   */
  @NonNull
  public final LayoutDownTipsLooperMainBinding includeLooperDownTips;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivCloseVideo;

  @NonNull
  public final ImageView ivDetailDiscountIcon;

  @NonNull
  public final ImageView ivGame648Guide;

  @NonNull
  public final LinearLayout layoutGameBottom;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llGameBtmBtnNormal;

  @NonNull
  public final LinearLayout llGameBtmBtnNothing;

  @NonNull
  public final LinearLayout llGameBtmBtnSomething;

  @NonNull
  public final LoadinIMG loading;

  @NonNull
  public final YiYuanPlayerView playerToolBox;

  @NonNull
  public final NewCustomTabLayout tabCommentTitle;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvNewUser;

  @NonNull
  public final FrameLayout vgBar;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View vInstallHint;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Only assigns; the null checks happen in bind before this is called. The parameters list
   * vInstallHint before vgBar, unlike the fields, so a positional call must follow the parameter
   * order.
   */
  public ActivityGameInfo2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnMenu, @NonNull CardView cardGameBottom,
      @NonNull ItemEnterGroupTipBinding clEnterTip, @NonNull RelativeLayout detailDownLayout,
      @NonNull DownloadButton download, @NonNull GameInfoDrainageFishBinding drainageGame,
      @NonNull FrameLayout flPlayer, @NonNull FrameLayout flRoot,
      @NonNull LightGameView gameinfoEntryGame,
      @NonNull LayoutDownTipsLooperMainBinding includeLooperDownTips, @NonNull ImageView ivChat,
      @NonNull ImageView ivCloseVideo, @NonNull ImageView ivDetailDiscountIcon,
      @NonNull ImageView ivGame648Guide, @NonNull LinearLayout layoutGameBottom,
      @NonNull LinearLayout llChat, @NonNull LinearLayout llGameBtmBtnNormal,
      @NonNull LinearLayout llGameBtmBtnNothing, @NonNull LinearLayout llGameBtmBtnSomething,
      @NonNull LoadinIMG loading, @NonNull YiYuanPlayerView playerToolBox,
      @NonNull NewCustomTabLayout tabCommentTitle, @NonNull TextView tvChat,
      @NonNull TextView tvNewUser, @NonNull View vInstallHint, @NonNull FrameLayout vgBar,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMenu = btnMenu;
    this.cardGameBottom = cardGameBottom;
    this.clEnterTip = clEnterTip;
    this.detailDownLayout = detailDownLayout;
    this.download = download;
    this.drainageGame = drainageGame;
    this.flPlayer = flPlayer;
    this.flRoot = flRoot;
    this.gameinfoEntryGame = gameinfoEntryGame;
    this.includeLooperDownTips = includeLooperDownTips;
    this.ivChat = ivChat;
    this.ivCloseVideo = ivCloseVideo;
    this.ivDetailDiscountIcon = ivDetailDiscountIcon;
    this.ivGame648Guide = ivGame648Guide;
    this.layoutGameBottom = layoutGameBottom;
    this.llChat = llChat;
    this.llGameBtmBtnNormal = llGameBtmBtnNormal;
    this.llGameBtmBtnNothing = llGameBtmBtnNothing;
    this.llGameBtmBtnSomething = llGameBtmBtnSomething;
    this.loading = loading;
    this.playerToolBox = playerToolBox;
    this.tabCommentTitle = tabCommentTitle;
    this.tvChat = tvChat;
    this.tvNewUser = tvNewUser;
    this.vInstallHint = vInstallHint;
    this.vgBar = vgBar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not attached; the
    // caller adds it wherever it belongs.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   */
  @NonNull
  public static ActivityGameInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking for no attachment lets the inflater build LayoutParams that
    // match parent's type. Inflate still returns the layout's own root rather than parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.activity_game_info_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every view by id beneath rootView and stops at the first one that is absent. rootView
   * itself must be a ConstraintLayout, or the cast in the final constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityGameInfo2Binding bind(@NonNull View rootView) {
    // Assigned before each search, so after a break it holds exactly the id of the view that was
    // missing.
    int id;
    // Labeled block: any null lookup breaks out to the error code that follows it, and control
    // reaches the return inside only when all lookups succeed. The order matters only for the
    // message; if both btnBack and vp are missing, the error names btnBack.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.card_game_bottom;
      CardView cardGameBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardGameBottom == null) {
        break missingId;
      }

      id = R.id.cl_enter_tip;
      // Found as a plain View because it is an include. It is then wrapped by the included
      // layout's own bind, which can throw its own missing-view error for views inside it.
      View clEnterTip = ViewBindings.findChildViewById(rootView, id);
      if (clEnterTip == null) {
        break missingId;
      }
      ItemEnterGroupTipBinding binding_clEnterTip = ItemEnterGroupTipBinding.bind(clEnterTip);

      id = R.id.detail_down_rl;
      RelativeLayout detailDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailDownLayout == null) {
        break missingId;
      }

      id = R.id.download;
      DownloadButton download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.drainage_game;
      View drainageGame = ViewBindings.findChildViewById(rootView, id);
      if (drainageGame == null) {
        break missingId;
      }
      GameInfoDrainageFishBinding binding_drainageGame = GameInfoDrainageFishBinding.bind(drainageGame);

      id = R.id.fl_player;
      FrameLayout flPlayer = ViewBindings.findChildViewById(rootView, id);
      if (flPlayer == null) {
        break missingId;
      }

      id = R.id.fl_root;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.gameinfo_entry_game;
      LightGameView gameinfoEntryGame = ViewBindings.findChildViewById(rootView, id);
      if (gameinfoEntryGame == null) {
        break missingId;
      }

      id = R.id.include_looper_down_tips;
      View includeLooperDownTips = ViewBindings.findChildViewById(rootView, id);
      if (includeLooperDownTips == null) {
        break missingId;
      }
      LayoutDownTipsLooperMainBinding binding_includeLooperDownTips = LayoutDownTipsLooperMainBinding.bind(includeLooperDownTips);

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_close_video;
      ImageView ivCloseVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseVideo == null) {
        break missingId;
      }

      id = R.id.iv_detail_discount_icon;
      ImageView ivDetailDiscountIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailDiscountIcon == null) {
        break missingId;
      }

      id = R.id.iv_game_648_guide;
      ImageView ivGame648Guide = ViewBindings.findChildViewById(rootView, id);
      if (ivGame648Guide == null) {
        break missingId;
      }

      id = R.id.layout_game_bottom;
      LinearLayout layoutGameBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameBottom == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_game_btm_btn_normal;
      LinearLayout llGameBtmBtnNormal = ViewBindings.findChildViewById(rootView, id);
      if (llGameBtmBtnNormal == null) {
        break missingId;
      }

      id = R.id.ll_game_btm_btn_nothing;
      LinearLayout llGameBtmBtnNothing = ViewBindings.findChildViewById(rootView, id);
      if (llGameBtmBtnNothing == null) {
        break missingId;
      }

      id = R.id.ll_game_btm_btn_something;
      LinearLayout llGameBtmBtnSomething = ViewBindings.findChildViewById(rootView, id);
      if (llGameBtmBtnSomething == null) {
        break missingId;
      }

      // This id comes from the com.luck.picture.lib R class, not this app's R, so the lookup
      // succeeds only if the layout uses that library's loading id.
      id = com.luck.picture.lib.R.id.loading;
      LoadinIMG loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.player_tool_box;
      YiYuanPlayerView playerToolBox = ViewBindings.findChildViewById(rootView, id);
      if (playerToolBox == null) {
        break missingId;
      }

      id = R.id.tab_comment_title;
      NewCustomTabLayout tabCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_new_user;
      TextView tvNewUser = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUser == null) {
        break missingId;
      }

      id = R.id.v_install_hint;
      View vInstallHint = ViewBindings.findChildViewById(rootView, id);
      if (vInstallHint == null) {
        break missingId;
      }

      id = R.id.vgBar;
      FrameLayout vgBar = ViewBindings.findChildViewById(rootView, id);
      if (vgBar == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; rootView is cast only here, after
      // all the id checks.
      return new ActivityGameInfo2Binding((ConstraintLayout) rootView, btnBack, btnMenu,
          cardGameBottom, binding_clEnterTip, detailDownLayout, download, binding_drainageGame,
          flPlayer, flRoot, gameinfoEntryGame, binding_includeLooperDownTips, ivChat, ivCloseVideo,
          ivDetailDiscountIcon, ivGame648Guide, layoutGameBottom, llChat, llGameBtmBtnNormal,
          llGameBtmBtnNothing, llGameBtmBtnSomething, loading, playerToolBox, tabCommentTitle,
          tvChat, tvNewUser, vInstallHint, vgBar, vp);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message names the absent layout entry instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers of bind and of both inflate methods
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
