/*
 * Binds one recommended-game card layout to a RecommendResultBean. The constructor maps the
 * layout's 22 views into slots, passes most of them to the superclass, keeps five more itself and
 * calls invalidateAll. setGameInfo stores the bean, raises bit 0x1 in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those flags under the object's lock, reads the
 * bean and its nested singleGameVo once, derives paddings, a corner radius and visibility flags,
 * and pushes everything to the views through the app's binding adapters. Outside its initializer,
 * mDirtyFlags is only read or written inside synchronized blocks.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.binding.GameSuffixBindingAdapter;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.dalsalor.yiyuan.binding.SpacingBindingAdapter;
import com.mixiyou.xunwang7.R;

public class ItemRecommendSingleGameBindingImpl extends ItemRecommendSingleGameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 18 to 21 are reserved for views located by resource id; mapBindings fills the other
     * slots of the 22-entry array from the layout itself.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 18);
        sViewsWithIds.put(R.id.space, 19);
        sViewsWithIds.put(R.id.ll_game_type_root, 20);
        sViewsWithIds.put(R.id.ol_tag, 21);
    }
    /**
     * Slots 0, 1, 13, 15 and 16 are held only by this class, as the five fields below.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    /**
     * Slot 1 receives the horizontal padding that depends on showTitle; it is a different view
     * from the ll_game_type_root LinearLayout in slot 20 that goes to the superclass.
     */
    @NonNull
    public final android.widget.LinearLayout llGameTypeRoot;
    @NonNull
    public final android.view.View firstDivider;
    @NonNull
    public final android.view.View secondDivider;
    @NonNull
    public final android.widget.ImageView ivCover;

    /**
     * Builds the slot array with mapBindings, sized 22 so the highest reserved slot, 21, fits.
     */
    public ItemRecommendSingleGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ItemRecommendSingleGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (com.dalsalor.common.view.OrderLayout) bindings[21]
            , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.legacy.widget.Space) bindings[19]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            );
        // Each bound view has its tag cleared once it has been found, leaving the tag empty for
        // later use.
        this.cardRoot.setTag(null);
        this.iconImage.setTag(null);
        this.badgeImage.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.llGameTypeRoot = (android.widget.LinearLayout) bindings[1];
        this.llGameTypeRoot.setTag(null);
        this.firstDivider = (android.view.View) bindings[13];
        this.firstDivider.setTag(null);
        this.secondDivider = (android.view.View) bindings[15];
        this.secondDivider.setTag(null);
        this.ivCover = (android.widget.ImageView) bindings[16];
        this.ivCover.setTag(null);
        this.qualityLabel.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.divider.setTag(null);
        this.tagText.setTag(null);
        this.scoreText.setTag(null);
        this.nameText.setTag(null);
        this.sizeText.setTag(null);
        this.downloadText.setTag(null);
        this.infoText.setTag(null);
        // Attaches this binding to the root view so the data binding library can return it for
        // that view later.
        setRootTag(root);
        // Ends construction with mDirtyFlags at 0x2, so the first executeBindings fills every view
        // and also applies the one-time checked state on sizeText.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 instead of OR-ing them in; no update is lost, because
     * executeBindings treats 0x2 like 0x1 for every data-driven view and also runs the block
     * reserved for 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until the next executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 218 is accepted and forwarded to setGameInfo, which notifies with the same
     * id. Any other id returns false and changes nothing, while a value of another type fails the
     * cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (218 == variableId) {
            setGameInfo((com.dalsalor.yiyuan.bean.details.RecommendResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is stored before bit 0x1 is raised, so the bind scheduled by requestRebind reads
     * the new value. Null is allowed and makes executeBindings fall back to null strings, false
     * flags and zero floats.
     */
    @Override
    public void setGameInfo(@Nullable com.dalsalor.yiyuan.bean.details.RecommendResultBean GameInfo) {
        this.mGameInfo = GameInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    /**
     * With no observable fields registered, there is never a field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass raises fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.details.RecommendResultBean gameInfo = mGameInfo;
        com.dalsalor.yiyuan.bean.details.RecommendResultBean.SingleGameVoBean gameInfoSingleGameVo = null;
        java.lang.String gameInfoTitle = null;
        java.lang.String gameInfoDescbe = null;
        boolean gameInfoHasShowDescbe = false;
        boolean gameInfoShowTitle = false;
        java.lang.String gameInfoSingleGameVoGameNameSuffix = null;
        boolean gameInfoSingleGameVoHasLabelBigIcon = false;
        java.lang.String gameInfoSingleGameVoGameNamePrefix = null;
        float contentPadding = 0f;
        float padding = 0f;
        java.util.List<java.lang.String> gameInfoSingleGameVoTagList = null;
        float gameInfoSingleGameVoScore = 0f;
        java.lang.String gameInfoSingleGameVoLabelBigIcon = null;
        boolean gameInfoSingleGameVoHasChoicenessGameIcon = false;
        java.lang.String gameInfoSingleGameVoChoicenessTagIcon = null;
        float cornerRadius = 0f;
        boolean isScore = false;
        boolean hasTag = false;
        java.lang.String gameInfoSingleGameVoPlayersNum = null;
        boolean showDivider = false;
        boolean hasPlayerCount = false;

        // Either 0x1 or 0x2 leads into the full read; a pass with neither bit set changes no view.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves singleGameVo null as well, so every value below keeps its
                // default.
                if (gameInfo != null) {
                    // read gameInfo.singleGameVo
                    gameInfoSingleGameVo = gameInfo.getSingleGameVo();
                    // read gameInfo.hasShowDescbe()
                    gameInfoHasShowDescbe = gameInfo.hasShowDescbe();
                    // read gameInfo.title
                    gameInfoTitle = gameInfo.getTitle();
                    // read gameInfo.showTitle()
                    gameInfoShowTitle = gameInfo.showTitle();
                    // read gameInfo.descbe
                    gameInfoDescbe = gameInfo.getDescbe();
                }
            // showTitle picks the layout metrics. True gives contentPadding 0, padding of
            // home_card_hor_padding and a cornerRadius of home_card_inside_radius. False gives
            // contentPadding of home_card_lr_content_padding with zero padding and radius. The
            // bits set here on the local copy are not read again.
            if((dirtyFlags & 0x3L) != 0) {
                if(gameInfoShowTitle) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // Without a singleGameVo the score stays 0f and the tag list and strings stay
                // null, so isScore, hasTag and showDivider all end up false.
                if (gameInfoSingleGameVo != null) {
                    // read gameInfo.singleGameVo.gameNameSuffix
                    gameInfoSingleGameVoGameNameSuffix = gameInfoSingleGameVo.getGameNameSuffix();
                    // read gameInfo.singleGameVo.hasLabelBigIcon()
                    gameInfoSingleGameVoHasLabelBigIcon = gameInfoSingleGameVo.hasLabelBigIcon();
                    // read gameInfo.singleGameVo.gameNamePrefix
                    gameInfoSingleGameVoGameNamePrefix = gameInfoSingleGameVo.getGameNamePrefix();
                    // read gameInfo.singleGameVo.tagList
                    gameInfoSingleGameVoTagList = gameInfoSingleGameVo.getTagList();
                    // read gameInfo.singleGameVo.score
                    gameInfoSingleGameVoScore = gameInfoSingleGameVo.getScore();
                    // read gameInfo.singleGameVo.labelBigIcon
                    gameInfoSingleGameVoLabelBigIcon = gameInfoSingleGameVo.getLabelBigIcon();
                    // read gameInfo.singleGameVo.hasChoicenessGameIcon()
                    gameInfoSingleGameVoHasChoicenessGameIcon = gameInfoSingleGameVo.hasChoicenessGameIcon();
                    // read gameInfo.singleGameVo.choicenessTagIcon
                    gameInfoSingleGameVoChoicenessTagIcon = gameInfoSingleGameVo.getChoicenessTagIcon();
                    // read gameInfo.singleGameVo.playersNum
                    gameInfoSingleGameVoPlayersNum = gameInfoSingleGameVo.getPlayersNum();
                }
            // read showTitle? 0 : @dimen/home_card_lr_content_padding
            contentPadding = ((gameInfoShowTitle) ? (0f) : (this.contentLayout.getResources().getDimension(R.dimen.home_card_lr_content_padding)));

            // read showTitle? @dimen/home_card_hor_padding : 0
            padding = ((gameInfoShowTitle) ? (this.llGameTypeRoot.getResources().getDimension(R.dimen.home_card_hor_padding)) : (0f));

            // read showTitle? @dimen/home_card_inside_radius : 0
            cornerRadius = ((gameInfoShowTitle) ? (this.cardRoot.getResources().getDimension(R.dimen.home_card_inside_radius)) : (0f));

            // if gameInfoSingleGameVo.score != 0
            isScore = (gameInfoSingleGameVoScore) != (0);
            // A score of 4.5f sets bit 0x8 and a score of 0f sets 0x4; only 0x8 matters later, as
            // the gate for hasTag.
            if((dirtyFlags & 0x3L) != 0) {
                if(isScore) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read gameInfoSingleGameVo.stringIsEmpty(gameInfoSingleGameVo.playersNum)
            hasPlayerCount = !((gameInfoSingleGameVo != null) ? (gameInfoSingleGameVo.stringIsEmpty(gameInfoSingleGameVoPlayersNum)) : (false));
        }
        // the tag list is only checked while a score is shown (flag 0x8)
        hasTag = (dirtyFlags & 0x8L) != 0 && ((gameInfoSingleGameVoTagList != null) ? (gameInfoSingleGameVoTagList.size()) : (0)) > 0;
        // Example: a score of 4.5f with a two-entry tag list makes isScore, hasTag and showDivider
        // all true, while a score of 0f makes showDivider false whatever the tag list holds.
        if((dirtyFlags & 0x3L) != 0) {
                // read isScore? hasTag : false
                showDivider = ((isScore) ? (hasTag) : (false));
        }
        // hasPlayerCount, computed above, negates stringIsEmpty on playersNum. When singleGameVo
        // is null the ternary yields false, so hasPlayerCount is true and firstDivider is given
        // true.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.setCardRadius(this.cardRoot, cornerRadius);
            // iconImage loads the labelBigIcon URL, while its visibility comes separately from
            // hasLabelBigIcon.
            ImageBindingAdapter.LabelIconUrl(this.iconImage, gameInfoSingleGameVoLabelBigIcon);
            ViewBindingAdapters.setViewVisibility(this.iconImage, gameInfoSingleGameVoHasLabelBigIcon);
            ViewBindingAdapters.setViewVisibility(this.badgeImage, isScore);
            SpacingBindingAdapter.setPaddingHorizontal(this.llGameTypeRoot, padding);
            ViewBindingAdapters.setViewVisibility(this.firstDivider, hasPlayerCount);
            ViewBindingAdapters.setViewVisibility(this.secondDivider, gameInfoHasShowDescbe);
            ViewBindingAdapters.setViewVisibility(this.ivCover, gameInfoHasShowDescbe);
            // qualityLabel takes its image URL directly through setUrlImage, and its visibility
            // comes from hasChoicenessGameIcon.
            this.qualityLabel.setUrlImage(gameInfoSingleGameVoChoicenessTagIcon);
            ViewBindingAdapters.setViewVisibility(this.qualityLabel, gameInfoSingleGameVoHasChoicenessGameIcon);
            SpacingBindingAdapter.setPaddingHorizontal(this.contentLayout, contentPadding);
            // The game name suffix goes to hideGameSuffix on titleText, whereas nameText below
            // shows the prefix.
            GameSuffixBindingAdapter.hideGameSuffix(this.titleText, gameInfoSingleGameVoGameNameSuffix);
            ViewBindingAdapters.setViewVisibility(this.divider, showDivider);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, gameInfoDescbe);
            ViewBindingAdapters.setViewVisibility(this.tagText, gameInfoHasShowDescbe);
            // The field names and their content differ here: scoreText shows the title and follows
            // showTitle, while sizeText below shows the score and follows isScore.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, gameInfoTitle);
            ViewBindingAdapters.setViewVisibility(this.scoreText, gameInfoShowTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, gameInfoSingleGameVoGameNamePrefix);
            ViewBindingAdapters.setViewVisibility(this.sizeText, isScore);
            ViewBindingAdapters.setScoreText(this.sizeText, gameInfoSingleGameVoScore);
            // downloadText and infoText receive the raw tag list and playersNum, and the adapters
            // decide how to format them.
            ViewBindingAdapters.setFirstGameType(this.downloadText, gameInfoSingleGameVoTagList);
            ViewBindingAdapters.setPlayerCount(this.infoText, gameInfoSingleGameVoPlayersNum);
        }
        // Only a full invalidation sets 0x2, so the checked state on sizeText is applied on the
        // first bind and after each invalidateAll, not after setGameInfo alone.
        if ((dirtyFlags & 0x2L) != 0) {

            viewstyle.ViewStateHelper.setCheckedState(this.sizeText, java.lang.Boolean.TRUE);
        }
    }

    // pending rebind flags: 0x1 = gameInfo changed, 0x2 = full invalidation
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
