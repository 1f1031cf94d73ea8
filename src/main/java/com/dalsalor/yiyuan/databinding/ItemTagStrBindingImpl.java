/*
 * Concrete binding for the tag-name item: it finds the root and name views by their binding tags
 * and copies the GameTagListBean's name into the TextView. This happens whenever the bean is set
 * or a full rebind is requested. The setter records a dirty bit under the object's lock and
 * schedules a rebind, and executeBindings takes and clears those bits and writes the text once.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.bean.main.GameTagListBean;

public class ItemTagStrBindingImpl extends ItemTagStrBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is found by plain resource id; both views come from the layout's binding tags.
        sViewsWithIds = null;

    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // bit 0: gameTag changed, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public ItemTagStrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two slots: the root at 0 and the name TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemTagStrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tvName was already assigned by the super constructor from slot 1, so its tag can be
        // cleared here.
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit, which the 0x3 mask in
            // executeBindings still matches.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 23 is the same id that setGameTag reports through notifyPropertyChanged; any other id
        // returns false.
        if (23 == variableId) {
            setGameTag((GameTagListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGameTag(@Nullable GameTagListBean gameTag) {
        this.mGameTag = gameTag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameTagListBean gameTag = mGameTag;
        String gameTagName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null gameTag leaves the name null, so the TextView is set with null text instead
            // of keeping the previous name.
            if (gameTag != null) {
                // read gameTag.name
                gameTagName = gameTag.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, gameTagName);
        }
    }
}
