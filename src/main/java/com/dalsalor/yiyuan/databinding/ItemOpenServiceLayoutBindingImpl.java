/*
 * Binds item_open_service_layout, writing the current CategoryGameBean's game name into the text
 * view at slot 4. The constructor maps five slots, hands slots 1 to 3 (found by id) to the base
 * class fields, keeps the root and slot 4 privately, and then invalidates everything.
 * setCategoryGame and invalidateAll both set dirty bit 0x1 and request a rebind. executeBindings
 * takes and clears the flags under the lock, then updates the text only if that bit was set.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Generated binding of item_open_service_layout: finds its views by tag and id.
 */
public class ItemOpenServiceLayoutBindingImpl extends ItemOpenServiceLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the array returned by mapBindings; slot 0 (the
        // root) and slot 4 are not listed, so they are located by tag.
        sViewsWithIds.put(R.id.server_name, 1);
        sViewsWithIds.put(R.id.game_name, 2);
        sViewsWithIds.put(R.id.footer_divider, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemOpenServiceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the root, the three id-mapped views and the tagged text view at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOpenServiceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, and the casts follow the slot numbers in
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        // Clearing the tags drops the markers mapBindings used to find the root and slot 4.
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setCategoryGame(@Nullable com.dalsalor.yiyuan.bean.category.CategoryGameBean categoryGame) {
        this.mCategoryGame = categoryGame;
        synchronized(this) {
            // The setter and invalidateAll share bit 0x1, so a new bean always triggers a full
            // update of the text.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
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
            // Returns false for every id, so the bean can only be set through setCategoryGame.
            variableSet = false;
            return variableSet;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the lock is released, so a bean set meanwhile is either picked
        // up here or left for the rebind its setter requested.
        com.dalsalor.yiyuan.bean.category.CategoryGameBean categoryGame = mCategoryGame;
        // For example, after setCategoryGame(null), dirtyFlags is 0x1 and the text is set to null,
        // which leaves the view empty.
        if ((dirtyFlags & 0x1L) != 0) {
            // The game's name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4,
                categoryGame == null ? null : categoryGame.getGameName());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
