/*
 * Concrete binding for the game-reserve layout that drives one thing: the visibility of the
 * EmptyView in slot 1, taken from the visible variable. mapBindings fills a six-slot array from
 * the ID table, and the constructor wires those views into the base class. setVisible sets a dirty
 * bit, and executeBindings reads it and calls setViewVisibility.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class FragmentGameReserveBindingImpl extends FragmentGameReserveBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so only views with IDs are mapped; slot 0 holds the root
        // and slot 1 the EmptyView, which has no entry in this table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 2);
        sViewsWithIds.put(R.id.top_space, 3);
        sViewsWithIds.put(com.game.sdk.R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.view_loading, 5);
    }
    // views
    @NonNull
    public final com.dalsalor.common.view.EmptyView mboundView1;

    public FragmentGameReserveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 through 5, matching the highest index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentGameReserveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.legacy.widget.Space) bindings[3]
            , (com.dalsalor.yiyuan.custom.LoadinIMG) bindings[5]
            );
        this.rootView.setTag(null);
        this.mboundView1 = (com.dalsalor.common.view.EmptyView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 makes executeBindings apply visibility even if setVisible was never
                // called.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 59 selects text and 33 selects visible; for 33, a null value fails on unboxing and a
        // non-Boolean fails the cast.
        if (59 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable java.lang.String Text) {
        // Only the field changes: no dirty bit is set and no rebind is requested, so this call
        // alone does not refresh any view.
        this.mText = Text;
    }

    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visible = mVisible;
        // 0x6 is the visible bit 0x2 plus the invalidate bit 0x4; for example, after
        // setVisible(false) the flags are 0x2, the test passes and the EmptyView receives false.
        if ((dirtyFlags & 0x6L) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.mboundView1, visible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): visible
        flag 2 (0x4L): null
    flag mapping end*/
}
