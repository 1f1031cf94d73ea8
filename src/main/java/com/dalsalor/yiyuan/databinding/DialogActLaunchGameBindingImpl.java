/*
 * Binds one promoted-game bean to a game-launch dialog layout: it shows the icon, name parts,
 * score, first tag, quality label and player count, and hides each view when its data is absent.
 * Setting the bean through setVariable or setSpreadGame marks bit 0x1 dirty and requests a rebind.
 * invalidateAll marks bit 0x2. executeBindings snapshots and clears the dirty bits under the
 * instance lock, reads every bean field once, and pushes the values through the binding adapters.
 * Views with no binding expression are only located and handed to the superclass.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.mixiyou.xunwang7.R;

import viewstyle.ViewStateHelper;

public class DialogActLaunchGameBindingImpl extends DialogActLaunchGameBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 10–19 of the bindings array. Slots 0–9 hold the root and the
     * views that executeBindings writes to, which mapBindings finds by their binding tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 10);
        sViewsWithIds.put(R.id.cl_content, 11);
        sViewsWithIds.put(R.id.cl_game, 12);
        sViewsWithIds.put(R.id.mid, 13);
        sViewsWithIds.put(R.id.bottom_tag, 14);
        sViewsWithIds.put(R.id.download, 15);
        sViewsWithIds.put(R.id.direct_play_game, 16);
        sViewsWithIds.put(R.id.webView, 17);
        sViewsWithIds.put(com.luck.picture.lib.R.id.loading, 18);
        sViewsWithIds.put(R.id.iv_tip, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvScore;
    @NonNull
    public final android.widget.TextView tvTags;
    // 0x1: spreadGame changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;
    public DialogActLaunchGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 must cover the highest slot used, 19. A larger slot in
        // sViewsWithIds or in the layout tags would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public DialogActLaunchGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot index, or construction fails with
        // ClassCastException. The argument order must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.OrderDirectionLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.dalsalor.yiyuan.custom.LightGameView) bindings[16]
            , (com.dalsalor.yiyuan.main.download.DownloadButton) bindings[15]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (com.dalsalor.yiyuan.custom.LoadinIMG) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[9]
            , (android.view.View) bindings[7]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (wendu.dsbridge.DWebView) bindings[17]
            );
        // Clears the binding tag that mapBindings used to find each bound view. The tag slot is
        // then free, and the view is not mapped again.
        this.iconImage.setTag(null);
        this.secondImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvScore = (android.widget.TextView) bindings[5];
        this.tvScore.setTag(null);
        this.tvTags = (android.widget.TextView) bindings[6];
        this.tvTags.setTag(null);
        this.qualityLabel.setTag(null);
        this.divider.setTag(null);
        this.subtitleText.setTag(null);
        this.marqueeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Queues the first bind at construction, so executeBindings runs once even if no bean is
        // ever set. The views then show the null-bean defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced. This loses nothing,
                // because 0x2 alone passes the 0x3 mask in executeBindings and re-reads every bean
                // field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 47 is accepted here. Any other id returns false, so the caller knows
        // this binding has no such variable.
        if (47 == variableId) {
            setSpreadGame((com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpreadGame(@Nullable com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean SpreadGame) {
        // The field is written before the dirty bit is set, so the rebind that requestRebind
        // schedules reads the new bean.
        this.mSpreadGame = SpreadGame;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observable fields, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter called while views are being written
        // sets a fresh bit. That bit triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playerNum = null;
        java.util.List<java.lang.String> gameTypes = null;
        boolean hasTags = false;
        java.lang.String choiceTagUrl = null;
        java.lang.String gameIconUrl = null;
        com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean SpreadGame = mSpreadGame;
        boolean showPlayersNum = false;
        boolean hasQualityLabel = false;
        java.lang.String gameAliasName = null;
        java.lang.String gameOriginalName = null;
        int playersCount = 0;
        float score = 0f;
        boolean hasScore = false;
        java.lang.String gameScore = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, every local keeps its default: null strings and list, count 0,
                // score 0 and all flags false. Every view that depends on a flag is then hidden.
                if (SpreadGame != null) {
                    // read SpreadGame.playersNum
                    playersCount = SpreadGame.getPlayersNum();
                    // read SpreadGame.tagList
                    gameTypes = SpreadGame.getTagList();
                    // read SpreadGame.hasTags
                    hasTags = SpreadGame.hasTags();
                    // read SpreadGame.choicenessTagIcon
                    choiceTagUrl = SpreadGame.getChoicenessTagIcon();
                    // read SpreadGame.gameIcon
                    gameIconUrl = SpreadGame.getGameIcon();
                    // read SpreadGame.showPlayersNum
                    showPlayersNum = SpreadGame.showPlayersNum();
                    // read SpreadGame.hasChoicenessTagIcon
                    hasQualityLabel = SpreadGame.hasChoicenessTagIcon();
                    // read SpreadGame.gameNameSuffix
                    gameAliasName = SpreadGame.getGameNameSuffix();
                    // read SpreadGame.gameNamePrefix
                    gameOriginalName = SpreadGame.getGameNamePrefix();
                    // read SpreadGame.gameScore
                    score = SpreadGame.getGameScore();
                }
                // The player count is always turned into text, even when the count is hidden. For
                // example, 1200 becomes "1200", and a null bean gives "0".
                playerNum = String.valueOf(playersCount);
                // Only an exact zero hides the score. A score of 4.5 gives hasScore true and the
                // text "4.5", while 0 gives "0.0" with the score text and secondImage hidden.
                if(score != 0){
                    hasScore = true;
                }
                gameScore = String.valueOf(score);
                if ((dirtyFlags & 0x3L) != 0) {
                    // The icon is loaded from gameIconUrl, which stays null when there is no bean;
                    // the last argument is passed as null.
                    com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.iconImage, gameIconUrl, null);
                    ViewBindingAdapters.setViewVisibility(this.secondImage, hasScore);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, gameScore);
                    ViewBindingAdapters.setViewVisibility(this.tvScore, hasScore);
                    // tvTags receives the whole tag list through setFirstGameType. Its visibility
                    // comes from the bean's hasTags, not from whether the list is empty.
                    ViewBindingAdapters.setFirstGameType(this.tvTags, gameTypes);
                    ViewBindingAdapters.setViewVisibility(this.tvTags, hasTags);
                    this.qualityLabel.setUrlImage(choiceTagUrl);
                    ViewBindingAdapters.setViewVisibility(this.qualityLabel, hasQualityLabel);
                    // The divider and titleText share showPlayersNum, so the player count and its
                    // separator appear and disappear together.
                    ViewBindingAdapters.setViewVisibility(this.divider, showPlayersNum);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, gameOriginalName);
                    com.dalsalor.yiyuan.binding.GameSuffixBindingAdapter.hideGameSuffix(this.marqueeText, gameAliasName);
                    ViewBindingAdapters.setPlayerCount(this.titleText, playerNum);
                    ViewBindingAdapters.setViewVisibility(this.titleText, showPlayersNum);
                }
        }
        // subtitleText's state is applied only on a full rebind (bit 0x2). Setting a new bean
        // alone does not re-apply it.
        if ((dirtyFlags & 0x2L) != 0) {
                ViewStateHelper.applyState(this.subtitleText, true);
        }
    }
}
