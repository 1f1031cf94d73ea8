/*
 * Pushes a game detail bean into the game card views. setGameDetail, or setVariable with id 24,
 * stores the bean, sets dirty bit 0x1 and requests a rebind. The framework later calls
 * executeBindings, which takes and clears the bits under the lock, reads each bean value once and
 * applies text, images and visibility. Bit 0x2, set by invalidateAll, also reapplies the score
 * text style, which does not depend on the bean. A null bean leaves every string null and every
 * read flag false, so visibilities come from those defaults.
 */
package com.dalsalor.yiyuan.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.mixiyou.xunwang7.R;

import viewstyle.ViewStateHelper;

public class LayoutDiscoverBodyGameBindingImpl extends LayoutDiscoverBodyGameBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the description container has no binding expression, so it is the only view
        // registered by ID; it takes the last slot, 12, and slots 0 to 11 are found by their
        // binding tags.
        sViewsWithIds.put(R.id.ll_game_introduce_detail_desc, 12);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.view.View mboundView8;

    public LayoutDiscoverBodyGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one entry for each slot from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LayoutDiscoverBodyGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow field order: gameIcon comes from slot 4 and the tag text from
        // slot 2, for example. These numbers must match the binding tags in the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.dalsalor.common.view.RoundImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.coverImage.setTag(null);
        this.gameIcon.setTag(null);
        this.scoreIcon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 8 has no field in the base class, so it is kept here; its visibility follows
        // dot01Visibility.
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.tvGameIntroduceDetailColorGrade.setTag(null);
        this.viewLine.setTag(null);
        this.tvGameIntroduceDetailColorTag.setTag(null);
        this.tvGameIntroduceDetailColorTitle.setTag(null);
        this.tvGameIntroduceDetailColorTime.setTag(null);
        this.tvGameIntroduceDetailColorType.setTag(null);
        this.tvGameIntroduceDetailColorValidTime.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views get their default state even if no bean is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 is enough, because the 0x3 mask in executeBindings also matches
                // it, so one full pass rebinds both the bean values and the style.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 24 returns false, which tells the caller this layout does not declare
        // that variable.
        if (24 == variableId) {
            setGameDetail((com.dalsalor.yiyuan.bean.game.NewGameDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameDetail(@Nullable com.dalsalor.yiyuan.bean.game.NewGameDetailBean GameDetail) {
        this.mGameDetail = GameDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers are notified now, before the queued rebind actually updates the
        // views.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setGameDetail that arrives during this
            // pass sets a fresh bit and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps every view consistent with the same bean within one pass.
        com.dalsalor.yiyuan.bean.game.NewGameDetailBean gameDetail = mGameDetail;
        java.lang.String gameNamePrefix = null;
        boolean gameDetailScoreVisibilityInverse = false;
        java.lang.String gameDetailDesc = null;
        java.lang.String gameDetailUpTimeStr = null;
        java.lang.String gameDetailGameScore = null;
        boolean gameDetailTagListIsEmpty = false;
        boolean gameDetailTagListIsEmptyInverse = false;
        boolean gameDetailDot01Visibility = false;
        java.lang.String gameDetailOpenServerTimeStr = null;
        boolean gameDetailDot02Visibility = false;
        java.lang.String gameDetailGameIcon = null;
        java.lang.String imageUrlToken0 = null;
        java.lang.String gameDetailTagTagIndex0 = null;
        boolean upTimeTextValue = false;
        boolean openServerTimeTextValue = false;
        boolean gameDetailScoreVisibility = false;

        // Example: right after construction the flags are 0x2, so this block and the style block
        // both run; after setGameDetail alone the flags are 0x1, so only this block and the apply
        // block run.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the derived flags below come out as follows: the
                // score-visibility inverse is true, the tag-list inverse is true, and both time
                // flags are false, since TextUtils.isEmpty(null) is true.
                if (gameDetail != null) {
                    // read gameDetail.gameNamePrefix
                    gameNamePrefix = gameDetail.getGameNamePrefix();
                    // read gameDetail.scoreVisibility()
                    gameDetailScoreVisibility = gameDetail.scoreVisibility();
                    // read gameDetail.gameScore
                    gameDetailGameScore = gameDetail.getGameScore();
                    // read gameDetail.desc
                    gameDetailDesc = gameDetail.getDesc();
                    // read gameDetail.upTimeStr
                    gameDetailUpTimeStr = gameDetail.getUpTimeStr();
                    // read gameDetail.tagListIsEmpty()
                    gameDetailTagListIsEmpty = gameDetail.tagListIsEmpty();
                    // read gameDetail.dot01Visibility()
                    gameDetailDot01Visibility = gameDetail.dot01Visibility();
                    // read gameDetail.openServerTimeStr
                    gameDetailOpenServerTimeStr = gameDetail.getOpenServerTimeStr();
                    // read gameDetail.dot02Visibility()
                    gameDetailDot02Visibility = gameDetail.dot02Visibility();
                    // read gameDetail.gameIcon
                    gameDetailGameIcon = gameDetail.getGameIcon();
                    // read gameDetail.showImg
                    imageUrlToken0 = gameDetail.getShowImg();
                    // read gameDetail.getTagIndex(0)
                    gameDetailTagTagIndex0 = gameDetail.getTagIndex(0);
                }
                // read !gameDetail.scoreVisibility()
                gameDetailScoreVisibilityInverse = !gameDetailScoreVisibility;
                // read !TextUtils.isEmpty(gameDetail.upTimeStr)
                upTimeTextValue = !TextUtils.isEmpty(gameDetailUpTimeStr);
                // read !gameDetail.tagListIsEmpty()
                gameDetailTagListIsEmptyInverse = !gameDetailTagListIsEmpty;
                // read !TextUtils.isEmpty(gameDetail.openServerTimeStr)
                openServerTimeTextValue = !TextUtils.isEmpty(gameDetailOpenServerTimeStr);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.coverImage, imageUrlToken0, null);
            ImageBindingAdapter.loadImage(this.gameIcon, gameDetailGameIcon, null);
            // The score icon and the grade text both take the inverse of scoreVisibility(), so
            // they always receive the same flag.
            ViewBindingAdapters.setViewVisibility(this.scoreIcon, gameDetailScoreVisibilityInverse);
            ViewBindingAdapters.setViewVisibility(this.mboundView8, gameDetailDot01Visibility);
            TextViewBindingAdapter.setText(this.tvGameIntroduceDetailColorGrade, gameDetailGameScore);
            ViewBindingAdapters.setViewVisibility(this.tvGameIntroduceDetailColorGrade, gameDetailScoreVisibilityInverse);
            ViewBindingAdapters.setViewVisibility(this.viewLine, gameDetailDot02Visibility);
            TextViewBindingAdapter.setText(this.tvGameIntroduceDetailColorTag, gameDetailDesc);
            TextViewBindingAdapter.setText(this.tvGameIntroduceDetailColorTitle, gameNamePrefix);
            TextViewBindingAdapter.setText(this.tvGameIntroduceDetailColorTime, gameDetailUpTimeStr);
            // Receives true only when upTimeStr is neither null nor empty; both null and "" pass
            // false.
            ViewBindingAdapters.setViewVisibility(this.tvGameIntroduceDetailColorTime, upTimeTextValue);
            // Only the first tag, getTagIndex(0), is shown, and this view's flag is the inverse of
            // tagListIsEmpty().
            TextViewBindingAdapter.setText(this.tvGameIntroduceDetailColorType, gameDetailTagTagIndex0);
            ViewBindingAdapters.setViewVisibility(this.tvGameIntroduceDetailColorType, gameDetailTagListIsEmptyInverse);
            TextViewBindingAdapter.setText(this.tvGameIntroduceDetailColorValidTime, gameDetailOpenServerTimeStr);
            ViewBindingAdapters.setViewVisibility(this.tvGameIntroduceDetailColorValidTime, openServerTimeTextValue);
        }
        // The style uses no variable, so it is applied only on a full rebind (bit 0x2) and not on
        // every bean change.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewStateHelper.setScoreTextStyle(this.tvGameIntroduceDetailColorGrade, true);
        }
    }
    // dirty flag: 0x1 = gameDetail changed, 0x2 = full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
