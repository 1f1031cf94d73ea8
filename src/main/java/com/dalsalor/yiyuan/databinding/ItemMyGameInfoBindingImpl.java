/*
 * Binds item_my_game_info by wiring eight located views and two included layouts, timeBlock and
 * topBlock, into the base binding and feeding two variables into them. setGame and setGameTitle
 * store their value and set bit 0x1 or 0x2, while invalidateAll sets 0x4. executeBindings takes
 * and clears the flags under the lock, then updates the name text or the time block's play time
 * only for matching bits. After that it always runs both included bindings. hasPendingBindings
 * also reports pending work in either included layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.BR;
import com.dalsalor.yiyuan.bean.game.MyGameResult;
import com.mixiyou.xunwang7.R;

/**
 * Generated binding of item_my_game_info: finds its views by tag and id and holds its variables.
 */
public class ItemMyGameInfoBindingImpl extends ItemMyGameInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots. setIncludes on slot 0 says the root holds the two included layouts, which are
        // bound into slots 4 and 5 with the given layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"my_playing_game_time_merge", "item_my_game_top_merge"},
            new int[] {4, 5},
            new int[] {R.layout.my_playing_game_time_merge, R.layout.item_my_game_top_merge});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.divider, 3);
        // The numbering skips 4, 5 and 9: the includes take 4 and 5, and 9 is the tagged name text
        // view, which has no id.
        sViewsWithIds.put(R.id.spacer, 6);
        sViewsWithIds.put(R.id.tag_list, 7);
        sViewsWithIds.put(R.id.desc_text, 8);
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Slot 9, the TextView that shows the game name, found through its binding tag.
     */
    @NonNull
    private final TextView mboundView9;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMyGameInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMyGameInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the base constructor, slots 1 to 8, with slots 4 and 5 cast to the
        // binding types of the included layouts.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (View) bindings[3]
            , (MyPlayingGameTimeMergeBinding) bindings[4]
            , (ItemMyGameTopMergeBinding) bindings[5]
            , (View) bindings[6]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The mapping tags are cleared; setRootTag then ties this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit for everything. It falls inside both masks in executeBindings
                // (0x5 and 0x6), so both updates run on the next pass.
                mDirtyFlags = 0x4L;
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
        // Pending work in an included layout counts as pending here, because executeBindings runs
        // those bindings too.
        if (timeBlock.hasPendingBindings()) {
            return true;
        }
        if (topBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.game is routed to a setter; any other id returns false without storing the
        // value.
        if (BR.game == variableId) {
            setGame((MyGameResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGame(@Nullable MyGameResult game) {
        this.mGame = game;
        synchronized(this) {
            // Bit 0x1 marks the game as changed. notifyPropertyChanged then informs observers of
            // BR.game, and requestRebind schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.game);
        super.requestRebind();
    }

    @Override
    public void setGameTitle(@Nullable String gameTitle) {
        this.mGameTitle = gameTitle;
        synchronized(this) {
            // Bit 0x2 marks the title as changed; unlike setGame, no property change is announced.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps bits set by setters during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The game's name, and its play time in the time block.
        if ((dirtyFlags & 0x5L) != 0) {
            // For example, after setGame alone the flags are 0x1. Since 0x1 & 0x5 is nonzero, the
            // name text updates, and since 0x1 & 0x6 is zero, the play time stays as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mGame != null ? mGame.getGameName() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The title string is handed to the included time block as its play time; a null title
            // is passed through as null.
            timeBlock.setPlayTime(mGameTitle);
        }
        // Runs the included bindings on every pass, whatever the flags, so their own pending
        // changes are applied together with this layout.
        executeBindingsOn(timeBlock);
        executeBindingsOn(topBlock);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): game
        flag 1 (0x2L): gameTitle
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
