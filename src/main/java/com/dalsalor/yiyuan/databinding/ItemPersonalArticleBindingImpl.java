/*
 * Binds item_personal_article and drives its included community base layout as a child binding.
 * The constructor maps three slots, registers the child with setContainedBinding, clears the
 * root's tag and invalidates both bindings. Dirty state is split: bit 0x2 marks this binding
 * invalid, and bit 0x1 is set when the child reports that field 0 changed. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to the child, so the
 * two stay in step, and the child's pending bindings run inside this binding's executeBindings.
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

import com.mixiyou.xunwang7.R;

/**
 * Generated binding of item_personal_article: finds its views by tag and id.
 */
public class ItemPersonalArticleBindingImpl extends ItemPersonalArticleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the included base layout (include_community_layout), slot 2 the gap.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Include index 0 refers to the root in slot 0; the layout named here fills slot 1 and is
        // bound with its own layout id.
        sIncludes.setIncludes(0,
            new String[] {"item_personal_community_base_layout"},
            new int[] {1},
            new int[] {R.layout.item_personal_community_base_layout});
        sViewsWithIds = new SparseIntArray();
        // Found by id, unlike the included layout, which mapBindings builds from sIncludes.
        sViewsWithIds.put(R.id.gap, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPersonalArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPersonalArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, matching the onFieldChange check for local
        // field 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (ItemPersonalCommunityBaseLayoutBinding) bindings[1]
            );
        // Runs after super(...) has stored includeCommunityLayout, so the field is already set
        // when the child is registered.
        setContainedBinding(this.includeCommunityLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag mapped to null in the flag table and is used for a full
                // invalidation; the child is invalidated too, so both rebind.
                mDirtyFlags = 0x2L;
        }
        includeCommunityLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        return includeCommunityLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false for every id, since this binding takes no variables.
            variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on puts the child's own bindings on the same lifecycle owner.
        includeCommunityLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a change event with localFieldId 0 and fieldId 0 sets bit 0x1 and returns
        // true, while any other pair is ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock; no view of this layout is written,
            // and only the child is bound.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings within this pass.
        executeBindingsOn(includeCommunityLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeCommunityLayout
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
