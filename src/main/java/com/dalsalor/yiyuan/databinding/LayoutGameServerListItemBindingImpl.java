/*
 * Fills one server-list row from a GameRoleListData. The server name, level and role name go to
 * the three text views, and the status view's visibility comes from canVisibility applied to the
 * role's vipLevel. setGameRoleListData sets bit 0x1 and requests a rebind, and invalidateAll sets
 * 0x2. executeBindings rewrites all four views when either bit is set. The data object is not
 * observed, so changes inside it show only after it is set again or invalidateAll runs.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutGameServerListItemBindingImpl extends LayoutGameServerListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Every bit starts set; the constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;
    public LayoutGameServerListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutGameServerListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are watched, which is why onFieldChange always returns false. The
        // casts follow the base parameter order: slot 3 is statusView, 4 is serverNameText, 2 is
        // levelText and 1 is roleNameText.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.statusView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serverNameText.setTag(null);
        this.levelText.setTag(null);
        this.roleNameText.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the row is written even before data arrives; with no data
        // every text is null.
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
        // Only this id is accepted; any other id returns false and changes nothing.
        if (44 == variableId) {
            setGameRoleListData((com.dalsalor.yiyuan.bean.game.GameRoleListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameRoleListData(@Nullable com.dalsalor.yiyuan.bean.game.GameRoleListData GameRoleListData) {
        this.mGameRoleListData = GameRoleListData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id that setVariable accepts.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so updates made during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.game.GameRoleListData gameRoleListData = mGameRoleListData;
        java.lang.String gameRoleListDataLevel = null;
        java.lang.String gameRoleListDataVipLevel = null;
        java.lang.String gameRoleListDataServerName = null;
        boolean gameRoleListDataCanVisibilityGameRoleListDataVipLevel = false;
        java.lang.String gameRoleListDataRoleName = null;

        // 0x3 covers both the data bit and the invalidate-all bit, so either one leads to a full
        // rewrite of the row.
        if ((dirtyFlags & 0x3L) != 0) {



                // All four strings stay null when the data is null.
                if (gameRoleListData != null) {
                    // read gameRoleListData.level
                    gameRoleListDataLevel = gameRoleListData.getLevel();
                    // read gameRoleListData.vipLevel
                    gameRoleListDataVipLevel = gameRoleListData.getVipLevel();
                    // read gameRoleListData.serverName
                    gameRoleListDataServerName = gameRoleListData.getServerName();
                    // read gameRoleListData.roleName
                    gameRoleListDataRoleName = gameRoleListData.getRoleName();
                }
                // read gameRoleListData.canVisibility(gameRoleListDataVipLevel)
                gameRoleListDataCanVisibilityGameRoleListDataVipLevel = gameRoleListData != null ? gameRoleListData.canVisibility(gameRoleListDataVipLevel) : false;
        }
        // vipLevel only decides statusView's visibility and is never shown as text. With null data
        // the flag is false.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.statusView, gameRoleListDataCanVisibilityGameRoleListDataVipLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverNameText, gameRoleListDataServerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, gameRoleListDataLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleNameText, gameRoleListDataRoleName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): gameRoleListData
        flag 1 (0x2L): null
    flag mapping end*/
}
