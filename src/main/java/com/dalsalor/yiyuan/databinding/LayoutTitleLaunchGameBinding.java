/*
 * Holds typed references to the root LinearLayout and seven child views of an already inflated
 * layout, including custom LightGameView, DownloadButton and RoundImageView widgets. bind looks up
 * the seven child ids in order. It builds the binding only when all of them are present; otherwise
 * it throws, naming the first missing id. Callers read the public final fields and getRoot, and
 * nothing here changes the views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.custom.LightGameView;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.mixiyou.xunwang7.R;

public final class LayoutTitleLaunchGameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backicon;

  @NonNull
  public final LightGameView directPlayGame;

  @NonNull
  public final RelativeLayout titleBackImgV;

  @NonNull
  public final DownloadButton titleBtnDownload;

  @NonNull
  public final RoundImageView titleIvGameIcon;

  @NonNull
  public final LinearLayout titleLlDownload;

  @NonNull
  public final TextView titleTvGameName;

  /**
   * Assigns the views without checks. bind calls it only after every lookup has returned non-null.
   */
  public LayoutTitleLaunchGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView backicon,
      @NonNull LightGameView directPlayGame, @NonNull RelativeLayout titleBackImgV,
      @NonNull DownloadButton titleBtnDownload, @NonNull RoundImageView titleIvGameIcon,
      @NonNull LinearLayout titleLlDownload, @NonNull TextView titleTvGameName) {
    this.rootView = rootView;
    this.backicon = backicon;
    this.directPlayGame = directPlayGame;
    this.titleBackImgV = titleBackImgV;
    this.titleBtnDownload = titleBtnDownload;
    this.titleIvGameIcon = titleIvGameIcon;
    this.titleLlDownload = titleLlDownload;
    this.titleTvGameName = titleTvGameName;
  }

  /**
   * Returns the LinearLayout that bind was given, so the root always belongs to the caller's own
   * tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the given view to be a LinearLayout whose descendants carry all seven ids.
   */
  @NonNull
  public static LayoutTitleLaunchGameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A lookup that returns null breaks out of this block. The return is then skipped, and id
    // names the missing view in the error.
    missingId: {
      id = R.id.backicon;
      ImageView backicon = ViewBindings.findChildViewById(rootView, id);
      if (backicon == null) {
        break missingId;
      }

      id = R.id.direct_play_game;
      // The custom widget type comes from the local's declared type. A view with this id but of
      // another class therefore fails with ClassCastException rather than returning null.
      LightGameView directPlayGame = ViewBindings.findChildViewById(rootView, id);
      if (directPlayGame == null) {
        break missingId;
      }

      id = R.id.title_backImgV;
      RelativeLayout titleBackImgV = ViewBindings.findChildViewById(rootView, id);
      if (titleBackImgV == null) {
        break missingId;
      }

      id = R.id.title_btn_download;
      DownloadButton titleBtnDownload = ViewBindings.findChildViewById(rootView, id);
      if (titleBtnDownload == null) {
        break missingId;
      }

      id = R.id.title_iv_game_icon;
      RoundImageView titleIvGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIvGameIcon == null) {
        break missingId;
      }

      id = R.id.title_ll_download;
      LinearLayout titleLlDownload = ViewBindings.findChildViewById(rootView, id);
      if (titleLlDownload == null) {
        break missingId;
      }

      id = R.id.title_tv_game_name;
      TextView titleTvGameName = ViewBindings.findChildViewById(rootView, id);
      if (titleTvGameName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires the root itself to be a
      // LinearLayout.
      return new LayoutTitleLaunchGameBinding((LinearLayout) rootView, backicon, directPlayGame,
          titleBackImgV, titleBtnDownload, titleIvGameIcon, titleLlDownload, titleTvGameName);
    }
    // For example, if only direct_play_game is absent, the first lookup succeeds and the second
    // breaks out. The message then carries the resource name of direct_play_game.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
