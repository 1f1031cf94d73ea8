/*
 * Concrete binding for the post-editing layout. Two static tables describe where each view sits in
 * a flat ten-slot array. mapBindings fills that array once, and the constructor casts each slot
 * into a typed field. The layout declares no variables or expressions, so the dirty flags only
 * track a pending full rebind (0x2) and changes reported by the included vote-window binding
 * (0x1). Every invalidate, pending-bindings check, lifecycle-owner change and execute call is also
 * passed on to that included binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class FragmentDailyPostBindingImpl extends FragmentDailyPostBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ten slots are used as follows. Slots 0 and 1 hold the untagged LinearLayouts kept as
        // mboundView0 and mboundView1. Slot 2 holds the included vote-window binding. Slots 3 to 9
        // hold the views that have ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The three arrays are parallel. The view at index 1 includes layout_vote_window, and the
        // binding for that include is placed in slot 2.
        sIncludes.setIncludes(1, new String[] {"layout_vote_window"}, new int[] {2}, new int[] {R.layout.layout_vote_window});
        sViewsWithIds = new SparseIntArray();
        // Each id is mapped to its slot in the bindings array. For example, R.id.btn_vote maps to
        // slot 9, which the constructor casts to the FrameLayout btnVote.
        sViewsWithIds.put(R.id.nsv_content, 3);
        sViewsWithIds.put(R.id.vg_content, 4);
        sViewsWithIds.put(R.id.et_title, 5);
        sViewsWithIds.put(R.id.et_content, 6);
        sViewsWithIds.put(R.id.rv_img, 7);
        sViewsWithIds.put(R.id.btn_at, 8);
        sViewsWithIds.put(R.id.btn_vote, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public FragmentDailyPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once, using both tables, and returns the ten-slot array
        // that the second constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentDailyPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the included voteWindow binding. onFieldChange handles
        // it as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (com.dalsalor.yiyuan.databinding.LayoutVoteWindowBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            );
        // This links the included binding to this one as its container. It must run after super
        // has assigned voteWindow.
        setContainedBinding(this.voteWindow);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was needed only so mapBindings could find this view. It is cleared once the view
        // has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // This stores the binding on the root view, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // The last step sets the full-rebind flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2, rather than OR-ing it in, replaces any pending 0x1 bit. A full
                // rebind already covers that case.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        voteWindow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the vote window also counts as pending here. A check that finds nothing
        // in this object's flags can still return true because of the child.
        if (voteWindow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. Any id is reported as accepted, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVoteWindow((com.dalsalor.yiyuan.databinding.LayoutVoteWindowBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVoteWindow(com.dalsalor.yiyuan.databinding.LayoutVoteWindowBinding VoteWindow, int fieldId) {
        // Only field id 0 sets bit 0x1. Any other field id returns false and leaves the flags as
        // they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner as this binding.
        voteWindow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared first. No expressions are bound here, so the only remaining
            // work is the child's bindings.
            mDirtyFlags = 0;
        }
        // This runs any pending bindings in the included vote-window binding.
        executeBindingsOn(voteWindow);
    }
    // dirty flags; bit 0 (0x1L) is set when voteWindow changes
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
