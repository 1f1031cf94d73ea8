/*
 * Binds a PlayGamesObj to the game row: setPlay stores the object and sets bit 0x1, invalidateAll
 * sets bit 0x2, and executeBindings, whenever either bit is set, loads the icon, writes the game
 * name and time, and shows or hides the play-time value and its label together. The dirty flags,
 * guarded by synchronized(this), are the only state shared by the setter and the binding pass.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPersonalFilesPlayBindingImpl extends ItemPersonalFilesPlayBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views that carry only an
        // id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout5;

    public ItemPersonalFilesPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the icon at 1, the play-time value at 2, the label at 3 and
        // the name at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemPersonalFilesPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor order (icon, name, label, value), not the
        // index order, so index 4 becomes nameView and index 2 becomes playTimeView.
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.nameView.setTag(null);
        this.playTimeLabel.setTag(null);
        this.playTimeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x2, which lies in the 0x3 mask, so the next pass rewrites
     * every view.
     */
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

    /**
     * Id 218 selects setPlay; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (218 == variableId) {
            setPlay((com.dalsalor.yiyuan.bean.personal.PlayGamesObj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores first, then sets bit 0x1 under the lock, notifies property 218 and schedules a
     * rebind; null is accepted.
     */
    @Override
    public void setPlay(@Nullable com.dalsalor.yiyuan.bean.personal.PlayGamesObj Play) {
        this.mPlay = Play;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    /**
     * No observed local fields, so no change callback ever triggers a rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock so a setPlay call during the pass is kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showPlayTime = false;
        java.lang.String playGameIcon = null;
        com.dalsalor.yiyuan.bean.personal.PlayGamesObj play = mPlay;
        java.lang.String playGameName = null;
        boolean playGamePlayTimeHidden = false;
        java.lang.String playGameTime = null;

        // 0x3 covers the play bit 0x1 and the invalidation bit 0x2; other bits never occur here.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null play the hidden flag stays false, so showPlayTime is true and the
                // time views are passed true while every text and the icon URL are null. With a
                // play whose gamePlayTimeHidden() returns true, showPlayTime is false.
                if (play != null) {
                    // read play.gameName
                    playGameName = play.getGameName();
                    // read play.gameTime
                    playGameTime = play.getGameTime();
                    // read play.gameIcon
                    playGameIcon = play.getGameIcon();
                    // read play.gamePlayTimeHidden()
                    playGamePlayTimeHidden = play.gamePlayTimeHidden();
                }
                // read !play.gamePlayTimeHidden()
                showPlayTime = !playGamePlayTimeHidden;
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the game icon URL into the icon view with null as the last argument.
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.iconView, playGameIcon, null);
            // playTimeView receives the game time and nameView receives the game name. The
            // visibility flag below is applied to playTimeView and the label together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playTimeView, playGameTime);
            // When gamePlayTimeHidden() is true, both playTimeView and playTimeLabel are hidden
            // together. nameView's visibility is never changed here.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.playTimeView, showPlayTime);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.playTimeLabel, showPlayTime);
            // nameView gets the game name, or null when play is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, playGameName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): play
        flag 1 (0x2L): null
    flag mapping end*/
}
