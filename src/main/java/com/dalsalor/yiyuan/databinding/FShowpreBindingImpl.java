/*
 * Keeps the visibility of three views in step with a boolean loading flag read from a
 * SearchViewModel. Calling setViewModel, or a change in the observed ObservableField, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock, re-registers the field it reads and sends the flag, or its inverse, to each view
 * through ViewBindingAdapters. Setters use the same monitor, so a change made during a pass is not
 * lost.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.SearchGameEmptyView;
import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.custom.search.FlowLayout;
import com.dalsalor.yiyuan.main.search.viewmodel.SearchViewModel;
import com.mixiyou.xunwang7.R;

public class FShowpreBindingImpl extends FShowpreBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp, 4);
        sViewsWithIds.put(R.id.tags, 5);
    }

    /**
     * Bit 0x1 means the loadingState field changed, 0x2 means the view model was replaced and 0x4
     * means a full invalidation. The value -1 sets all of them, so the first pass runs.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ScrollView root;

    public FShowpreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FShowpreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FlowLayout) bindings[3]
            , (SearchGameEmptyView) bindings[1]
            , (OrderLayout) bindings[5]
            , (TextView) bindings[2]
            , (ViewPager2) bindings[4]
            );
        this.root = (ScrollView) bindings[0];
        this.root.setTag(null);
        this.tags.setTag(null);
        this.emptyView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x4 alone still falls inside the 0x7 mask tested in
                // executeBindings, so every view is refreshed.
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
        // Any other id is refused with false, so the caller can tell the variable does not belong
        // to this layout.
        if (131 == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding under the same id accepted in setVariable, then
        // requests the rebind that will run executeBindings.
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot that updateRegistration uses for the loadingState
                // field, so only that field's changes arrive here.
                return onChangeViewModelLoadingState((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoadingState(ObservableField<Boolean> ViewModelLoadingState, int fieldId) {
        // fieldId 0 means the observable value itself changed, and returning true tells the base
        // class a rebind is needed.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingStateBooleanFalse = false;
        Boolean viewModelLoadingStateGet = null;
        ObservableField<Boolean> viewModelLoadingState1 = null;
        SearchViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingState3 = false;

        // All three bits share one computation, so any change, including a new model, recomputes
        // the flag from scratch.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState1 = viewModel.getLoadingState();
                }
                // Runs even when the field is null, so a listener on a previous model's field is
                // dropped. A non-null field is then observed, and its changes reach onFieldChange
                // with local id 0.
                updateRegistration(0, viewModelLoadingState1);


                if (viewModelLoadingState1 != null) {
                    // read viewModel.loadingState.get()
                    viewModelLoadingStateGet = viewModelLoadingState1.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingState.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingState3 = ViewDataBinding.safeUnbox(viewModelLoadingStateGet);


                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingState.get()))
                viewModelLoadingStateBooleanFalse = ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingState3);
        }
        // Example: if loadingState holds true, safeUnbox gives true and its inverse false, so
        // emptyView receives true while tags and titleView receive false. With no view model or a
        // null value, safeUnbox yields false and the three views receive the reverse.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapters.setViewVisibility(this.tags, viewModelLoadingStateBooleanFalse);
            ViewBindingAdapters.setViewVisibility(this.emptyView, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingState3);
            ViewBindingAdapters.setViewVisibility(this.titleView, viewModelLoadingStateBooleanFalse);
        }
    }
}
