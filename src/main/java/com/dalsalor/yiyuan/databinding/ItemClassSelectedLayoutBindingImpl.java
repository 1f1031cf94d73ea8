/*
 * Concrete binding that copies a CategoryGameBean into the game item's views and forwards clicks
 * on the container to a GameClickHandler. Each setter stores its variable, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and rewrites only the views tied to the bits that were set. Bit 0x2 marks the listener, 0x4
 * the bean and 0x8 a full invalidation. The constructor sets 0x8, so the first pass binds
 * everything and attaches the click callback. Clicks read the current listener and bean directly.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mixiyou.xunwang7.R;


@SuppressWarnings("unchecked")
public class ItemClassSelectedLayoutBindingImpl extends ItemClassSelectedLayoutBinding implements com.dalsalor.yiyuan.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and stored at slots 12 to 15 of the
        // bindings array, after the tagged views at 0 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mid, 12);
        sViewsWithIds.put(R.id.card_video, 13);
        sViewsWithIds.put(R.id.dkVideo, 14);
        sViewsWithIds.put(R.id.view_space, 15);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;

    public ItemClassSelectedLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, slots 0 through 15, which mapBindings fills from
        // the tagged views and the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemClassSelectedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor, and each cast picks the slot
        // mapBindings filled for that view. A wrong index binds the wrong view, or throws
        // ClassCastException when the types differ.
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.OrderLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView) bindings[14]
            , (com.dalsalor.common.view.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[5]
            , (android.view.View) bindings[9]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[15]
            );
        // Once a view has been mapped, its layout binding tag is cleared. The views found only by
        // id (cardView, playerView, midLayout, spaceView) carry no tag and are skipped.
        this.tagLayout.setTag(null);
        this.container.setTag(null);
        this.coverImage.setTag(null);
        this.scoreIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.qualityLabel.setTag(null);
        this.playersDivider.setTag(null);
        this.titleText.setTag(null);
        this.suffixText.setTag(null);
        this.playersText.setTag(null);
        setRootTag(root);
        // Creates the single click callback, with source id 1. It routes container clicks back to
        // _internalCallbackOnClick through the Listener interface.
        mCallback1 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit, so the first executeBindings pass fills all views and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here. 0x8 already makes executeBindings run
                // both the bean block and the one-time block, which covers everything the other
                // bits would trigger.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones starting value, means a binding pass is
            // still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same numbers the setters pass to notifyPropertyChanged: 99 for the
        // listener and 23 for the bean. An unknown id returns false, so the caller can tell the
        // variable is not part of this layout. A value of the wrong type fails the cast.
        if (94 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (99 == variableId) {
            setGameListener((gameclick.GameClickHandler) variable);
        }
        else if (23 == variableId) {
            setGameBean((com.dalsalor.yiyuan.bean.category.CategoryGameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is 0, so
        // there is never a field change to react to.
        return false;
    }


    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.selected = Selected;
    }
    public void setGameListener(@Nullable gameclick.GameClickHandler GameListener) {
        this.gameListener = GameListener;
        synchronized(this) {
            // Marks only the listener bit. executeBindings does no view work for 0x2, because the
            // click handler reads this field itself when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    public void setGameBean(@Nullable com.dalsalor.yiyuan.bean.category.CategoryGameBean GameBean) {
        this.gameBean = GameBean;
        synchronized(this) {
            // Marks the bean bit. Example: with flags at 0 this gives 0x4, and 0x4 & 0xc is
            // non-zero, so the next pass rewrites every bean-driven view. 0x4 & 0x8 is 0, so the
            // click listener is not attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock. A setter that runs during this pass
            // therefore sets a fresh bit for the following pass instead of having it wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once, so the whole pass reads a single bean even if the field is replaced
        // meanwhile.
        com.dalsalor.yiyuan.bean.category.CategoryGameBean gameBean = this.gameBean;
        // These defaults are used when the bean is null: score 0, null strings and lists, and
        // false flags. As a result, both visibility flags computed below come out false.
        float gameBeanScore = 0;
        java.lang.String gameBeanGameTag = null;
        java.lang.String gameBeanGameNameSuffix = null;
        java.lang.String gameBeanScoreDesc = null;
        java.lang.String gameBeanPlayersNum = null;
        java.lang.String gameBeanGameNamePrefix = null;
        java.util.List<java.lang.String> gameBeanTagList = null;
        java.lang.String gameBeanIconUrl = null;
        boolean gameBeanHasChoicenessGameIcon = false;
        java.lang.String gameBeanChoicenessTagIcon = null;
        final java.lang.Boolean booleanTrue = true;
        boolean gameBeanScoreJavaLangStringNull = false;
        boolean gameBeanGameTagJavaLangStringNull = false;
        java.util.List<com.dalsalor.yiyuan.bean.main.GameTagListBean> gameBeanGameTagList = null;
        boolean gameBeanShowPlayersNumDivByMixServer = false;
        boolean gameBeanShowPlayersNumByMixServer = false;

        // 0xc is the bean bit 0x4 plus the full bit 0x8, so either one recomputes the values.
        if ((dirtyFlags & 0xcL) != 0) {
            if (gameBean != null) {
                gameBeanGameTagList = gameBean.getGameTagList();
                gameBeanScoreDesc = gameBean.getScoreDesc();
                gameBeanPlayersNum = gameBean.getPlayersNum();
                gameBeanChoicenessTagIcon = gameBean.getChoicenessTagIcon();
                gameBeanTagList = gameBean.getTagList();
                gameBeanGameNameSuffix = gameBean.getGameNameSuffix();
                gameBeanScore = gameBean.getScore();
                gameBeanShowPlayersNumDivByMixServer = gameBean.showPlayersNumDivByMixServer();
                gameBeanIconUrl = gameBean.getIconUrl();
                gameBeanHasChoicenessGameIcon = gameBean.hasChoicenessGameIcon();
                gameBeanShowPlayersNumByMixServer = gameBean.showPlayersNumByMixServer();
                gameBeanGameNamePrefix = gameBean.getGameNamePrefix();
                gameBeanGameTag = gameBean.getGameTag();
            }
            // Example: a score of 4.5 gives true, while a score of 0 or a null bean gives false.
            // This one flag drives the visibility of both scoreIcon and mboundView7.
            gameBeanScoreJavaLangStringNull = (gameBeanScore != 0);
            // True only for a non-empty gameTag. This flag, not the tag list, sets mboundView8's
            // visibility.
            gameBeanGameTagJavaLangStringNull = !android.text.TextUtils.isEmpty(gameBeanGameTag);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Every adapter call here receives the values computed above. A null bean therefore
            // sends nulls and false flags through the same calls rather than skipping them.
            com.dalsalor.yiyuan.binding.GameTagBindingAdapter.setGameTags(this.tagLayout, gameBeanGameTagList, 2, false);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.coverImage, gameBeanIconUrl, null);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.scoreIcon, gameBeanScoreJavaLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, gameBeanScoreDesc);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.mboundView7, gameBeanScoreJavaLangStringNull);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setGameTypes(this.mboundView8, gameBeanTagList);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.mboundView8, gameBeanGameTagJavaLangStringNull);
            this.qualityLabel.setUrlImage(gameBeanChoicenessTagIcon);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.qualityLabel, gameBeanHasChoicenessGameIcon);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.playersDivider, gameBeanShowPlayersNumDivByMixServer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, gameBeanGameNamePrefix);
            com.dalsalor.yiyuan.binding.GameSuffixBindingAdapter.hideGameSuffix(this.suffixText, gameBeanGameNameSuffix);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setPlayerCount(this.playersText, gameBeanPlayersNum);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.playersText, gameBeanShowPlayersNumByMixServer);
        }
        // Runs only on a full invalidation, normally once after construction, because the callback
        // object and the state argument never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(mCallback1);
            viewstyle.ViewStateHelper.setState(this.titleText, booleanTrue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read at click time, not captured during binding, so the latest listener
        // and bean are used even if no rebind has run since they changed.
        gameclick.GameClickHandler gameListener = this.gameListener;
        com.dalsalor.yiyuan.bean.category.CategoryGameBean gameBean = this.gameBean;
        boolean gameListenerJavaLangObjectNull = false;
        boolean gameBeanJavaLangObjectNull = false;
        int gameBeanGameId = 0;

        gameListenerJavaLangObjectNull = (gameListener) != (null);
        gameBeanJavaLangObjectNull = (gameBean) != (null);
        // A click does nothing unless both the listener and the bean are non-null. sourceId is not
        // checked because this binding creates only one callback.
        if (gameListenerJavaLangObjectNull) {
            if (gameBeanJavaLangObjectNull) {
                gameBeanGameId = gameBean.getGameId();

                gameListener.onGameClick(gameBeanGameId);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): gameListener
        flag 2 (0x4L): gameBean
        flag 3 (0x8L): any
    flag mapping end*/
}
