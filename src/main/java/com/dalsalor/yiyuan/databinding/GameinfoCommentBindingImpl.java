/*
 * Binds a game comment screen from comment data, an expanded flag, a select-type flag and a menu
 * callback. It turns the comment data into view visibility, five rating bars with their drawables,
 * and seven click targets. Setters store a value, set a bit in mDirtyFlags under the object lock
 * and request a rebind. executeBindings then takes and clears those bits and updates only the
 * views that depend on them. The bits are 0x1 comment data, 0x2 expanded, 0x4 fragment handler,
 * 0x8 full rebind and 0x4000 select type. Clicks reach _internalCallbackOnClick with a source id
 * and are passed on to the current handler as a menu index.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.mixiyou.xunwang7.R;


public class GameinfoCommentBindingImpl extends GameinfoCommentBinding implements com.dalsalor.yiyuan.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts each listed view id into a fixed slot from 18 to 33 of the array that mapBindings
     * fills. The constructor reads those slots by the same numbers, so moving a slot here means
     * changing the matching cast there too.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fragmentHeader, 18);
        sViewsWithIds.put(R.id.scroll_view, 19);
        sViewsWithIds.put(R.id.game_score_item, 20);
        sViewsWithIds.put(R.id.tv_select_type, 21);
        sViewsWithIds.put(R.id.rv_game_tab, 22);
        sViewsWithIds.put(R.id.mask, 23);
        sViewsWithIds.put(R.id.cl_review_gift_tips, 24);
        sViewsWithIds.put(R.id.iv_review_gift, 25);
        sViewsWithIds.put(R.id.comment_gift_tip, 26);
        sViewsWithIds.put(R.id.select_type_layout, 27);
        sViewsWithIds.put(R.id.sort_type_text, 28);
        sViewsWithIds.put(R.id.sort_hot_text, 29);
        sViewsWithIds.put(R.id.sort_new_text, 30);
        sViewsWithIds.put(R.id.sort_play_time_text, 31);
        sViewsWithIds.put(R.id.order_type_recycler, 32);
        sViewsWithIds.put(R.id.touch_layout, 33);
    }
    /**
     * Starts with every bit set and is replaced by 0x8 when the constructor calls invalidateAll.
     * Every method here that reads or writes it does so inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    public final com.dalsalor.common.view.EmptyView emptyView;
    @NonNull
    public final android.widget.LinearLayout scoreLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar1;
    @NonNull
    public final android.widget.ProgressBar progressBar2;
    @NonNull
    public final android.widget.ProgressBar progressBar3;
    @NonNull
    public final android.widget.ProgressBar progressBar4;
    @NonNull
    public final android.widget.ProgressBar progressBar5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener4;
    @Nullable
    public final android.view.View.OnClickListener clickListener5;
    @Nullable
    public final android.view.View.OnClickListener clickListener1;
    @Nullable
    public final android.view.View.OnClickListener clickListener6;
    @Nullable
    public final android.view.View.OnClickListener clickListener2;
    @Nullable
    public final android.view.View.OnClickListener clickListener7;
    @Nullable
    public final android.view.View.OnClickListener clickListener3;

    /**
     * Builds the slot array from the inflated root and passes it to the array constructor below.
     */
    public GameinfoCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the slot count, so every index cast below must stay between 0 and 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the type its layout view must have, so a layout change that alters a
     * view's type fails here with ClassCastException. The 0 passed to super is the count of
     * observed fields, and onFieldChange has none to handle.
     */
    public GameinfoCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (androidx.fragment.app.FragmentContainerView) bindings[18]
                , (com.dalsalor.yiyuan.main.game.view.GameItemScoreLayout) bindings[20]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.LinearLayout) bindings[10]
                , (android.view.View) bindings[23]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (com.dalsalor.common.view.ObservableScrollView) bindings[19]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[26]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (androidx.recyclerview.widget.RecyclerView) bindings[32]
                , (android.view.View) bindings[33]
        );
        // mapBindings located these views through their binding tags; each tag is cleared here
        // once the view is held in a field.
        this.bottomLayout.setTag(null);
        this.cardView.setTag(null);
        this.iconView.setTag(null);
        this.tagLayout.setTag(null);
        // These fields are declared in this class and not in the superclass, so they are assigned
        // here from slots 0, 1, 15, 4 and 5 to 9.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        this.emptyView = (com.dalsalor.common.view.EmptyView) bindings[15];
        this.emptyView.setTag(null);
        this.scoreLayout = (android.widget.LinearLayout) bindings[4];
        this.scoreLayout.setTag(null);
        // The bars come from consecutive slots 5 to 9, and executeBindings feeds them starVos
        // entries 0 to 4 in the same order.
        this.progressBar1 = (android.widget.ProgressBar) bindings[5];
        this.progressBar1.setTag(null);
        this.progressBar2 = (android.widget.ProgressBar) bindings[6];
        this.progressBar2.setTag(null);
        this.progressBar3 = (android.widget.ProgressBar) bindings[7];
        this.progressBar3.setTag(null);
        this.progressBar4 = (android.widget.ProgressBar) bindings[8];
        this.progressBar4.setTag(null);
        this.progressBar5 = (android.widget.ProgressBar) bindings[9];
        this.progressBar5.setTag(null);
        this.commentList.setTag(null);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        this.ratingText.setTag(null);
        this.countText.setTag(null);
        // Marks the root view as belonging to this binding, so the binding can later be found from
        // the root.
        setRootTag(root);
        // listeners
        clickListener4 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 4);
        clickListener5 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 5);
        clickListener1 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 1);
        clickListener6 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 6);
        clickListener2 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 2);
        clickListener7 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 7);
        clickListener3 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 3);
        // Called last because the requested rebind reads every view and listener field set above.
        // The 0x8 bit makes the first executeBindings set all views and attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 matches every block in executeBindings (0x9,
            // 0xa, 0x4008 and 0x8) and so covers any earlier bits.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do, including the initial
            // all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 218 is comment data, 189 the expanded flag and 17 the fragment
     * handler; any other id changes nothing and returns false. A value of the wrong type throws
     * ClassCastException. A null for 189 throws NullPointerException when the Boolean is unboxed
     * for setExpanded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (218 == variableId) {
            setCommentData((com.dalsalor.yiyuan.bean.details.GameCommentBean.Data) variable);
        } else if (189 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        } else if (17 == variableId) {
            setFragmentHandler((com.dalsalor.yiyuan.main.game.fragment.CommentFragment.MenuClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the data, sets bit 0x1, announces property 218 and schedules a rebind. The 0x9 blocks
     * of executeBindings then recompute every view tied to the data.
     */
    @Override
    public void setCommentData(@Nullable com.dalsalor.yiyuan.bean.details.GameCommentBean.Data data) {
        this.mCommentData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    /**
     * Bit 0x2 is read only by the cardView visibility block.
     */
    @Override
    public void setExpanded(boolean loading) {
        this.mExpanded = loading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    /**
     * Bit 0x4 matches no block in executeBindings, so the rebind this requests changes no view.
     */
    @Override
    public void setFragmentHandler(@Nullable com.dalsalor.yiyuan.main.game.fragment.CommentFragment.MenuClickListener callback) {
        this.mFragmentHandler = callback;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setMenuClick(@Nullable com.dalsalor.yiyuan.main.game.fragment.CommentFragment.MenuClickListener menuClick) {
        // The click targets report to the fragment handler, so the menu callback is handed on.
        this.mMenuClick = menuClick;
        setFragmentHandler(menuClick);
    }

    /**
     * Sets bit 0x4000 for the selectTypeLayout block. Unlike the other setters, it sends no
     * property-change notice.
     */
    @Override
    public void setShowSelectType(boolean showSelectType) {
        this.mShowSelectType = showSelectType;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        super.requestRebind();
    }

    /**
     * Nothing observable is registered, so a field change never marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty bits in one locked step. A setter that runs during binding
     * therefore sets fresh bits and schedules another pass instead of having its bits lost. Each
     * block below runs only when one of its bits is in the copy.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once, so every view in this pass uses the same values.
        com.dalsalor.yiyuan.bean.details.GameCommentBean.Data data = mCommentData;
        boolean loading = mExpanded;
        // These defaults stand whenever the data, its page, its result list or a star entry is
        // null: ratio 0 and no results.
        int dataStarVos0Ratio = 0;
        int dataStarVos1Ratio = 0;
        int dataStarVos2Ratio = 0;
        int dataStarVos3Ratio = 0;
        int dataStarVos4Ratio = 0;
        boolean hasResults = false;
        boolean noResults = false;
        Drawable progressBar1Drawable = null;
        Drawable progressBar2Drawable = null;
        Drawable progressBar3Drawable = null;
        Drawable progressBar4Drawable = null;
        Drawable progressBar5Drawable = null;

        // Only comment data (0x1) or a full rebind (0x8) recomputes these values. Without either
        // bit the locals keep their defaults, and the matching apply block below is skipped as
        // well.
        if ((dirtyFlags & 0x9L) != 0) {
            com.dalsalor.yiyuan.bean.details.GameCommentBean.Data.DataPage dataDataPage = null;
            java.util.List<com.dalsalor.yiyuan.bean.details.StarVos> dataStarVos = null;
            java.util.ArrayList<com.dalsalor.yiyuan.bean.details.GameCommentBean.Data.DataPage.Result> dataDataPageResult = null;
            com.dalsalor.yiyuan.bean.details.StarVos dataStarVos0 = null;
            com.dalsalor.yiyuan.bean.details.StarVos dataStarVos1 = null;
            com.dalsalor.yiyuan.bean.details.StarVos dataStarVos2 = null;
            com.dalsalor.yiyuan.bean.details.StarVos dataStarVos3 = null;
            com.dalsalor.yiyuan.bean.details.StarVos dataStarVos4 = null;
            int dataDataPageResultSize = 0;

            // A null data object leaves the page and the star list null, so the result size stays
            // 0 and every ratio stays 0.
            if (data != null) {
                // read data.dataPage
                dataDataPage = data.getDataPage();
                // read data.starVos
                dataStarVos = data.getStarVos();
            }

            if (dataDataPage != null) {
                // read data.dataPage.result
                dataDataPageResult = dataDataPage.getResult();
            }

            // getFromList returns null for an index outside the list, so the bars past the end of
            // a short list read ratio 0. Example: a list of three entries fills bars 1 to 3, and
            // bars 4 and 5 get 0.
            if (dataStarVos != null) {
                // read data.starVos[2]
                dataStarVos2 = androidx.databinding.ViewDataBinding.getFromList(dataStarVos, 2);
                // read data.starVos[3]
                dataStarVos3 = androidx.databinding.ViewDataBinding.getFromList(dataStarVos, 3);
                // read data.starVos[0]
                dataStarVos0 = androidx.databinding.ViewDataBinding.getFromList(dataStarVos, 0);
                // read data.starVos[4]
                dataStarVos4 = androidx.databinding.ViewDataBinding.getFromList(dataStarVos, 4);
                // read data.starVos[1]
                dataStarVos1 = androidx.databinding.ViewDataBinding.getFromList(dataStarVos, 1);
            }

            // A missing page or result list counts as size 0, which gives noResults true and
            // hasResults false.
            if (dataDataPageResult != null) {
                // read data.dataPage.result.size()
                dataDataPageResultSize = dataDataPageResult.size();
            }
            if (dataStarVos2 != null) {
                // read data.starVos[2].ratio
                dataStarVos2Ratio = dataStarVos2.getRatio();
            }
            if (dataStarVos3 != null) {
                // read data.starVos[3].ratio
                dataStarVos3Ratio = dataStarVos3.getRatio();
            }
            if (dataStarVos0 != null) {
                // read data.starVos[0].ratio
                dataStarVos0Ratio = dataStarVos0.getRatio();
            }
            if (dataStarVos4 != null) {
                // read data.starVos[4].ratio
                dataStarVos4Ratio = dataStarVos4.getRatio();
            }
            if (dataStarVos1 != null) {
                // read data.starVos[1].ratio
                dataStarVos1Ratio = dataStarVos1.getRatio();
            }

            // read data.dataPage.result.size() <= 0
            noResults = (dataDataPageResultSize) <= (0);
            // read data.dataPage.result.size() > 0
            hasResults = (dataDataPageResultSize) > (0);

            // read data.starVos[2].ratio > 3
            boolean dataStarVos2RatioAbove3 = (dataStarVos2Ratio) > (3);
            // read data.starVos[3].ratio > 3
            boolean dataStarVos3RatioAbove3 = (dataStarVos3Ratio) > (3);
            // read data.starVos[0].ratio > 3
            boolean dataStarVos0RatioAbove3 = (dataStarVos0Ratio) > (3);
            // read data.starVos[4].ratio > 3
            boolean dataStarVos4RatioAbove3 = (dataStarVos4Ratio) > (3);
            // read data.starVos[1].ratio > 3
            boolean dataStarVos1RatioAbove3 = (dataStarVos1Ratio) > (3);

            // Records in the local copy which drawable branch each entry took, one pair of bits
            // per entry: [2] uses 0x2000/0x1000, [3] 0x20/0x10, [0] 0x200/0x100, [4] 0x80/0x40 and
            // [1] 0x800/0x400. The check always passes because the enclosing block tests the same
            // bits. Below, a ratio above 3 selects new_source_progress and a ratio of 3 or less
            // selects new_oval_source_progress. Example: ratio 4 takes the first, while ratio 3 or
            // a missing entry (0) takes the second.
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags = dataStarVos2RatioAbove3 ? (dirtyFlags | 0x2000L) : (dirtyFlags | 0x1000L);
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags = dataStarVos3RatioAbove3 ? (dirtyFlags | 0x20L) : (dirtyFlags | 0x10L);
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags = dataStarVos0RatioAbove3 ? (dirtyFlags | 0x200L) : (dirtyFlags | 0x100L);
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags = dataStarVos4RatioAbove3 ? (dirtyFlags | 0x80L) : (dirtyFlags | 0x40L);
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags = dataStarVos1RatioAbove3 ? (dirtyFlags | 0x800L) : (dirtyFlags | 0x400L);
            }

            // read data.starVos[2].ratio > 3 ? @drawable/new_source_progress : @drawable/new_oval_source_progress
            progressBar3Drawable = dataStarVos2RatioAbove3 ? AppCompatResources.getDrawable(progressBar3.getContext(), R.drawable.new_source_progress) : AppCompatResources.getDrawable(progressBar3.getContext(), R.drawable.new_oval_source_progress);
            // read data.starVos[3].ratio > 3 ? @drawable/new_source_progress : @drawable/new_oval_source_progress
            progressBar4Drawable = dataStarVos3RatioAbove3 ? AppCompatResources.getDrawable(progressBar4.getContext(), R.drawable.new_source_progress) : AppCompatResources.getDrawable(progressBar4.getContext(), R.drawable.new_oval_source_progress);
            // read data.starVos[0].ratio > 3 ? @drawable/new_source_progress : @drawable/new_oval_source_progress
            progressBar1Drawable = dataStarVos0RatioAbove3 ? AppCompatResources.getDrawable(progressBar1.getContext(), R.drawable.new_source_progress) : AppCompatResources.getDrawable(progressBar1.getContext(), R.drawable.new_oval_source_progress);
            // read data.starVos[4].ratio > 3 ? @drawable/new_source_progress : @drawable/new_oval_source_progress
            progressBar5Drawable = dataStarVos4RatioAbove3 ? AppCompatResources.getDrawable(progressBar5.getContext(), R.drawable.new_source_progress) : AppCompatResources.getDrawable(progressBar5.getContext(), R.drawable.new_oval_source_progress);
            // read data.starVos[1].ratio > 3 ? @drawable/new_source_progress : @drawable/new_oval_source_progress
            progressBar2Drawable = dataStarVos1RatioAbove3 ? AppCompatResources.getDrawable(progressBar2.getContext(), R.drawable.new_source_progress) : AppCompatResources.getDrawable(progressBar2.getContext(), R.drawable.new_oval_source_progress);
        }

        // hasResults and noResults are opposites, so emptyView gets the opposite visibility value
        // from the bottom layout, tag layout, score layout, comment list and count text.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapters.setVisible(this.bottomLayout, hasResults);
            ViewBindingAdapters.setVisible(this.tagLayout, hasResults);
            ViewBindingAdapters.setVisible(this.emptyView, noResults);
            ViewBindingAdapters.setVisible(this.scoreLayout, hasResults);
            // Each ratio goes into the bar unscaled, so how full the bar looks depends on that
            // bar's maximum progress.
            this.progressBar1.setProgress(dataStarVos0Ratio);
            this.progressBar1.setProgressDrawable(progressBar1Drawable);
            this.progressBar2.setProgress(dataStarVos1Ratio);
            this.progressBar2.setProgressDrawable(progressBar2Drawable);
            this.progressBar3.setProgress(dataStarVos2Ratio);
            this.progressBar3.setProgressDrawable(progressBar3Drawable);
            this.progressBar4.setProgress(dataStarVos3Ratio);
            this.progressBar4.setProgressDrawable(progressBar4Drawable);
            this.progressBar5.setProgress(dataStarVos4Ratio);
            this.progressBar5.setProgressDrawable(progressBar5Drawable);
            ViewBindingAdapters.setVisible(this.commentList, hasResults);
            ViewBindingAdapters.setVisible(this.countText, hasResults);
        }
        // 0xa is loading (0x2) or a full rebind (0x8). Only cardView depends on loading.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapters.setVisible(this.cardView, loading);
        }
        // 0x4008 is showSelectType (0x4000) or a full rebind (0x8).
        if ((dirtyFlags & 0x4008L) != 0) {
            ViewBindingAdapters.setVisible(this.selectTypeLayout, mShowSelectType);
        }
        // Listeners bind only on a full rebind. They never change, and they read mFragmentHandler at
        // click time, so setCallback needs no rebind of them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.iconView.setOnClickListener(clickListener7);
            this.tagLayout.setOnClickListener(clickListener3);
            this.dateText.setOnClickListener(clickListener6);
            this.titleText.setOnClickListener(clickListener4);
            this.ratingText.setOnClickListener(clickListener5);
            this.countText.setOnClickListener(clickListener2);
            this.constraintRoot.setOnClickListener(clickListener1);
        }
    }

    /**
     * Handles clicks from all seven listeners and maps the source id to a menu index. Id 1
     * (constraintRoot) sends -1, 2 (countText) sends 0, 3 (tagLayout) 1, 4 (titleText) 2, 5
     * (ratingText) 3, 6 (dateText) 4 and 7 (iconView) 5. Any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 4: {
                // localize variables for thread safety
                // callback
                com.dalsalor.yiyuan.main.game.fragment.CommentFragment.MenuClickListener callback = mFragmentHandler;
                // callback != null
                boolean CallbackNull = false;


                // Checking the local copy keeps the check and the call on the same object even if
                // setFragmentHandler runs in between. With no handler set, the click is dropped.
                CallbackNull = (callback) != (null);
                if (CallbackNull) {


                    callback.onClick(2);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // callback
                com.dalsalor.yiyuan.main.game.fragment.CommentFragment.MenuClickListener callback = mFragmentHandler;
                // callback != null
                boolean CallbackNull = false;


                CallbackNull = (callback) != (null);
                if (CallbackNull) {


                    callback.onClick(3);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // callback
                com.dalsalor.yiyuan.main.game.fragment.CommentFragment.MenuClickListener callback = mFragmentHandler;
                // callback != null
                boolean CallbackNull = false;


                CallbackNull = (callback) != (null);
                if (CallbackNull) {


                    // constraintRoot's click sends -1, outside the 0 to 5 range that the other six
                    // targets use.
                    callback.onClick(-1);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // callback
                com.dalsalor.yiyuan.main.game.fragment.CommentFragment.MenuClickListener callback = mFragmentHandler;
                // callback != null
                boolean CallbackNull = false;


                CallbackNull = (callback) != (null);
                if (CallbackNull) {


                    callback.onClick(4);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // callback
                com.dalsalor.yiyuan.main.game.fragment.CommentFragment.MenuClickListener callback = mFragmentHandler;
                // callback != null
                boolean CallbackNull = false;


                CallbackNull = (callback) != (null);
                if (CallbackNull) {


                    callback.onClick(0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // callback
                com.dalsalor.yiyuan.main.game.fragment.CommentFragment.MenuClickListener callback = mFragmentHandler;
                // callback != null
                boolean CallbackNull = false;


                CallbackNull = (callback) != (null);
                if (CallbackNull) {


                    callback.onClick(5);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // callback
                com.dalsalor.yiyuan.main.game.fragment.CommentFragment.MenuClickListener callback = mFragmentHandler;
                // callback != null
                boolean CallbackNull = false;


                CallbackNull = (callback) != (null);
                if (CallbackNull) {


                    callback.onClick(1);
                }
                break;
            }
        }
    }
}
