/*
 * Fills a welfare title row from one GameWelfareCommunityBean: an icon loaded from a URL string
 * and a name text view. setCommunityBean and invalidateAll set bits in mDirtyFlags and request a
 * rebind, and executeBindings takes the bits under a lock and updates both views when either bit
 * is set. The root layout and the name view live here rather than in the base class.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mixiyou.xunwang7.R;

public class ItemGameWelfareTitleBindingImpl extends ItemGameWelfareTitleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_enter has no bound expression, so it is placed by id into slot 3 of the 4-slot array.
        sViewsWithIds.put(R.id.iv_enter, 3);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView activityName;

    public ItemGameWelfareTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 2 from layout markers and slot 3 from the id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemGameWelfareTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the icon and slot 3 the enter arrow, matching the base constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the marker tags that mapBindings used to place each bound view.
        this.activityIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.activityName = (android.widget.TextView) bindings[2];
        this.activityName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidate refreshes both views.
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
        // Returns false for any variable id other than the one for the community bean.
        if (218 == variableId) {
            setCommunityBean((com.dalsalor.yiyuan.bean.details.GameWelfareCommunityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommunityBean(@Nullable com.dalsalor.yiyuan.bean.details.GameWelfareCommunityBean CommunityBean) {
        this.mCommunityBean = CommunityBean;
        synchronized(this) {
            // Bit 0x1 also lies in the 0x3 mask, so a new bean updates both views on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock leaves a concurrent setter's bit for the next
            // pass instead of dropping it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.details.GameWelfareCommunityBean communityBean = mCommunityBean;
        java.lang.String communityBeanActivityIcon = null;
        java.lang.String communityBeanActivityName = null;

        // Example: with a null bean both strings stay null, so loadImage receives null and the
        // name is set to null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (communityBean != null) {
                    // read communityBean.activityIcon
                    communityBeanActivityIcon = communityBean.getActivityIcon();
                    // read communityBean.activityName
                    communityBeanActivityName = communityBean.getActivityName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.activityIcon, communityBeanActivityIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityName, communityBeanActivityName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): communityBean
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
