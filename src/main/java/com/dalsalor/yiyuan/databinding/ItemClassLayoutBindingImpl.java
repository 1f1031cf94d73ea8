/*
 * Binds one game entry to a row of views. The setters store a game bean, dark-mode and highlight
 * flags and a click handler; each sets its own bit in mDirtyFlags and asks for a rebind.
 * executeBindings later reads and clears those bits and refreshes only the views tied to the
 * inputs that changed. Highlighting swaps text colours, drawables and two marker views, dark mode
 * restyles viewName2, and the bean fills text, images and visibilities. One click listener on the
 * root forwards the game id to the current handler, and mDirtyFlags is always read or written
 * under a lock on this object.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.main.GameTagListBean;
import com.mixiyou.xunwang7.R;

import java.util.List;

/**
 * Implements the click-listener contract so the OnClickListener built in the constructor can call
 * _internalCallbackOnClick with source id 1.
 */
public class ItemClassLayoutBindingImpl extends ItemClassLayoutBinding  implements com.dalsalor.yiyuan.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no bound expressions to their slots in the bindings array:
     * view_bg goes to slot 14 and mid to slot 15. These views are found by id, while the other
     * slots are found from the tags that mapBindings reads.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 14);
        sViewsWithIds.put(R.id.mid, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Score description text at slot 9. It takes its colour from the highlight flag and its
     * visibility from the non-zero score test.
     */
    @NonNull
    public final android.widget.TextView mboundView9;
    /**
     * Created once in the constructor and attached to the root only on a full rebind. It reads the
     * handler and the bean at click time, so it never has to be replaced when either one changes.
     */
    @Nullable
    public final android.view.View.OnClickListener mOnClickCallback;

    /**
     * mapBindings walks the inflated tree into a 16-slot array, indices 0 to 15, and the other
     * constructor casts each slot to its view type.
     */
    public ItemClassLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemClassLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because this binding tracks no observable objects, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.OrderLayout) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (com.dalsalor.common.view.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[7]
            , (android.view.View) bindings[11]
            , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[14]
            );
        // Clears the tag that mapBindings used to find each bound view. Slots 14 and 15 were found
        // by id rather than by tag, so they are passed to super but not cleared here.
        this.orderLayout.setTag(null);
        this.rivFirst.setTag(null);
        this.rivGameIcon.setTag(null);
        this.rivTag.setTag(null);
        this.rivScore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tagMark.setTag(null);
        this.sizeText.setTag(null);
        this.vLine.setTag(null);
        this.viewName.setTag(null);
        this.viewName2.setTag(null);
        this.viewPublisher.setTag(null);
        this.viewSize.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mOnClickCallback = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value with the full-rebind bit, so the first pass fills
        // every view, including the one-time listener and the name style.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (31 == variableId) {
            setDiscountLabel((com.dalsalor.yiyuan.bean.details.DiscountLabelBean) variable);
        }
        else if (23 == variableId) {
            setGameBean((com.dalsalor.yiyuan.bean.category.CategoryGameBean) variable);
        }
        else if (26 == variableId) {
            setDarkMode((Boolean) variable);
        }
        else if (99 == variableId) {
            setClickCallback((gameclick.GameClickHandler) variable);
        }
        else if (95 == variableId) {
            setHighlighted((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDiscountLabel(@Nullable com.dalsalor.yiyuan.bean.details.DiscountLabelBean DiscountLabel) {
        this.mDiscountLabel = DiscountLabel;
    }
    /**
     * Every setter follows the same order: store the value, set its bit under the lock, notify
     * property observers, then schedule a rebind. Setting the bit under the lock means a pass that
     * is already running either sees the bit or leaves it for the next pass. The bean uses bit
     * 0x2.
     */
    public void setGameBean(@Nullable com.dalsalor.yiyuan.bean.category.CategoryGameBean GameBean) {
        this.mGameBean = GameBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is only in the 0x24 mask, so it restyles viewName2 and nothing else.
     */
    public void setDarkMode(boolean DarkMode) {
        this.mDarkMode = DarkMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x10. A null value is unboxed to false during binding, so null behaves as not
     * highlighted.
     */
    public void setHighlighted(@Nullable Boolean Highlighted) {
        this.mHighlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in none of the executeBindings masks. The handler is only read when a click
     * arrives, so changing it repaints nothing.
     */
    public void setClickCallback(@Nullable gameclick.GameClickHandler ClickCallback) {
        this.mClickCallback = ClickCallback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // Clearing the field inside the lock means a setter called during this pass sets a fresh
        // bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // gameBean
        com.dalsalor.yiyuan.bean.category.CategoryGameBean gameBean = mGameBean;
        // darkMode
        boolean darkMode = mDarkMode;
        // highlighted
        java.lang.Boolean highlighted = mHighlighted;
        // gameBean.gameTagList
        List<GameTagListBean> gameBeanGameTagList = null;
        // gameBean.playersNum
        java.lang.String gameBeanPlayersNum = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(highlighted)
        boolean androidxDatabindingViewDataBindingSafeUnboxHighlighted = false;
        // androidx.databinding.ViewDataBinding.safeUnbox(!highlighted)
        boolean safeUnboxNotHighlighted = false;
        // highlighted ? @color/white : @color/color_8A8A8F
        int viewPublisherTextColor = 0;
        // highlighted ? @color/white : @color/color_141C20
        int viewNameTextColor = 0;
        // highlighted ? @color/white : @color/appColor
        int scoreTextColor = 0;
        // highlighted ? @color/white : @color/color_8A8A8F
        int viewSizeTextColor = 0;
        // darkMode ? @color/color_8A8A8F : @color/white
        int viewName2TextColor = 0;
        // highlighted ? R.drawable.shape_radius_2_white : R.drawable.shape_radius_2_8a8a8f
        Drawable vLineBackground = null;
        // highlighted ? R.drawable.score_white_icon : R.drawable.new_ic_score
        Drawable rivScoreDrawable = null;
        // darkMode ? R.drawable.shape_radius_2_f3f4f8 : R.drawable.shape_radius_2_white_transparent_30
        Drawable viewName2Background = null;
        // gameBean.isFirst
        int gameBeanIsFirst = 0;
        // gameBean.choicenessTagIcon
        java.lang.String gameBeanChoicenessTagIcon = null;
        // gameBean.iconUrl
        java.lang.String gameBeanIconUrl = null;
        // gameBean.showPlayersNumByMixServer
        boolean gameBeanShowPlayersNumByMixServer = false;
        // gameBean.scoreDesc
        java.lang.String gameBeanScoreDesc = null;
        // gameBean.tagList
        java.util.List<java.lang.String> gameBeanTagList = null;
        // gameBean.gameNameSuffix
        java.lang.String gameBeanGameNameSuffix = null;
        // gameBean.score
        float gameBeanScore = 0;
        // gameBean.showPlayersNumDivByMixServer
        boolean gameBeanShowPlayersNumDivByMixServer = false;
        // gameBean.hasChoicenessGameIcon
        boolean gameBeanHasChoicenessGameIcon = false;
        // gameBean.gameNamePrefix
        java.lang.String gameBeanGameNamePrefix = null;
        // gameBean.score != 0.0f
        boolean gameBeanScore00f = false;
        // gameBean.isFirst == 1
        boolean gameBeanIsFirst1 = false;

        // Runs for a bean change, a highlight change or a full rebind, because the tag row depends
        // on both the tag list and the highlight flag. safeUnbox turns a null highlight into
        // false. With a null bean the tag list stays null and is still handed to setGameTags.
        if ((dirtyFlags & 0x32L) != 0) {

                if (gameBean != null) {
                    // read gameBean.gameTagList
                    gameBeanGameTagList = gameBean.getGameTagList();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(highlighted)
                androidxDatabindingViewDataBindingSafeUnboxHighlighted = ViewDataBinding.safeUnbox(highlighted);
            if ((dirtyFlags & 0x30L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxHighlighted) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                // Each colour and drawable is picked from the highlight flag: white text and
                // score_white_icon when highlighted, otherwise the grey, color_141C20 or appColor
                // text and new_ic_score. The inverse flag computed below is given to tagMark, so
                // tagMark and rivTag always receive opposite visibility flags.
                viewPublisherTextColor = getColorFromResource(this.viewPublisher, androidxDatabindingViewDataBindingSafeUnboxHighlighted ? R.color.white : R.color.color_8A8A8F);
                viewNameTextColor = getColorFromResource(this.viewName, androidxDatabindingViewDataBindingSafeUnboxHighlighted ? R.color.white : R.color.color_141C20);
                scoreTextColor = getColorFromResource(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxHighlighted ? R.color.white : com.norteria.webgame.R.color.appColor);
                viewSizeTextColor = getColorFromResource(this.viewSize, androidxDatabindingViewDataBindingSafeUnboxHighlighted ? R.color.white : R.color.color_8A8A8F);
                vLineBackground = AppCompatResources.getDrawable(this.vLine.getContext(), androidxDatabindingViewDataBindingSafeUnboxHighlighted ? R.drawable.shape_radius_2_white : R.drawable.shape_radius_2_8a8a8f);
                rivScoreDrawable = AppCompatResources.getDrawable(this.rivScore.getContext(), androidxDatabindingViewDataBindingSafeUnboxHighlighted ? R.drawable.score_white_icon : R.drawable.new_ic_score);
                safeUnboxNotHighlighted = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxHighlighted));
            }
            // Reads every display field of the bean. With a null bean they keep their defaults of
            // null, 0 and false, so both derived tests below come out false.
            if ((dirtyFlags & 0x22L) != 0) {

                if (gameBean != null) {
                    // read gameBean.playersNum
                    gameBeanPlayersNum = gameBean.getPlayersNum();
                    // read gameBean.choicenessTagIcon
                    gameBeanChoicenessTagIcon = gameBean.getChoicenessTagIcon();
                    // read gameBean.iconUrl
                    gameBeanIconUrl = gameBean.getIconUrl();
                    // read gameBean.showPlayersNumByMixServer
                    gameBeanShowPlayersNumByMixServer = gameBean.showPlayersNumByMixServer();
                    // read gameBean.isFirst
                    gameBeanIsFirst = gameBean.isFirst();
                    // read gameBean.scoreDesc
                    gameBeanScoreDesc = gameBean.getScoreDesc();
                    // read gameBean.tagList
                    gameBeanTagList = gameBean.getTagList();
                    // read gameBean.gameNameSuffix
                    gameBeanGameNameSuffix = gameBean.getGameNameSuffix();
                    // read gameBean.score
                    gameBeanScore = gameBean.getScore();
                    // read gameBean.showPlayersNumDivByMixServer
                    gameBeanShowPlayersNumDivByMixServer = gameBean.showPlayersNumDivByMixServer();
                    // read gameBean.hasChoicenessGameIcon
                    gameBeanHasChoicenessGameIcon = gameBean.hasChoicenessGameIcon();
                    // read gameBean.gameNamePrefix
                    gameBeanGameNamePrefix = gameBean.getGameNamePrefix();
                }

                // read gameBean.isFirst == 1
                gameBeanIsFirst1 = (gameBeanIsFirst) == (1);
                // read gameBean.score != 0.0f
                gameBeanScore00f = (gameBeanScore) != (0.0f);
            }
        }

        // Runs for a dark-mode change or a full rebind. Dark mode gives viewName2 color_8A8A8F
        // text on shape_radius_2_f3f4f8; otherwise it gets white text on
        // shape_radius_2_white_transparent_30.
        if ((dirtyFlags & 0x24L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                if (darkMode) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
                viewName2TextColor = getColorFromResource(this.viewName2, darkMode ? R.color.color_8A8A8F : R.color.white);
                viewName2Background = AppCompatResources.getDrawable(this.viewName2.getContext(), darkMode ? R.drawable.shape_radius_2_f3f4f8 : R.drawable.shape_radius_2_white_transparent_30);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Passes the fixed value 2 and the highlight flag to the tag adapter, so the row is
            // rebuilt when either the bean or the highlight changes.
            com.dalsalor.yiyuan.binding.GameTagBindingAdapter.setGameTags(this.orderLayout, gameBeanGameTagList, 2, androidxDatabindingViewDataBindingSafeUnboxHighlighted);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // isFirst must return exactly 1 for rivFirst to get true; a value of 0 or 2, or a null
            // bean, gives false.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.rivFirst, gameBeanIsFirst1);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.rivGameIcon, gameBeanIconUrl, null);
            // The score icon and the score text share one flag: a score of 4.5f gives true to
            // both, and exactly 0.0f gives false to both, whatever scoreDesc holds.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.rivScore, gameBeanScore00f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, gameBeanScoreDesc);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.mboundView9, gameBeanScore00f);
            // The label always receives the icon URL; only the hasChoicenessGameIcon flag decides
            // its visibility.
            this.sizeText.setUrlImage(gameBeanChoicenessTagIcon);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.sizeText, gameBeanHasChoicenessGameIcon);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.vLine, gameBeanShowPlayersNumDivByMixServer);
            // viewName gets only the name prefix, and the suffix goes to viewName2 through
            // hideGameSuffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewName, gameBeanGameNamePrefix);
            com.dalsalor.yiyuan.binding.GameSuffixBindingAdapter.hideGameSuffix(this.viewName2, gameBeanGameNameSuffix);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setGameTypes(this.viewPublisher, gameBeanTagList);
            // The player count text and its divider line vLine each take their own visibility flag
            // from the bean.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setPlayerCount(this.viewSize, gameBeanPlayersNum);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.viewSize, gameBeanShowPlayersNumByMixServer);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.rivTag, androidxDatabindingViewDataBindingSafeUnboxHighlighted);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rivScore, rivScoreDrawable);
            this.mboundView9.setTextColor(scoreTextColor);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.tagMark, safeUnboxNotHighlighted);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vLine, vLineBackground);
            this.viewName.setTextColor(viewNameTextColor);
            this.viewPublisher.setTextColor(viewPublisherTextColor);
            this.viewSize.setTextColor(viewSizeTextColor);
        }
        // Only the full-rebind bit reaches this block, so the listener is attached and applyState
        // runs on viewName once per invalidateAll, not on every change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mOnClickCallback);
            viewstyle.ViewStateHelper.applyState(this.viewName, java.lang.Boolean.TRUE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Uses the drawable and colour picked under the same 0x24 mask earlier in this pass.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewName2, viewName2Background);
            this.viewName2.setTextColor(viewName2TextColor);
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
        flag 1 (0x2L): gameBean
        flag 2 (0x4L): darkMode
        flag 3 (0x8L): clickCallback
        flag 4 (0x10L): highlighted
        flag 5 (0x20L): null
    flag mapping end*/
}
