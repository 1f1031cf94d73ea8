/*
 * Finds the item_custom_nim_common views by id, keeps nine bindable values, and records which of
 * them changed as bits in one dirty mask. Each setter stores its value, sets its bit under the
 * object lock and asks for a rebind. executeBindings then takes the mask and clears it, but writes
 * none of the values into a view. Only title can also be set through setVariable, and only
 * setTitle sends a property-change notice.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.BR;
import com.mixiyou.xunwang7.R;

/**
 * Generated binding of item_custom_nim_common: finds its views by tag and id and holds its variables.
 */
public class ItemCustomNimCommonBindingImpl extends ItemCustomNimCommonBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is reserved for
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // iv_image goes into slot 2 and iv_cover into slot 3, so the constructor below reads them
        // in that crossed order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inflate, 1);
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.iv_cover, 3);
    }
    /**
     * The root LinearLayout, taken from bindings slot 0.
     */
    @NonNull
    private final LinearLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCustomNimCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 4 slots: the root, plus the three ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCustomNimCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observable field count, which is why onFieldChange has no cases.
        // bindings[3] becomes ivCover and bindings[2] becomes ivImage, matching the id table.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then links the root view back to this binding so
        // that a later lookup from the view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the whole mask with bit 9 (0x200) rather than setting every variable's bit; the
        // mask is nonzero, so hasPendingBindings reports true afterward.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Looks only at this binding's mask; there are no child bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.title is recognised. setVariable(BR.title, "x") calls setTitle and returns true,
        // while any other id, including the other eight variables, returns false without storing
        // anything.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardName(@Nullable String cardName) {
        this.mCardName = cardName;
        synchronized(this) {
            // Each setter ORs in its own bit. For example, setCardName followed by setNimName
            // leaves 0x1 | 0x10 = 0x11 until executeBindings clears it.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setCategory(@Nullable String category) {
        this.mCategory = category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setGroupPrefix(@Nullable String groupPrefix) {
        this.mGroupPrefix = groupPrefix;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setGroupSuffix(@Nullable String groupSuffix) {
        this.mGroupSuffix = groupSuffix;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public void setNimName(@Nullable String nimName) {
        this.mNimName = nimName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public void setShowImage(@Nullable boolean showImage) {
        // A primitive, so the @Nullable mark on the parameter has no effect.
        this.mShowImage = showImage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        super.requestRebind();
    }

    @Override
    public void setShowTypeTag(@Nullable boolean showTypeTag) {
        this.mShowTypeTag = showTypeTag;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // The only setter that calls notifyPropertyChanged, so title is the only variable whose
        // changes reach registered property listeners.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setTypeName(@Nullable String typeName) {
        this.mTypeName = typeName;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, nothing ever matches and the method always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the mask under the lock so that a setter running at the same time
        // cannot lose its bit. The copy is then left unused, so no view gets a value from it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardName
        flag 1 (0x2L): category
        flag 2 (0x4L): groupPrefix
        flag 3 (0x8L): groupSuffix
        flag 4 (0x10L): nimName
        flag 5 (0x20L): showImage
        flag 6 (0x40L): showTypeTag
        flag 7 (0x80L): title
        flag 8 (0x100L): typeName
        flag 9 (0x200L): null
    flag mapping end*/
    //end
}
