/*
 * Holds references to the views in the item_recommend_single_game layout together with a bindable
 * RecommendResultBean. The inflate methods build the binding from that layout through the data
 * binding library. setGameInfo is abstract, so a subclass decides how the bean reaches the views,
 * while getGameInfo only returns the stored mGameInfo.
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
import androidx.legacy.widget.Space;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;
import com.mixiyou.xunwang7.R;

public abstract class ItemRecommendSingleGameBinding extends ViewDataBinding {
  /**
   * Declared apart from the other views and passed as the last constructor argument, after
   * infoText.
   */
  @NonNull
  public final android.widget.ImageView ivBg;

    @NonNull
    public final CardView cardRoot;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final OrderLayout orderLayout;
    @NonNull
    public final QualityGameLabel qualityLabel;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Space spacer;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final AlwaysMarqueeTextView nameText;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView downloadText;
    @NonNull
    public final TextView infoText;
    /**
     * The bound bean; null until setGameInfo stores one.
     */
    @Bindable
    public RecommendResultBean mGameInfo;

    /**
     * Assigns each view argument to the field of the same name. Callers must keep this order,
     * because several parameters share the type TextView or ImageView and a swap would compile but
     * bind the wrong views.
     */
    public ItemRecommendSingleGameBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardRoot, ImageView coverImage, ImageView iconImage, ImageView badgeImage, LinearLayout tagLayout, OrderLayout orderLayout, QualityGameLabel qualityLabel, ConstraintLayout contentLayout, TextView titleText, Space spacer, View divider, TextView tagText, TextView scoreText, AlwaysMarqueeTextView nameText, TextView sizeText, TextView downloadText, TextView infoText, android.widget.ImageView ivBg) {
        super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
        this.cardRoot = cardRoot;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.tagLayout = tagLayout;
        this.orderLayout = orderLayout;
        this.qualityLabel = qualityLabel;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.spacer = spacer;
        this.divider = divider;
        this.tagText = tagText;
        this.scoreText = scoreText;
        this.nameText = nameText;
        this.sizeText = sizeText;
        this.downloadText = downloadText;
        this.infoText = infoText;
    }

    public abstract void setGameInfo(@Nullable RecommendResultBean GameInfo);

    @NonNull
    public static ItemRecommendSingleGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent taken from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRecommendSingleGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated, yet the three-argument overload goes through it. It inflates
        // item_recommend_single_game under root and attaches the view only when attachToRoot is
        // true.
        return ViewDataBinding.<ItemRecommendSingleGameBinding>inflateInternal(inflater, R.layout.item_recommend_single_game, root, attachToRoot, component);
    }

  @Nullable
  public RecommendResultBean getGameInfo() {
    // Returns the stored reference itself, or null when no bean has been set.
    return mGameInfo;
  }
}
