/*
 * Fills a rank-group row from a single GroupGameBean. setGroupGame stores the bean, sets bit 0x1
 * and requests a rebind; executeBindings copies and clears the bits, reads the bean's icon, name,
 * score text, tag text, tag list and first-server flag, and pushes them into the views. A null
 * bean leaves every value at its default, so texts and icon get null, the tag list is null and
 * firstServerImage gets false. The first pass after construction or invalidateAll uses bit 0x2,
 * which passes the same guard, so all views are filled even if no bean was set.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.dalsalor.yiyuan.binding.GameTagBindingAdapter;
import com.mixiyou.xunwang7.R;

public class ItemRankGroupBindingImpl extends ItemRankGroupBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions, placed by id into slots 7 to 10 of the bindings
        // array.
        sViewsWithIds.put(R.id.num, 7);
        sViewsWithIds.put(R.id.num_iv, 8);
        sViewsWithIds.put(R.id.ll_game_name, 9);
        sViewsWithIds.put(R.id.ll_content, 10);
    }

    public ItemRankGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 through 10, the highest one the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type for the base class, then clears the tags of the bound
     * views, tags the root and schedules the first full pass.
     */
    public ItemRankGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.OrderLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.orderLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.firstServerImage.setTag(null);
        this.iconImage.setTag(null);
        this.gameNameText.setTag(null);
        this.scoreText.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces pending bits with the initial bit 0x2 alone; the 0x3 mask in executeBindings
        // includes it, so every view is refreshed.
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
        // Id 218 is the only variable this binding accepts; any other id returns false. A value
        // that is not a GroupGameBean throws ClassCastException at the cast.
        if (218 == variableId) {
            setGroupGame((com.dalsalor.yiyuan.bean.details.GroupGameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupGame(@Nullable com.dalsalor.yiyuan.bean.details.GroupGameBean GroupGame) {
        // Null is allowed and clears the row's texts and icon on the next pass.
        this.mGroupGame = GroupGame;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes inside the bean are not shown until
        // setGroupGame or invalidateAll is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter running during this pass sets a fresh bit
            // and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.details.GroupGameBean groupGame = mGroupGame;
        java.lang.String groupGameGetGameIcon = null;
        boolean groupGameIsFirstServer = false;
        java.lang.String groupGameGetGameName = null;
        java.util.List<com.dalsalor.yiyuan.bean.main.GameTagListBean> groupGameGetGameTagList = null;
        java.lang.String groupGameGetTagStr = null;
        java.lang.String groupGameGetScoreStr = null;

        // 0x3 covers both the bean bit and the initial bit, so this branch runs on any pass
        // started by setGroupGame or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                if (groupGame != null) {
                    // read groupGame.getGameIcon()
                    groupGameGetGameIcon = groupGame.getGameIcon();
                    // read groupGame.isFirstServer()
                    groupGameIsFirstServer = groupGame.isFirstServer();
                    // read groupGame.getGameName()
                    groupGameGetGameName = groupGame.getGameName();
                    // read groupGame.getGameTagList()
                    groupGameGetGameTagList = groupGame.getGameTagList();
                    // read groupGame.getTagStr()
                    groupGameGetTagStr = groupGame.getTagStr();
                    // read groupGame.getScoreStr()
                    groupGameGetScoreStr = groupGame.getScoreStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The tag list feeds orderLayout, and the first-server flag alone decides
            // firstServerImage's visibility.
            GameTagBindingAdapter.setGameTags(this.orderLayout, groupGameGetGameTagList, false);
            ViewBindingAdapters.setViewVisibility(this.firstServerImage, groupGameIsFirstServer);
            ImageBindingAdapter.loadImage(this.iconImage, groupGameGetGameIcon, null);
            TextViewBindingAdapter.setText(this.gameNameText, groupGameGetGameName);
            TextViewBindingAdapter.setText(this.scoreText, groupGameGetScoreStr);
            TextViewBindingAdapter.setText(this.tagText, groupGameGetTagStr);
        }
    }
    // dirty bits: 0x1 groupGame, 0x2 initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
