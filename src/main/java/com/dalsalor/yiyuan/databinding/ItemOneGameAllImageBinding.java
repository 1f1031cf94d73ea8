/*
 * Declares the typed view holder for the item_one_game_all_image layout. It has one final field
 * per exposed view and the bindable game card that feeds them. ItemOneGameAllImageBindingImpl
 * finds the views and passes them to the constructor. It also implements setGameImageCard, which
 * stores the card and schedules a rebind. The static inflate methods obtain that subclass from the
 * data binding library for this layout resource.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.dalsalor.yiyuan.bean.details.GameImageCardListBean;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;
import com.mixiyou.xunwang7.R;

/**
 * Abstract so the layout-specific subclass can supply the binding logic, while callers keep
 * references of this type.
 */
public abstract class ItemOneGameAllImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actImage;

  @NonNull
  public final FrameLayout choicenessContainer;

  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final ConstraintLayout gameGroup;

  @NonNull
  public final AlwaysMarqueeTextView gameTitle;

  @NonNull
  public final TextView gameScore;

  @NonNull
  public final TextView gameNameText;

  @NonNull
  public final ImageView scoreIcon;

  @NonNull
  public final LinearLayout scoreRoot;

  @NonNull
  public final QualityGameLabel qualityLabel;

  @NonNull
  public final LinearLayout typeRoot;

  @NonNull

  public final TextView playersText;

  @NonNull

  public final TextView tagsText;

  /**
   * Holds the last card passed to setGameImageCard and may be null. With null, the subclass sets
   * the texts to null and feeds default flag values into the visibility adapters.
   */
  @Bindable
  public GameImageCardListBean mGameImageCard;

  /**
   * Parameters come in a different order from the field declarations, and the subclass must pass
   * each view in this parameter order. Reordering either side would silently swap views of the
   * same type, such as the TextViews or the LinearLayouts. _localFieldCount is the number of
   * observable fields the binding watches.
   */
  public ItemOneGameAllImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actImage, FrameLayout choicenessContainer, ConstraintLayout gameGroup,
      AlwaysMarqueeTextView gameTitle, TextView gameScore, ImageView scoreIcon,
      LinearLayout scoreRoot, LinearLayout typeRoot, CardView cardRoot,
      QualityGameLabel qualityLabel, TextView gameNameText, TextView tagsText, TextView playersText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actImage = actImage;
    this.choicenessContainer = choicenessContainer;
    this.gameGroup = gameGroup;
    this.gameTitle = gameTitle;
    this.gameScore = gameScore;
    this.scoreIcon = scoreIcon;
    this.scoreRoot = scoreRoot;
    this.typeRoot = typeRoot;
    this.cardRoot = cardRoot;
    this.qualityLabel = qualityLabel;
    this.gameNameText = gameNameText;
    this.tagsText = tagsText;
    this.playersText = playersText;
  }

  public abstract void setGameImageCard(@Nullable GameImageCardListBean gameImageCard);

  @NonNull
  public static ItemOneGameAllImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOneGameAllImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_one_game_all_image and returns the binding the library creates
    // for it. attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ItemOneGameAllImageBinding>inflateInternal(inflater, R.layout.item_one_game_all_image, root, attachToRoot, component);
  }

  @Nullable
  public GameImageCardListBean getGameImageCard() {
    return mGameImageCard;
  }
}
