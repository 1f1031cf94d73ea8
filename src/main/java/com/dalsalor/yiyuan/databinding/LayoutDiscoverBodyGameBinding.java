/*
 * Abstract data-binding base for a game card layout. It exposes the cover, icon, score image,
 * description container, text views and divider as public fields, together with a bindable game
 * detail bean. The generated subclass, created through inflateInternal, passes the views into the
 * constructor and implements setGameDetail. getGameDetail returns whatever that setter last stored
 * in mGameDetail, and the views are filled from that bean when bindings execute.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.game.NewGameDetailBean;
import com.mixiyou.xunwang7.R;

public abstract class LayoutDiscoverBodyGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RoundImageView gameIcon;

  @NonNull
  public final ImageView scoreIcon;

  @NonNull
  public final LinearLayout llGameIntroduceDetailDesc;

  @NonNull
  public final TextView tvGameIntroduceDetailColorGrade;

  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView tvGameIntroduceDetailColorTag;

  @NonNull
  public final TextView tvGameIntroduceDetailColorTitle;

  @NonNull
  public final TextView tvGameIntroduceDetailColorTime;

  @NonNull
  public final TextView tvGameIntroduceDetailColorType;

  @NonNull
  public final TextView tvGameIntroduceDetailColorValidTime;

  /**
   * Stays null until setGameDetail is called; the subclass reads this field once per bind pass.
   */
  @Bindable
  public NewGameDetailBean mGameDetail;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the implementation
   * passes 0 because the card observes no fields.
   */
  public LayoutDiscoverBodyGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, RoundImageView gameIcon, ImageView scoreIcon,
      LinearLayout llGameIntroduceDetailDesc, TextView tvGameIntroduceDetailColorGrade, View viewLine,
      TextView tvGameIntroduceDetailColorTag, TextView tvGameIntroduceDetailColorTitle,
      TextView tvGameIntroduceDetailColorTime, TextView tvGameIntroduceDetailColorType,
      TextView tvGameIntroduceDetailColorValidTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.gameIcon = gameIcon;
    this.scoreIcon = scoreIcon;
    this.llGameIntroduceDetailDesc = llGameIntroduceDetailDesc;
    this.tvGameIntroduceDetailColorGrade = tvGameIntroduceDetailColorGrade;
    this.viewLine = viewLine;
    this.tvGameIntroduceDetailColorTag = tvGameIntroduceDetailColorTag;
    this.tvGameIntroduceDetailColorTitle = tvGameIntroduceDetailColorTitle;
    this.tvGameIntroduceDetailColorTime = tvGameIntroduceDetailColorTime;
    this.tvGameIntroduceDetailColorType = tvGameIntroduceDetailColorType;
    this.tvGameIntroduceDetailColorValidTime = tvGameIntroduceDetailColorValidTime;
  }

  /**
   * Implementations store the bean in mGameDetail, mark it dirty and request a rebind; the views
   * update later, not during this call.
   */
  public abstract void setGameDetail(@Nullable NewGameDetailBean gameDetail);

  @NonNull
  public static LayoutDiscoverBodyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless the app installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDiscoverBodyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_discover_body_game and returns the binding generated for it;
    // with attachToRoot true the view is also added to root.
    return ViewDataBinding.<LayoutDiscoverBodyGameBinding>inflateInternal(inflater, R.layout.layout_discover_body_game, root, attachToRoot, component);
  }

  @Nullable
  public NewGameDetailBean getGameDetail() {
    return mGameDetail;
  }
}
