/*
 * Concrete binding for item_game_reserve_title that shows one title string in a text view. It
 * shows or hides the whole root row according to what StringUtils2.isNotEmpty returns for that
 * title. setTitle stores the string, sets dirty bit 0x1 and asks for a rebind; invalidateAll sets
 * bit 0x2. executeBindings takes and clears the bits under the lock and, when either bit is set,
 * applies the visibility to rootLayout and the text to the title view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemGameReserveTitleBindingImpl extends ItemGameReserveTitleBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemGameReserveTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the title TextView at 1; nothing is mapped by
        // id alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemGameReserveTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );

        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        // Starts with flag 0x2, so the first pass runs and applies the visibility even while the
        // title is still null.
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
        // Matches only the title variable id; any other id returns false.
        if (199 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(199);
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
            // Clearing under the lock means a setTitle made during binding leaves its bit set for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        boolean titleNotNull = false;

        // Despite its name, titleNotNull holds whatever StringUtils2.isNotEmpty returns for the
        // title, not a plain null check.
        if ((dirtyFlags & 0x3L) != 0) {


                // read StringUtils2.isNotEmpty(title)
                titleNotNull = com.dalsalor.yiyuan.utils.StringUtils2.isNotEmpty(title);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is set on the root itself, so a title that fails the check hides the
            // entire row, including the text view.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.rootLayout, titleNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
