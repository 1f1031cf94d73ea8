/*
 * Concrete binding for item_game_reserve that copies one HomeReserveGame into the row's views: the
 * icon, name prefix, open-server time and reservation total, plus the visibility of the gift icon,
 * the H5 tag and the download button. mapBindings fills 16 slots: 0 to 7 are views tagged for
 * binding, and 8 to 15 are views found only by id through sViewsWithIds. The constructor casts
 * each slot into the base class's fields. setReserveGame marks dirty bit 0x1 and invalidateAll
 * sets bit 0x2. executeBindings clears the bits under the lock and rewrites every bound view when
 * either bit is set. The download button and the H5 tag get opposite visibility from the same
 * flag.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class ItemGameReserveBindingImpl extends ItemGameReserveBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids belong to views that carry no binding expression but still need a field; each
        // one maps its resource id to a slot after the eight tagged ones, 8 through 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vg_content, 8);
        sViewsWithIds.put(R.id.linearLayout, 9);
        sViewsWithIds.put(R.id.tv_tag1, 10);
        sViewsWithIds.put(R.id.tag_division1, 11);
        sViewsWithIds.put(R.id.tv_tag2, 12);
        sViewsWithIds.put(R.id.tag_division2, 13);
        sViewsWithIds.put(R.id.rl_download_group, 14);
        sViewsWithIds.put(R.id.view_reserve_gift_anchor, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGameReserveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is 8 tagged views plus 8 id-only views; the slot count must cover the highest index
        // used below, 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ItemGameReserveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow field order. For example, contentRootLayout gets slot 14
        // (rl_download_group) and contentLayout gets slot 8 (vg_content), so check sViewsWithIds
        // before changing either field.
        super(bindingComponent, root, 0
            , (com.dalsalor.yiyuan.main.download.DownloadButton) bindings[5]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (com.dalsalor.yiyuan.custom.H5GameTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[15]
            );
        // Only the root and the seven tagged views the layout binds have their binding tags
        // cleared; the id-only views never had one.
        this.downloadButton.setTag(null);
        this.gameIconView.setTag(null);
        this.giftIconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.h5Tag.setTag(null);
        this.namePrefixView.setTag(null);
        this.openTimeView.setTag(null);
        this.reserveTotalView.setTag(null);

        setRootTag(root);
        // Sets the dirty flags to 0x2, so the first pass binds all views even when no game is set.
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
        // Only the reserve-game variable id is accepted; any other id returns false.
        if (23 == variableId) {
            setReserveGame((com.dalsalor.yiyuan.bean.game.HomeReserveGame) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReserveGame(@Nullable com.dalsalor.yiyuan.bean.game.HomeReserveGame ReserveGame) {
        this.mReserveGame = ReserveGame;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // The flag is set under the lock before the rebind request, so the scheduled
        // executeBindings finds bit 0x1 and rebinds.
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
            // Taking and zeroing the flags inside the lock means a setReserveGame that arrives
            // during binding keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reserveGameReserveTotalStr = null;
        boolean reserveGameGiftVisibility = false;
        java.lang.String reserveGameGameIcon = null;
        boolean reserveGameDownBtnVisibility = false;
        // Stays 0 when reserveGame is null, and 0 later hides the gift icon.
        int reserveGameHaveReserveGift = 0;
        com.dalsalor.yiyuan.bean.game.HomeReserveGame reserveGame = mReserveGame;
        java.lang.String reserveGameOpenServerTimeStr = null;
        boolean reserveGameIsH5Game = false;
        java.lang.String reserveGameGameNamePrefix = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null game all strings stay null and the flags keep their defaults: the
                // gift icon is hidden (0 is not 1), the H5 tag is hidden, and the download button
                // is shown, since the button's flag is the negation of isH5Game.
                if (reserveGame != null) {
                    // read reserveGame.reserveTotalStr
                    reserveGameReserveTotalStr = reserveGame.getReserveTotalStr();
                    // read reserveGame.gameIcon
                    reserveGameGameIcon = reserveGame.getGameIcon();
                    // read reserveGame.h5Game
                    reserveGameIsH5Game = reserveGame.isH5Game();
                    // read reserveGame.gameNamePrefix
                    reserveGameGameNamePrefix = reserveGame.getGameNamePrefix();
                    // read reserveGame.openServerTimeStr
                    reserveGameOpenServerTimeStr = reserveGame.getOpenServerTimeStr();
                    // read reserveGame.haveReserveGift
                    reserveGameHaveReserveGift = reserveGame.getHaveReserveGift();
                }


                // read reserveGame.haveReserveGift == 1
                reserveGameGiftVisibility = reserveGameHaveReserveGift == 1;


                // read !reserveGame.isH5Game()
                reserveGameDownBtnVisibility = !reserveGameIsH5Game;
        }
        // Uses the same mask as the read block, so the views are only touched when a new game or a
        // full invalidate is pending; for example, flags 0x2 & 0x3 = 2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {

            // The download button and the H5 tag take complementary booleans, so exactly one of
            // them is passed true.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.downloadButton, reserveGameDownBtnVisibility);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.gameIconView, reserveGameGameIcon, null);
            // The gift icon is passed true only when haveReserveGift is exactly 1; a value of 2 or
            // -1 gives false, the same as 0.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.giftIconView, reserveGameGiftVisibility);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.h5Tag, reserveGameIsH5Game);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.namePrefixView, reserveGameGameNamePrefix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openTimeView, reserveGameOpenServerTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reserveTotalView, reserveGameReserveTotalStr);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reserveGame
        flag 1 (0x2L): null
    flag mapping end*/
}
