/*
 * Concrete binding for the voucher list tab. It maps the view tree into nine slots, hands seven to
 * the base class and keeps the root and the content text view for itself. Each setter stores its
 * value, sets dirty bit 0x1 and requests a rebind. executeBindings then copies content and the
 * selected flag into the content view. Because every setter shares the one bit, changing any value
 * rewrites both the text and the selected state. The instance lock guards mDirtyFlags between
 * setters and the binding pass.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mixiyou.xunwang7.R;

/**
 * Generated binding of layout_voucher_list_tab: finds its views by tag and id.
 */
public class LayoutVoucherListTabBindingImpl extends LayoutVoucherListTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        // Slot 3, the content view, is not passed to the base class. It stays here as mboundView3
        // and receives the bound text and selected state.
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.hint_visible, 4);
        sViewsWithIds.put(R.id.tv_bottom_hint, 5);
        sViewsWithIds.put(R.id.title_layout, 6);
        sViewsWithIds.put(R.id.info_visible, 7);
        sViewsWithIds.put(R.id.tv_selected_info, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutVoucherListTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers slot 0 for the root plus the id-mapped slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutVoucherListTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: none of the variables is observed, so onFieldChange never has a field
        // to handle.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This view is looked up by id through sViewsWithIds, so only the root's tag is cleared.
        this.mboundView3 = (TextView) bindings[3];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only bit in use, so the next pass rewrites both outputs from the
                // current fields.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setContent(@Nullable String content) {
        this.mContent = content;
        synchronized(this) {
            // OR-ing keeps any bits already pending. With only 0x1 in use, the result is 0x1
            // either way.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setIsSelect(boolean isSelect) {
        this.mIsSelect = isSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setIsNew(boolean isNew) {
        this.mIsNew = isNew;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit counts, including the all-ones value a new binding starts with.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No id is accepted, so content, isSelect and isNew change only through their typed
            // setters.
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
        // the tab's name, and its selected state
        if ((dirtyFlags & 0x1L) != 0) {
            // Example: after setContent("A") and setIsSelect(true), dirtyFlags is 0x1, the mask
            // test passes, and the view shows A in selected state. With dirtyFlags 0, neither
            // write runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mContent);
            this.mboundView3.setSelected(mIsSelect);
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
