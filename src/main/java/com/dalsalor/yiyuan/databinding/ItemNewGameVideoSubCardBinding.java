/*
 * Declares the typed view fields and the bound game bean for the video sub-card layout. The rebind
 * logic is left to a subclass that implements setCardGame. The constructor only stores the views
 * the subclass passes in from its slot array. The static inflate methods create the layout through
 * the data binding runtime, which returns the concrete binding registered for this layout, and
 * getCardGame reads back the bean last stored.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.mixiyou.xunwang7.R;

public abstract class ItemNewGameVideoSubCardBinding extends ViewDataBinding {
    @NonNull
    public final com.dalsalor.yiyuan.custom.card.RadiusCardView cardVideo;
    @NonNull
    public final androidx.cardview.widget.CardView cvImg;
    @NonNull
    public final android.widget.FrameLayout flDkVideo;
    @NonNull
    public final android.widget.ImageView ivGameIcon;
    @NonNull
    public final android.widget.ImageView ivLabelSmall;
    @NonNull
    public final android.widget.ImageView ivCornerIcon;
    @NonNull
    public final android.widget.LinearLayout llGameTypeRoot;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llRoot;
    @NonNull
    public final android.widget.TextView tvGameSuffix;
    @NonNull
    public final com.dalsalor.common.view.OrderLayout olTag;
    @NonNull
    public final com.dalsalor.yiyuan.main.home.view.QualityGameLabel qualityLabel;
    @NonNull
    public final android.view.View viewBottomMask;
    @NonNull
    public final com.dalsalor.common.view.AlwaysMarqueeTextView tvGameName;
    @NonNull
    public final android.widget.TextView tvScore;
    @NonNull
    public final android.widget.TextView tvTags;
    @NonNull
    public final android.widget.TextView tvPlayers;
    /**
     * Holds the bean last passed to setCardGame; it stays null until one is set, and getCardGame
     * returns it unchanged.
     */
    @Bindable
    public RecommendResultBean.CardGameListBean mCardGame;

    /**
     * Views arrive in the order the subclass lists them and are stored as given; _localFieldCount
     * goes to the base class as the number of observable fields it tracks.
     */
    public ItemNewGameVideoSubCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dalsalor.yiyuan.custom.card.RadiusCardView cardVideo
        , androidx.cardview.widget.CardView cvImg
        , android.widget.FrameLayout flDkVideo
        , android.widget.ImageView ivGameIcon
        , android.widget.ImageView ivLabelSmall
        , android.widget.ImageView ivCornerIcon
        , android.widget.LinearLayout llGameTypeRoot
        , androidx.constraintlayout.widget.ConstraintLayout llRoot
        , android.widget.TextView tvGameSuffix
        , com.dalsalor.common.view.OrderLayout olTag
        , com.dalsalor.yiyuan.main.home.view.QualityGameLabel qualityLabel
        , android.view.View viewBottomMask
        , com.dalsalor.common.view.AlwaysMarqueeTextView tvGameName
        , android.widget.TextView tvScore
        , android.widget.TextView tvTags
        , android.widget.TextView tvPlayers
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardVideo = cardVideo;
        this.cvImg = cvImg;
        this.flDkVideo = flDkVideo;
        this.ivGameIcon = ivGameIcon;
        this.ivLabelSmall = ivLabelSmall;
        this.ivCornerIcon = ivCornerIcon;
        this.llGameTypeRoot = llGameTypeRoot;
        this.llRoot = llRoot;
        this.tvGameSuffix = tvGameSuffix;
        this.olTag = olTag;
        this.qualityLabel = qualityLabel;
        this.viewBottomMask = viewBottomMask;
        this.tvGameName = tvGameName;
        this.tvScore = tvScore;
        this.tvTags = tvTags;
        this.tvPlayers = tvPlayers;
    }
    /**
     * The subclass stores the bean, marks it dirty and schedules a rebind of the views that depend
     * on it.
     */
    public abstract void setCardGame(@Nullable RecommendResultBean.CardGameListBean CardGame);

    @NonNull
    public static ItemNewGameVideoSubCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which may be null when none was
        // configured.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNewGameVideoSubCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The runtime picks the binding class from the layout id, so this cast relies on
        // item_new_game_video_sub_card mapping to a subclass of this type.
        return (ItemNewGameVideoSubCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_new_game_video_sub_card, root, attachToRoot, component);
    }

  @Nullable
  public RecommendResultBean.CardGameListBean getCardGame() {
    return mCardGame;
  }
}
