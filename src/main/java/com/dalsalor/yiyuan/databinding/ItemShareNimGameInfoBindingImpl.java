/*
 * Binds one game-info record to a card of seven views: a root ConstraintLayout, an icon, a tag
 * layout and four text views. setData stores the record and sets dirty bit 0x1, and invalidateAll
 * sets bit 0x2; both request a rebind. executeBindings later takes and clears the bits under the
 * object's lock. If either bit is set, it reads each field of the record once and pushes every
 * value through a static adapter. A null record gives the root's visibility adapter false, and the
 * other views receive null strings and lists and a score of 0f.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.common.view.OrderDirectionLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.bean.main.GameTagListBean;
import com.dalsalor.yiyuan.binding.GameSuffixBindingAdapter;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.dalsalor.yiyuan.binding.GameTagBindingAdapter;

import java.util.List;

public class ItemShareNimGameInfoBindingImpl extends ItemShareNimGameInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ItemShareNimGameInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the seven tagged views of the inflated layout into slots 0 to 6. No
        // included layouts or id lookups are needed, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemShareNimGameInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RoundImageView) bindings[1]
            , (OrderDirectionLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.gameIconView.setTag(null);
        this.gameTagLayout.setTag(null);
        this.gamePrefixView.setTag(null);
        this.gameSuffixView.setTag(null);
        this.gameScoreView.setTag(null);
        this.gameTagsView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field value with 0x2. The first executeBindings therefore fills
        // every view even if setData is never called.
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
        // Any uncleared bit, from setData or invalidateAll, means executeBindings still has work
        // to do.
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
        // Only variable id 40, the data record, is accepted. A value of another type fails the
        // cast with ClassCastException, and any other id returns false.
        if (40 == variableId) {
            setData((GameInfoResult.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable GameInfoResult.DataBean Data) {
        // The record field is written outside the lock, and only the dirty bit is guarded.
        // notifyPropertyChanged(40) informs observers of this binding before the rebind is
        // scheduled.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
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
            // Copies and clears the flags in one locked step. A setter that runs during the bind
            // then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameInfoResult.DataBean Data = mData;
        String dataGameNamePrefix = null;
        String dataGameIcon = null;
        String dataGameNameSuffix = null;
        float dataGameScore = 0f;
        List<String> dataTagList = null;
        boolean dataNotNull = false;
        List<GameTagListBean> dataGameTagList = null;

        // Mask 0x3 covers both bits. After setData alone the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the record is read. A null record leaves every local at its default.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Data != null) {
                    // read Data.gameNamePrefix
                    dataGameNamePrefix = Data.getGameNamePrefix();
                    // read Data.tagList
                    dataTagList = Data.getTagList();
                    // read Data.gameTagList
                    dataGameTagList = Data.getGameTagList();
                    // read Data.gameIcon
                    dataGameIcon = Data.getGameIcon();
                    // read Data.gameNameSuffix
                    dataGameNameSuffix = Data.getGameNameSuffix();
                    // read Data.gameScore
                    dataGameScore = Data.getGameScore();
                }

                // read Data != null
                dataNotNull = Data != null;
        }
        // Every adapter runs on either bit, so all seven views are refreshed together. The root's
        // visibility comes from dataNotNull, so a null record passes false there.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.rootLayout, dataNotNull);
            ImageBindingAdapter.loadImage(this.gameIconView, dataGameIcon, null);
            GameTagBindingAdapter.setGameTags(this.gameTagLayout, dataGameTagList, null, false);
            TextViewBindingAdapter.setText(this.gamePrefixView, dataGameNamePrefix);
            GameSuffixBindingAdapter.hideGameSuffix(this.gameSuffixView, dataGameNameSuffix);
            ViewBindingAdapters.setScoreString(this.gameScoreView, dataGameScore);
            ViewBindingAdapters.setGameTypes(this.gameTagsView, dataTagList);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
