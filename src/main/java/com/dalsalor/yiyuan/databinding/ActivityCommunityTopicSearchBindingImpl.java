/*
 * Concrete binding for the topic search layout. Its static table maps seven view ids to slots 1 to
 * 7, and mapBindings fills an eight-slot array from the root view, with the root ConstraintLayout
 * at slot 0. The constructor casts those slots and hands them to the abstract parent. A dirty-flag
 * word tracks pending work: invalidateAll sets a bit and schedules a rebind, and executeBindings
 * only clears the flags because no view expression reads the view model.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class ActivityCommunityTopicSearchBindingImpl extends ActivityCommunityTopicSearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is a slot in the bindings array; for example R.id.edit_delete_btn maps to
        // slot 3, which the constructor casts to ImageView and passes as editDeleteButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topic_search_back, 1);
        sViewsWithIds.put(R.id.editText, 2);
        sViewsWithIds.put(R.id.edit_delete_btn, 3);
        sViewsWithIds.put(R.id.topic_search_btn, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.search_result_rv, 6);
        sViewsWithIds.put(R.id.topic_empty_view, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCommunityTopicSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers the root at slot 0 plus the seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityCommunityTopicSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.dalsalor.yiyuan.custom.LoadRecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 holds the root view, which has no entry in sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so this single bit replaces whatever the field held,
                // including its all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero bit means executeBindings has not run since the last invalidation.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 131 is accepted; any other id returns false to tell the caller the variable was
        // not used.
        if (131 == variableId) {
            setViewModel((com.dalsalor.yiyuan.main.search.viewmodel.TopicSearchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalsalor.yiyuan.main.search.viewmodel.TopicSearchVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this never reports
        // a change.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply to the views, so a rebind only clears the pending flags under
        // the same lock that invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then overwrites it with
     * 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
