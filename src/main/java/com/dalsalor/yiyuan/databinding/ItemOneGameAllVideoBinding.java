/*
 * Declares the typed view holder for the item_one_game_all_video layout. Beside the score, type
 * and label rows, it adds a video view, a name-suffix text, a tips text and a tag layout. The
 * constructor sets each field once from ItemOneGameAllVideoBindingImpl, which also implements
 * setGameImageCard to store the card and schedule a rebind. The static inflate methods obtain that
 * subclass from the data binding library.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.yiyuan.bean.details.GameImageCardListBean;
import com.dalsalor.yiyuan.custom.dkplayer.banner.BannerCardVideoView;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;
import com.mixiyou.xunwang7.R;

public abstract class ItemOneGameAllVideoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final ConstraintLayout gameInfoRoot;

  @NonNull
  public final AlwaysMarqueeTextView gameTitle;

  @NonNull
  public final TextView gameNameSuffix;

  @NonNull
  public final TextView gameScore;

  @NonNull
  public final ImageView scoreIcon;

  @NonNull
  public final LinearLayout scoreRoot;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final QualityGameLabel qualityLabel;

  @NonNull
  public final LinearLayout typeRoot;

  @NonNull
  public final LinearLayout labelRoot;

  @NonNull
  public final OrderLayout tagListLayout;

  @NonNull

  public final TextView playersText;

  @NonNull

  public final TextView tagsText;

  /**
   * No card value is bound to this view. It is located by id only.
   */
  @NonNull
  public final BannerCardVideoView videoView;

  /**
   * Holds the last card set, and stays null until setGameImageCard is called.
   */
  @Bindable
  public GameImageCardListBean mGameImageCard;

  /**
   * Parameter order differs from field order, and the subclass passes views in this parameter
   * order. Reordering either side would silently swap views of the same type, such as the five
   * TextViews or the three LinearLayouts.
   */
  public ItemOneGameAllVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout gameInfoRoot, AlwaysMarqueeTextView gameTitle, TextView gameNameSuffix,
      TextView gameScore, ImageView scoreIcon, LinearLayout scoreRoot, LinearLayout typeRoot,
      LinearLayout labelRoot, OrderLayout tagListLayout, CardView cardRoot,
      QualityGameLabel qualityLabel, TextView tipsText, TextView tagsText, TextView playersText,
      BannerCardVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameInfoRoot = gameInfoRoot;
    this.gameTitle = gameTitle;
    this.gameNameSuffix = gameNameSuffix;
    this.gameScore = gameScore;
    this.scoreIcon = scoreIcon;
    this.scoreRoot = scoreRoot;
    this.typeRoot = typeRoot;
    this.labelRoot = labelRoot;
    this.tagListLayout = tagListLayout;
    this.cardRoot = cardRoot;
    this.qualityLabel = qualityLabel;
    this.tipsText = tipsText;
    this.tagsText = tagsText;
    this.playersText = playersText;
    this.videoView = videoView;
  }

  /**
   * Implementations store the card, mark it dirty and request a rebind rather than updating views
   * at once.
   */
  public abstract void setGameImageCard(@Nullable GameImageCardListBean gameImageCard);

  @NonNull
  public static ItemOneGameAllVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOneGameAllVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_one_game_all_video and returns its binding. attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.<ItemOneGameAllVideoBinding>inflateInternal(inflater, R.layout.item_one_game_all_video, root, attachToRoot, component);
  }

  @Nullable
  public GameImageCardListBean getGameImageCard() {
    return mGameImageCard;
  }
}
