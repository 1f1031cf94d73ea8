/*
 * Fills the logout result views from a LogoutViewModel. setViewModel and invalidateAll each set a
 * dirty bit and schedule a rebind. executeBindings then copies the model's success text and two
 * other text fields into the three text views. No field of the model is observed, so later set
 * calls on those fields show only after one of those two methods runs again.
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
 * Generated binding of fragment_logout_result: finds its views by tag and id.
 */
public class FragmentLogoutResultBindingImpl extends FragmentLogoutResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the casts in the constructor: result_text is 1, title_text
        // 2 and content_text 3, while slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.result_text, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.content_text, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentLogoutResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLogoutResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed slots, so this binding registers no listeners on the model.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and is part of the 0x3 mask, so the first pass after
                // construction copies the texts.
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
        // viewModel is the only variable in this layout. Any other id leaves variableSet false and
        // is not applied.
        if (com.dalsalor.yiyuan.BR.viewModel == variableId) {
            setViewModel((com.dalsalor.yiyuan.main.user.logout.viewmodel.LogoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalsalor.yiyuan.main.user.logout.viewmodel.LogoutViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x1 marks a new model and is in the 0x3 mask, so the next pass copies its texts.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots there is never a field change to handle, so this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared together under the lock, so a request made during this
            // pass schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.main.user.logout.viewmodel.LogoutViewModel viewModel = mViewModel;
        // The result page reads the view model once: the fragment fills it before binding (codeInput holds the title, passwordInput the content).
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // Example: after setViewModel(null) the flags are 0x1, and 0x1 & 0x3 is non-zero. The
            // null check still skips all three setText calls, so the views keep their old text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultText, viewModel.getSuccessText().get());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModel.getCodeInput().get());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModel.getPasswordInput().get());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
