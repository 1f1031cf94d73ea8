/*
 * Binds the strategy-post editor layout, which includes the vote-window layout as a nested
 * binding, and forwards binding work to that child. Construction maps nine slots with the include
 * described in sIncludes, registers the child with setContainedBinding, and calls invalidateAll.
 * Invalidation, the pending check, the lifecycle owner and executeBindings each cover both this
 * binding and voteWindow. The view model is only stored, and no view here reads it.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class FragmentStrategyPostBindingImpl extends FragmentStrategyPostBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the include sits inside the LinearLayout in slot 1, and the included root,
        // created from layout_vote_window, lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_vote_window"},
            new int[] {2},
            new int[] {R.layout.layout_vote_window});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv_content, 3);
        sViewsWithIds.put(R.id.et_title, 4);
        sViewsWithIds.put(R.id.et_content, 5);
        sViewsWithIds.put(R.id.btn_at, 6);
        sViewsWithIds.put(R.id.btn_select_pic, 7);
        sViewsWithIds.put(R.id.btn_vote, 8);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public FragmentStrategyPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentStrategyPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, index 0, which is the included
        // voteWindow binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.dalsalor.yiyuan.databinding.LayoutVoteWindowBinding) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            );
        // Registers the child so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.voteWindow);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind flag, 0x1 marks a change in voteWindow, and the flag
                // mapping lists 0x2 for viewModel.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full rebind reaches its views too.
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
        // Work waiting in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (voteWindow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (217 == variableId) {
            setViewModel((com.dalsalor.yiyuan.main.community.viewmodel.EditStrategyPostVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalsalor.yiyuan.main.community.viewmodel.EditStrategyPostVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so anything it observes follows this lifecycle.
        voteWindow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVoteWindow((com.dalsalor.yiyuan.databinding.LayoutVoteWindowBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVoteWindow(LayoutVoteWindowBinding VoteWindow, int fieldId) {
        // Field id 0 stands for a change of the whole child binding: it sets bit 0x1 and returns
        // true so a rebind is requested, while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so after clearing its flags it runs the
        // included binding's pending work.
        executeBindingsOn(voteWindow);
    }
    /* flag mapping
        flag 0 (0x1L): voteWindow
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
