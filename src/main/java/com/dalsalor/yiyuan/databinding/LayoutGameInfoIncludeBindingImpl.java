/*
 * Fills the game information header from a NewGameDetailBean: name, score, description, up to two
 * tags, a tag row and a quality label image. setGameDetail stores the bean, marks bit 0 dirty and
 * schedules a rebind. executeBindings later reads each value from the bean once, derives
 * visibility flags and pushes texts and visibilities into the views. A full rebind sets bit 1,
 * which repeats that work and also applies a fixed state to the score text. The views come from a
 * thirteen-slot array, filled by tag for slots 0 to 9 and by id for slots 10 to 12.
 */
package com.dalsalor.yiyuan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.mixiyou.xunwang7.R;

import java.util.ArrayList;

import viewstyle.ViewStateHelper;

public class LayoutGameInfoIncludeBindingImpl extends LayoutGameInfoIncludeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_game_type_root, 10);
        sViewsWithIds.put(R.id.tag_division2, 11);
        // These three views are located by id, not by binding tag, so the constructor leaves their
        // tags alone.
        sViewsWithIds.put(R.id.tv_tag2, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * This view is kept only in this class and not passed to the superclass; executeBindings
     * writes the bean's description into it.
     */
    @NonNull
    public final android.widget.TextView descText;

    public LayoutGameInfoIncludeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: ten tagged views at 0 to 9, plus the three id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LayoutGameInfoIncludeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[8]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[6]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing each tagged view's binding tag after capture frees the tag; the id-found views
        // in slots 10 to 12 are not among these calls.
        this.ivGameIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descText = (android.widget.TextView) bindings[9];
        this.descText.setTag(null);
        this.qualityGameLabel.setTag(null);
        this.tagDivider.setTag(null);
        this.tagLayout.setTag(null);
        this.tvGameName.setTag(null);
        this.tvGameScore.setTag(null);
        this.tvTag.setTag(null);
        this.tvTag1.setTag(null);
        setRootTag(root);
        // Leaves only bit 1 set, so the first bind runs every view update below plus the score
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, and a value that is not a NewGameDetailBean fails at the
        // cast.
        if (43 == variableId) {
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
        // Only a bit is set here, so several quick calls collapse into one later executeBindings
        // pass.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setGameDetail that arrives
            // during the bind leaves bit 0 for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameDetailGetGameNamePrefix = null;
        java.lang.String gameDetailGetDesc = null;
        java.lang.String gameDetailGetChoicenessTagIcon = null;
        java.lang.String gameDetailGetFirstTag = null;
        com.dalsalor.yiyuan.bean.game.NewGameDetailBean gameDetail = mGameDetail;
        boolean descNotEmpty = false;
        java.lang.String gameDetailGetSecondTag = null;
        boolean scoreVisibility = false;
        boolean scoreHidden = false;
        ArrayList<String> gameDetailGetTagList = null;
        boolean gameDetailHasChoicenessTagIcon = false;
        boolean firstTagNotEmpty = false;
        boolean secondTagNotEmpty = false;
        java.lang.String gameDetailGetGameScore = null;
        boolean tagListIsEmptyGameDetailTagListIsEmpty = false;
        boolean tagListNotEmpty = false;
        int gameDetailGetTagListSize = 0;
        boolean hasMultipleTags = false;

        // Either bit 0 (a new bean) or bit 1 (a full rebind) calls for the bean to be read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every string stays null and every flag read from it stays
                // false. So descNotEmpty and both tag flags end false, while scoreHidden and
                // tagListNotEmpty end true because they negate those false defaults.
                if (gameDetail != null) {
                    // read gameDetail.gameNamePrefix
                    gameDetailGetGameNamePrefix = gameDetail.getGameNamePrefix();
                    // read gameDetail.desc
                    gameDetailGetDesc = gameDetail.getDesc();
                    // read gameDetail.scoreVisibility()
                    scoreVisibility = gameDetail.scoreVisibility();
                    // read gameDetail.tagList
                    gameDetailGetTagList = gameDetail.getTagList();
                    // read gameDetail.choicenessTagIcon
                    gameDetailGetChoicenessTagIcon = gameDetail.getChoicenessTagIcon();
                    // read gameDetail.getTagIndex(0)
                    gameDetailGetFirstTag = gameDetail.getTagIndex(0);
                    // read gameDetail.tagListIsEmpty()
                    tagListIsEmptyGameDetailTagListIsEmpty = gameDetail.tagListIsEmpty();
                    // read gameDetail.gameScore
                    gameDetailGetGameScore = gameDetail.getGameScore();
                    // read gameDetail.getTagIndex(1)
                    gameDetailGetSecondTag = gameDetail.getTagIndex(1);
                    // read gameDetail.hasChoicenessTagIcon()
                    gameDetailHasChoicenessTagIcon = gameDetail.hasChoicenessTagIcon();
                }
            descNotEmpty = !TextUtils.isEmpty(gameDetailGetDesc);
            // Example: a bean whose scoreVisibility() returns false gives scoreHidden true, and
            // ivGameIcon and tvGameScore both receive true from the visibility adapter.
            scoreHidden = !(scoreVisibility);
            firstTagNotEmpty = !TextUtils.isEmpty(gameDetailGetFirstTag);
            tagListNotEmpty = !(tagListIsEmptyGameDetailTagListIsEmpty);
            secondTagNotEmpty = !TextUtils.isEmpty(gameDetailGetSecondTag);
            if((dirtyFlags & 0x3L) != 0) {
                if(tagListNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // A null list leaves the size at 0. A list of two tags gives size 2 and
                // hasMultipleTags true, while one tag gives false, so tagLayout gets true only
                // with at least two entries.
                if (gameDetailGetTagList != null) {
                    // read gameDetail.tagList.size()
                    gameDetailGetTagListSize = gameDetailGetTagList.size();
                }


                // read (gameDetail.tagList.size()) > (1)
                hasMultipleTags = gameDetailGetTagListSize > 1;
        }
        // the divider shows only with tags and without a score
        boolean showTagDivider = tagListNotEmpty && scoreHidden;
        // tvTag takes the second tag and tvTag1 the first, each with its own emptiness check.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.ivGameIcon, scoreHidden);
            TextViewBindingAdapter.setText(this.descText, gameDetailGetDesc);
            ViewBindingAdapters.setViewVisibility(this.descText, descNotEmpty);
            // The choiceness icon string goes to setUrlImage even when it is null; the label's
            // visibility comes separately from hasChoicenessTagIcon().
            this.qualityGameLabel.setUrlImage(gameDetailGetChoicenessTagIcon);
            ViewBindingAdapters.setViewVisibility(this.qualityGameLabel, gameDetailHasChoicenessTagIcon);
            ViewBindingAdapters.setViewVisibility(this.tagDivider, showTagDivider);
            ViewBindingAdapters.setViewVisibility(this.tagLayout, hasMultipleTags);
            TextViewBindingAdapter.setText(this.tvGameName, gameDetailGetGameNamePrefix);
            TextViewBindingAdapter.setText(this.tvGameScore, gameDetailGetGameScore);
            ViewBindingAdapters.setViewVisibility(this.tvGameScore, scoreHidden);
            ViewBindingAdapters.setViewVisibility(this.tvTag, secondTagNotEmpty);
            TextViewBindingAdapter.setText(this.tvTag, gameDetailGetSecondTag);
            ViewBindingAdapters.setViewVisibility(this.tvTag1, firstTagNotEmpty);
            TextViewBindingAdapter.setText(this.tvTag1, gameDetailGetFirstTag);
        }
        // Only a full rebind applies this state; a later setGameDetail sets bit 0 alone and skips
        // it.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewStateHelper.applyState(this.tvGameScore, Boolean.TRUE);
        }
    }
    // dirty flags: bit 0 gameDetail changed, bit 1 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
