/*
 * Gives typed access to the views of the card_new_game layout, with no bindable variables and no
 * second names. Each of the eleven views has exactly one field. Callers get a binding from the
 * inflate overloads, which build the layout, or from bind, which attaches to a view already built
 * from it. Both paths go through ViewDataBinding with R.layout.card_new_game.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AutoWeightImageView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for card_new_game; the generated CardNewGameBindingImpl binds its views and variables.
 */
public abstract class CardNewGameBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardVideo;

  @NonNull
  public final AutoWeightImageView ivBg;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final OrderLayout olTag;

  @NonNull
  public final RelativeLayout rlGame;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBgTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  protected CardNewGameBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardVideo, AutoWeightImageView ivBg, RoundImageView ivImg, OrderLayout olTag, RelativeLayout rlGame, RelativeLayout rlTitle, TextView tvBgTitle, TextView tvName, TextView tvScore, TextView tvTag1, TextView tvTag2) {
    // _localFieldCount goes to ViewDataBinding. With no bindable variables, the eleven views are
    // the only state this class stores.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardVideo = cardVideo;
    this.ivBg = ivBg;
    this.ivImg = ivImg;
    this.olTag = olTag;
    this.rlGame = rlGame;
    this.rlTitle = rlTitle;
    this.tvBgTitle = tvBgTitle;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  @NonNull
  public static CardNewGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardNewGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot pass straight to the inflater. With attachToRoot true, the card is
    // added to root, and root's layout params apply whenever root is non-null.
    return ViewDataBinding.<CardNewGameBinding>inflateInternal(inflater, R.layout.card_new_game, root, attachToRoot, component);
  }

  @NonNull
  public static CardNewGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardNewGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the card comes back detached and its layout params are not taken
    // from any container.
    return ViewDataBinding.<CardNewGameBinding>inflateInternal(inflater, R.layout.card_new_game, null, false, component);
  }

  public static CardNewGameBinding bind(@NonNull View view) {
    // Uses the default component; the result is cast from whatever binding ViewDataBinding
    // resolves for the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardNewGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from card_new_game.
    return (CardNewGameBinding)bind(component, view, R.layout.card_new_game);
  }
}
