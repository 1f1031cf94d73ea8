/*
 * Binds one game entry in a tagged game list. Three variables (a click handler, a selected flag
 * and a category game bean) drive the item's icon, name, tags, score and H5/download views. Each
 * setter stores its value, sets a dirty bit under the object lock and asks for a rebind.
 * executeBindings then takes and clears those bits in one locked step and reruns only the view
 * updates whose bits are set. Views come from one array built by mapBindings, so slot positions
 * tie together the static id table, the constructor casts and the superclass arguments.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

import gameclick.GameClickHandler;


import viewstyle.ViewStateHelper;

public class GameInfoTagGameItemBindingImpl extends GameInfoTagGameItemBinding implements com.dalsalor.yiyuan.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression, mapped to their slots in the bindings
        // array. Slots 0 to 11 hold the bound views and slots 12 to 24 hold these, which is why
        // the array has 25 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 12);
        sViewsWithIds.put(R.id.mid, 13);
        sViewsWithIds.put(R.id.tv_tag1, 14);
        sViewsWithIds.put(R.id.tag_division2, 15);
        sViewsWithIds.put(R.id.tv_tag2, 16);
        sViewsWithIds.put(R.id.rl_download_group, 17);
        sViewsWithIds.put(R.id.ll_sort_desc_root, 18);
        sViewsWithIds.put(R.id.iv_sort_desc, 19);
        sViewsWithIds.put(R.id.tv_sort_desc, 20);
        sViewsWithIds.put(R.id.num, 21);
        sViewsWithIds.put(R.id.iv_rank_num_icon, 22);
        sViewsWithIds.put(R.id.players_num_text, 23);
        sViewsWithIds.put(R.id.tag_layout1, 24);
    }
    @NonNull
    public final androidx.cardview.widget.CardView cardRoot;
    @NonNull
    public final android.widget.TextView scoreText;
    /**
     * Created once in the constructor with this binding as its Listener and source id 1, and
     * attached to itemLayout only on a full bind, so it is never null after construction.
     */
    @Nullable
    public final android.view.View.OnClickListener itemClickListener;

    public GameInfoTagGameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 25-slot array (indices 0 to 24) from the inflated tree. The slot
        // order must match the superclass constructor arguments, or fields get the wrong views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 to 11 are the views the layout binds and slots 12 to 24 are the id-only views. The
     * cast order in the super call must match the superclass parameter order, while cardRoot (slot
     * 0) and scoreText (slot 7) are declared and filled here instead.
     */
    public GameInfoTagGameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.OrderLayout) bindings[9]
            , (com.dalsalor.yiyuan.main.download.DownloadButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dalsalor.common.view.RoundImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[15]
            , (com.dalsalor.yiyuan.custom.LightGameView) bindings[11]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[12]
            , (TextView) bindings[21]
            , (ImageView) bindings[19]
            , (TextView) bindings[16]
            );
        // Clears the tags the binding layout put on each bound view, once mapBindings has used
        // them to find the views.
        this.orderLayout.setTag(null);
        this.downloadButton.setTag(null);
        this.itemLayout.setTag(null);
        this.gameIcon.setTag(null);
        this.checkedIcon.setTag(null);
        this.scoreIcon.setTag(null);
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[7];
        this.scoreText.setTag(null);
        this.statusText.setTag(null);
        this.divisionView.setTag(null);
        this.lightGameView.setTag(null);
        this.gameName.setTag(null);
        setRootTag(root);
        itemClickListener = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 1);
        // Marks the whole layout dirty, so the first executeBindings pass fills every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone passes every mask in executeBindings (0x8 &
                // 0xa and 0x8 & 0xc are both non-zero), so any pending per-variable bits add
                // nothing.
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
        // Each id matches the one its setter passes to notifyPropertyChanged. An unlisted id
        // returns false so the caller knows nothing was set, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (99 == variableId) {
            setClickHandler((GameClickHandler) variable);
        }
        else if (95 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (218 == variableId) {
            setCategoryGame((com.dalsalor.yiyuan.bean.category.CategoryGameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable GameClickHandler ClickHandler) {
        // No block in executeBindings tests 0x1, because the handler is read only when a click
        // arrives; the bit still makes hasPendingBindings report true until the next pass.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        // Null is accepted: safeUnbox turns it into false in executeBindings, so checkedIcon gets
        // false and statusText true, just as with FALSE.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setCategoryGame(@Nullable com.dalsalor.yiyuan.bean.category.CategoryGameBean CategoryGame) {
        // Null is accepted: the 0xc blocks then pass null tags, icon, score and name, and false
        // for every flag except the H5 negation, so downloadButton gets true.
        this.mCategoryGame = CategoryGame;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter called while views update
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = mSelected;
        com.dalsalor.yiyuan.bean.category.CategoryGameBean categoryGame = mCategoryGame;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;
        java.lang.String categoryGameIconUrl = null;
        java.lang.String categoryGameScoreDesc = null;
        java.util.List<com.dalsalor.yiyuan.bean.main.GameTagListBean> categoryGameGameTagList = null;
        java.lang.String categoryGameGameNamePrefix = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotSelected = false;
        boolean notCategoryGameIsH5Game = false;
        boolean categoryGameIsH5Game = false;
        boolean categoryGameCanShowDivision1 = false;
        boolean categoryGameCanShowScore = false;

        // Mask 0xa is the selected bit 0x2 plus the full-bind bit 0x8; for example, Selected null
        // gives false here and true for the negation.
        if ((dirtyFlags & 0xaL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);

                // read !androidx.databinding.ViewDataBinding.safeUnbox(selected)
                androidxDatabindingViewDataBindingSafeUnboxNotSelected = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxSelected));
        }
        // Mask 0xc is the categoryGame bit 0x4 plus 0x8. All getters are read in this one block,
        // so the view updates below use values from a single bean.
        if ((dirtyFlags & 0xcL) != 0) {
                if (categoryGame != null) {
                    // read categoryGame.iconUrl
                    categoryGameIconUrl = categoryGame.getIconUrl();
                    // read categoryGame.canShowDivision1()
                    categoryGameCanShowDivision1 = categoryGame.canShowDivision1();
                    // read categoryGame.gameTagList
                    categoryGameGameTagList = categoryGame.getGameTagList();
                    // read categoryGame.canShowScore()
                    categoryGameCanShowScore = categoryGame.canShowScore();
                    // read categoryGame.scoreDesc
                    categoryGameScoreDesc = categoryGame.getScoreDesc();
                    // read categoryGame.gameNamePrefix
                    categoryGameGameNamePrefix = categoryGame.getGameNamePrefix();
                    // read categoryGame.isH5Game()
                    categoryGameIsH5Game = categoryGame.isH5Game();
                }

                // read !categoryGame.isH5Game()
                notCategoryGameIsH5Game = !categoryGameIsH5Game;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            com.dalsalor.yiyuan.binding.GameTagBindingAdapter.setGameTags(this.orderLayout, categoryGameGameTagList, 2, false);
            // downloadButton gets the negated H5 flag and lightGameView the flag itself, so for
            // any bean the two receive opposite values.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.downloadButton, notCategoryGameIsH5Game);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.setImageUrl(this.gameIcon, categoryGameIconUrl, null);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.scoreIcon, categoryGameCanShowScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, categoryGameScoreDesc);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.scoreText, categoryGameCanShowScore);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.divisionView, categoryGameCanShowDivision1);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.lightGameView, categoryGameIsH5Game);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, categoryGameGameNamePrefix);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only full binds set 0x8 (the initial value and invalidateAll), so the listener is
            // attached and scoreText is marked selected on those passes rather than on each
            // variable change.
            this.itemLayout.setOnClickListener(itemClickListener);
            ViewStateHelper.setViewSelected(this.scoreText, java.lang.Boolean.TRUE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The two views get opposite values: with Selected TRUE, checkedIcon receives true and
            // statusText false.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.checkedIcon, androidxDatabindingViewDataBindingSafeUnboxSelected);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.statusText, androidxDatabindingViewDataBindingSafeUnboxNotSelected);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        GameClickHandler clickHandler = mClickHandler;
        // categoryGame != null
        boolean categoryGameJavaLangObjectNull = false;
        // categoryGame
        com.dalsalor.yiyuan.bean.category.CategoryGameBean categoryGame = mCategoryGame;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        categoryGameJavaLangObjectNull = (categoryGame) != (null);


        if (clickHandlerJavaLangObjectNull && categoryGameJavaLangObjectNull) {



            clickHandler.onGameClick(categoryGame.getGameId());
        }
    }
    // dirty flags: 0x1 clickHandler, 0x2 selected, 0x4 categoryGame, 0x8 initial full bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
