/*
 * Binds a game bean, a favorite flag and a click handler to a game row. Each setter sets its own
 * bit in mDirtyFlags under a lock on this object and asks for a rebind; executeBindings then
 * clears the bits and updates only the views tied to them. The favorite flag affects only the tag
 * row, while the bean drives the name, icon, score, type text, player count and badges. The root
 * click listener is attached on a full rebind and forwards the game id to whichever handler is set
 * at click time.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mixiyou.xunwang7.R;

/**
 * Receives clicks from the OnClickListener built in the constructor, which calls
 * _internalCallbackOnClick with source id 1.
 */
public class ItemClassLayoutTopBindingImpl extends ItemClassLayoutTopBinding  implements com.dalsalor.yiyuan.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * num goes to slot 12, num_iv to 13 and mid to 14. These views have no bound expressions and
     * are found by id, so the constructor does not clear their tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.num, 12);
        sViewsWithIds.put(R.id.num_iv, 13);
        sViewsWithIds.put(R.id.mid, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the type list from tagList, but its visibility is decided by gameTag.
     */
    @NonNull
    public final android.widget.TextView mboundView8;
    /**
     * Score description text; it is given the same non-zero score flag as rivScore.
     */
    @NonNull
    public final android.widget.TextView mboundView7;
    @Nullable
    public final android.view.View.OnClickListener mOnClickCallback;

    public ItemClassLayoutTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array, indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemClassLayoutTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the superclass parameter order: tagLayout takes slot 14 (mid), num takes slot 12
        // and numIv takes slot 13, the three views found by id. Passing 0 local fields means no
        // observable objects are tracked.
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.OrderLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[5]
            , (android.view.View) bindings[9]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.orderLayout.setTag(null);
        this.rivFirst.setTag(null);
        this.rivGameIcon.setTag(null);
        this.rivScore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.sizeText.setTag(null);
        this.vLine.setTag(null);
        this.viewName.setTag(null);
        this.viewName2.setTag(null);
        this.viewSize.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mOnClickCallback = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value with the full-rebind bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask executeBindings tests (0xd, 0xc and 0x8), so this
                // single bit refreshes every view.
                mDirtyFlags = 0x8L;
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
        if (94 == variableId) {
            setFavorite((Boolean) variable);
        }
        else if (99 == variableId) {
            setClickCallback((gameclick.GameClickHandler) variable);
        }
        else if (23 == variableId) {
            setGameBean((com.dalsalor.yiyuan.bean.category.CategoryGameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 appears only in mask 0xd, so a favorite change rebuilds just the tag row.
     */
    public void setFavorite(@Nullable Boolean Favorite) {
        this.mFavorite = Favorite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in masks 0xd and 0xc, so a new bean refreshes the tag row and every bean-driven
     * view.
     */
    public void setGameBean(@Nullable com.dalsalor.yiyuan.bean.category.CategoryGameBean GameBean) {
        this.mGameBean = GameBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in no executeBindings mask, because the handler is read only when a click
     * arrives.
     */
    public void setClickCallback(@Nullable gameclick.GameClickHandler ClickCallback) {
        this.mClickCallback = ClickCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // favorite
        java.lang.Boolean favorite = mFavorite;
        // gameBean
        com.dalsalor.yiyuan.bean.category.CategoryGameBean gameBean = mGameBean;
        // androidx.databinding.ViewDataBinding.safeUnbox(favorite)
        boolean androidxDatabindingViewDataBindingSafeUnboxFavorite = false;
        // gameBean.gameTagList
        java.util.List<com.dalsalor.yiyuan.bean.main.GameTagListBean> gameBeanGameTagList = null;
        // gameBean.gameTag
        java.lang.String gameBeanGameTag = null;
        // gameBean.playersNum
        java.lang.String gameBeanPlayersNum = null;
        // gameBean.choicenessTagIcon
        java.lang.String gameBeanChoicenessTagIcon = null;
        // gameBean.tagList
        java.util.List<java.lang.String> gameBeanTagList = null;
        // gameBean.gameNameSuffix
        java.lang.String gameBeanGameNameSuffix = null;
        // gameBean.score
        float gameBeanScore = 0;
        // gameBean.score != 0.0f
        boolean gameBeanScore00f = false;
        // gameBean.showPlayersNumDivByMixServer
        boolean gameBeanShowPlayersNumDivByMixServer = false;
        // gameBean.iconUrl
        java.lang.String gameBeanIconUrl = null;
        // gameBean.hasChoicenessGameIcon
        boolean gameBeanHasChoicenessGameIcon = false;
        // gameBean.showPlayersNumByMixServer
        boolean gameBeanShowPlayersNumByMixServer = false;
        // gameBean.gameNamePrefix
        java.lang.String gameBeanGameNamePrefix = null;
        // gameBean.scoreDesc
        java.lang.String gameBeanScoreDesc = null;
        // !android.text.TextUtils.isEmpty(gameBean.gameTag)
        boolean gameBeanGameTagNotEmpty = false;
        // gameBean.isFirst
        int gameBeanIsFirst = 0;
        // gameBean.isFirst == 1
        boolean gameBeanIsFirst1 = false;

        // safeUnbox turns a null favorite into false. The tag list is read here as well, so a pass
        // triggered only by a favorite change still passes the bean's real list instead of null.
        if ((dirtyFlags & 0xdL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(favorite)
            androidxDatabindingViewDataBindingSafeUnboxFavorite = androidx.databinding.ViewDataBinding.safeUnbox(favorite);
            if (gameBean != null) {
                // read gameBean.gameTagList
                gameBeanGameTagList = gameBean.getGameTagList();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null bean leaves every field at its default. That makes isFirst == 1 and score
                // != 0 false, and TextUtils.isEmpty treats the null gameTag as empty.
                if (gameBean != null) {
                    // read gameBean.gameTag
                    gameBeanGameTag = gameBean.getGameTag();
                    // read gameBean.isFirst
                    gameBeanIsFirst = gameBean.isFirst();
                    // read gameBean.playersNum
                    gameBeanPlayersNum = gameBean.getPlayersNum();
                    // read gameBean.choicenessTagIcon
                    gameBeanChoicenessTagIcon = gameBean.getChoicenessTagIcon();
                    // read gameBean.tagList
                    gameBeanTagList = gameBean.getTagList();
                    // read gameBean.gameNameSuffix
                    gameBeanGameNameSuffix = gameBean.getGameNameSuffix();
                    // read gameBean.score
                    gameBeanScore = gameBean.getScore();
                    // read gameBean.showPlayersNumDivByMixServer
                    gameBeanShowPlayersNumDivByMixServer = gameBean.showPlayersNumDivByMixServer();
                    // read gameBean.iconUrl
                    gameBeanIconUrl = gameBean.getIconUrl();
                    // read gameBean.hasChoicenessGameIcon
                    gameBeanHasChoicenessGameIcon = gameBean.hasChoicenessGameIcon();
                    // read gameBean.showPlayersNumByMixServer
                    gameBeanShowPlayersNumByMixServer = gameBean.showPlayersNumByMixServer();
                    // read gameBean.gameNamePrefix
                    gameBeanGameNamePrefix = gameBean.getGameNamePrefix();
                    // read gameBean.scoreDesc
                    gameBeanScoreDesc = gameBean.getScoreDesc();
                }


                // read gameBean.isFirst == 1
                gameBeanIsFirst1 = (gameBeanIsFirst) == (1);
                // read gameBean.score != 0.0f
                gameBeanScore00f = (gameBeanScore) != (0.0f);
                // read !android.text.TextUtils.isEmpty(gameBean.gameTag)
                gameBeanGameTagNotEmpty = !android.text.TextUtils.isEmpty(gameBeanGameTag);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the fixed value 2 and the favorite flag to the tag adapter.
            com.dalsalor.yiyuan.binding.GameTagBindingAdapter.setGameTags(this.orderLayout, gameBeanGameTagList, 2, androidxDatabindingViewDataBindingSafeUnboxFavorite);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.rivFirst, gameBeanIsFirst1);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.rivGameIcon, gameBeanIconUrl, null);
            // The score icon and the score text receive the same flag: true for 3.0f, false for
            // exactly 0.0f.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.rivScore, gameBeanScore00f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, gameBeanScoreDesc);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.mboundView7, gameBeanScore00f);
            // The type text comes from tagList, but visibility comes from gameTag. If gameTag is
            // "" or null the view gets false even when tagList has entries.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setGameTypes(this.mboundView8, gameBeanTagList);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.mboundView8, gameBeanGameTagNotEmpty);
            this.sizeText.setUrlImage(gameBeanChoicenessTagIcon);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.sizeText, gameBeanHasChoicenessGameIcon);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.vLine, gameBeanShowPlayersNumDivByMixServer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewName, gameBeanGameNamePrefix);
            // viewName gets only the name prefix, and the suffix goes to viewName2 through
            // hideGameSuffix.
            com.dalsalor.yiyuan.binding.GameSuffixBindingAdapter.hideGameSuffix(this.viewName2, gameBeanGameNameSuffix);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setPlayerCount(this.viewSize, gameBeanPlayersNum);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.viewSize, gameBeanShowPlayersNumByMixServer);
        }
        // Only the full-rebind bit reaches this block, so the listener and applyState on viewName
        // run once per invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mOnClickCallback);
            viewstyle.ViewStateHelper.applyState(this.viewName, java.lang.Boolean.TRUE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickCallback
        gameclick.GameClickHandler clickCallback = mClickCallback;
        // clickCallback != null
        boolean clickCallbackJavaLangObjectNull = false;
        // gameBean != null
        boolean gameBeanJavaLangObjectNull = false;
        // gameBean
        com.dalsalor.yiyuan.bean.category.CategoryGameBean gameBean = mGameBean;



        clickCallbackJavaLangObjectNull = (clickCallback) != (null);
        gameBeanJavaLangObjectNull = (gameBean) != (null);
        if (clickCallbackJavaLangObjectNull && gameBeanJavaLangObjectNull) {

            clickCallback.onGameClick(gameBean.getGameId());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favorite
        flag 1 (0x2L): clickCallback
        flag 2 (0x4L): gameBean
        flag 3 (0x8L): null
    flag mapping end*/
}
