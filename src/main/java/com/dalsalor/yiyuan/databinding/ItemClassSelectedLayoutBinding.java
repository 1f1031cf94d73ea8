/*
 * Abstract binding for a selectable game list item. It exposes the item's views as final fields
 * and holds three bindable variables: a selection flag, a click handler and the game data. A
 * concrete subclass looks the views up in the inflated layout and passes them to this constructor.
 * It then fills the views from the variables whenever bindings are executed. Callers read the
 * variables through the getters, and the subclass setters write the protected fields.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.category.CategoryGameBean;
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;

import gameclick.GameClickHandler;

public abstract class ItemClassSelectedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final OrderLayout tagLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final YiYuanPlayerView playerView;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final ImageView scoreIcon;

  @NonNull
  public final LinearLayout midLayout;

  @NonNull
  public final QualityGameLabel qualityLabel;

  @NonNull
  public final View playersDivider;

  @NonNull
  public final AlwaysMarqueeTextView titleText;

  @NonNull
  public final TextView suffixText;

  @NonNull
  public final TextView playersText;

  @NonNull
  public final View spaceView;

  @Bindable
  protected Boolean selected;

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

  /**
   * The subclass's click callback reads this at click time. Replacing it therefore takes effect on
   * the next click without the views being bound again.
   */
  @Bindable
  protected GameClickHandler gameListener;

  @Nullable
  public GameClickHandler getGameListener() {
    return gameListener;
  }

  /**
   * Every text, image and visibility value of the item comes from this bean. While it is null, the
   * views are bound from default values: nulls, zero and false.
   */
  @Bindable
  protected CategoryGameBean gameBean;

  @Nullable
  public CategoryGameBean getGameBean() {
    return gameBean;
  }

  /**
   * Only stores references and forwards _localFieldCount to ViewDataBinding. Every view argument
   * must already be resolved from the inflated layout, because the fields are final and marked
   * non-null.
   */
  public ItemClassSelectedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderLayout tagLayout, CardView cardView, ConstraintLayout container,
      YiYuanPlayerView playerView, RoundImageView coverImage, ImageView scoreIcon,
      LinearLayout midLayout, QualityGameLabel qualityLabel, View playersDivider,
      AlwaysMarqueeTextView titleText, TextView suffixText, TextView playersText, View spaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.cardView = cardView;
    this.container = container;
    this.playerView = playerView;
    this.coverImage = coverImage;
    this.scoreIcon = scoreIcon;
    this.midLayout = midLayout;
    this.qualityLabel = qualityLabel;
    this.playersDivider = playersDivider;
    this.titleText = titleText;
    this.suffixText = suffixText;
    this.playersText = playersText;
    this.spaceView = spaceView;
  }
}
