/*
 * Concrete binding for item_chart_bubble_dress, filling three text views from a UserBubbleBean.
 * mapBindings gathers the root FrameLayout and four id-tagged views into a five-slot array, and
 * the private constructor passes slots 1 to 4 to the base in order. setBubble stores the bean and
 * sets bit 0x1, while invalidateAll sets 0x3. executeBindings reads and clears these flags under
 * this object's lock and rewrites all three texts when bit 0x1 is set.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.userinfo.UserBubbleBean;
import com.mixiyou.xunwang7.R;

/**
 * Generated binding of item_chart_bubble_dress: finds its views by tag and id and holds its variables.
 */
public class ItemChartBubbleDressBindingImpl extends ItemChartBubbleDressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the tagged root FrameLayout; the four views found by id take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.first_text, 2);
        sViewsWithIds.put(R.id.second_text, 3);
        sViewsWithIds.put(R.id.third_text, 4);
    }
    @NonNull
    private final FrameLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemChartBubbleDressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, root_layout and three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChartBubbleDressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the RelativeLayout and slots 2 to 4 the first, second and third text views, in
        // the base constructor's order; 0 observable fields.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 covers both the bubble bit and the full-rebind bit, so the first pass writes
                // the texts even before setBubble is called.
                mDirtyFlags = 0x3L;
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
            variableSet = false;
            // No id is accepted, so the bean can only come in through setBubble.
            return variableSet;
    }

    @Override
    public void setBubble(@Nullable UserBubbleBean bubble) {
        // Written before the flag so the scheduled pass reads this bean.
        this.mBubble = bubble;
        synchronized(this) {
            // ORed so bits already pending are kept.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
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
            // Snapshot and clear under one lock; a setBubble that arrives afterwards sets 0x1
            // again for the next pass.
            mDirtyFlags = 0;
        }
        UserBubbleBean bubble = mBubble;
        // The bubble's name, the action its tap takes (status 0: wear, else take off), and its validity.
        if ((dirtyFlags & 0x1L) != 0) {
            // Only bit 0x1 is tested: after invalidateAll the flags are 0x3, and 0x3 & 0x1 = 1, so
            // a full rebind also lands here. A null bubble sets all three texts to null, so the
            // views are emptied rather than left stale.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, bubble != null ? bubble.getFrameName() : null);
            // Status 0 picks the first label; any other value, such as 1 or -1, picks the second.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, bubble != null ? (bubble.getStatus() == 0 ? "佩戴" : "卸下") : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, bubble != null ? bubble.getEndTimeStr() : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bubble
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
