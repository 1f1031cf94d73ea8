/*
 * Holds typed references to the views of the xiaohao_jilu layout: a LinearLayout root with one
 * RoundImageView and eight TextViews. inflate builds the view tree and hands its root to bind.
 * bind looks up each child by id in a fixed order. It either returns a binding that holds all of
 * them or throws at the first one it cannot find.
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

import com.dalsalor.common.view.RoundImageView;
import com.mixiyou.xunwang7.R;

public final class XiaohaoJiluBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView danhao;

  @NonNull
  public final TextView gamename;

  @NonNull
  public final TextView go;

  @NonNull
  public final RoundImageView icon;

  @NonNull
  public final TextView ptb;

  @NonNull
  public final TextView shuhuixuyao;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvGameSuffix;

  @NonNull
  public final TextView xiaohaoname;

  public XiaohaoJiluBinding(@NonNull LinearLayout rootView, @NonNull TextView danhao,
      @NonNull TextView gamename, @NonNull TextView go, @NonNull RoundImageView icon,
      @NonNull TextView ptb, @NonNull TextView shuhuixuyao, @NonNull TextView time,
      @NonNull TextView tvGameSuffix, @NonNull TextView xiaohaoname) {
    this.rootView = rootView;
    this.danhao = danhao;
    this.gamename = gamename;
    this.go = go;
    this.icon = icon;
    this.ptb = ptb;
    this.shuhuixuyao = shuhuixuyao;
    this.time = time;
    this.tvGameSuffix = tvGameSuffix;
    this.xiaohaoname = xiaohaoname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XiaohaoJiluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams suited to it, while false keeps the view
    // detached so attaching is left to the attachToParent flag below.
    View root = inflater.inflate(R.layout.xiaohao_jilu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XiaohaoJiluBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path; reaching the return
    // means all nine children were found.
    missingId: {
      id = R.id.danhao;
      TextView danhao = ViewBindings.findChildViewById(rootView, id);
      if (danhao == null) {
        break missingId;
      }

      id = R.id.gamename;
      TextView gamename = ViewBindings.findChildViewById(rootView, id);
      if (gamename == null) {
        break missingId;
      }

      id = R.id.go;
      TextView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      // icon and time take their ids from the com.game.sdk R class rather than the app's, so the
      // views in the layout must carry those same id values.
      id = com.game.sdk.R.id.icon;
      RoundImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ptb;
      TextView ptb = ViewBindings.findChildViewById(rootView, id);
      if (ptb == null) {
        break missingId;
      }

      id = R.id.shuhuixuyao;
      TextView shuhuixuyao = ViewBindings.findChildViewById(rootView, id);
      if (shuhuixuyao == null) {
        break missingId;
      }

      id = com.game.sdk.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_game_suffix;
      TextView tvGameSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvGameSuffix == null) {
        break missingId;
      }

      id = R.id.xiaohaoname;
      TextView xiaohaoname = ViewBindings.findChildViewById(rootView, id);
      if (xiaohaoname == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be the LinearLayout at the top of the layout.
      return new XiaohaoJiluBinding((LinearLayout) rootView, danhao, gamename, go, icon, ptb,
          shuhuixuyao, time, tvGameSuffix, xiaohaoname);
    }
    // If gamename is absent, for example, id still equals R.id.gamename here, and getResourceName
    // turns it into the full package:id/gamename form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
