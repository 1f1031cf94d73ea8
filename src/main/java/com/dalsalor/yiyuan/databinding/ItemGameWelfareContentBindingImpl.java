/*
 * Fills a welfare-activity row from one GameWelfareCommunityBean: an icon loaded from a URL string
 * plus three text views. setCommunityBean and invalidateAll set bits in mDirtyFlags and request a
 * rebind, and executeBindings takes those bits under a lock and, when either bit is set, pushes
 * all four values to their views. The root layout and the content view are held here because the
 * base class does not declare them.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mixiyou.xunwang7.R;

public class ItemGameWelfareContentBindingImpl extends ItemGameWelfareContentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_enter has an id but no bound expression, so it is placed by id into slot 5 of the
        // 6-slot array.
        sViewsWithIds.put(R.id.iv_enter, 5);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView content;

    public ItemGameWelfareContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 4 from layout markers and slot 5 from the id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemGameWelfareContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order: 1 icon, 5 enter icon, 3 countdown, 2
        // name; slots 0 and 4 are kept in this class.
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the marker tags that mapBindings used to place each bound view.
        this.activityIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.content = (android.widget.TextView) bindings[4];
        this.content.setTag(null);
        this.countDown.setTag(null);
        this.activityName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask checked in executeBindings, so a full invalidate
                // refreshes all four views.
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
            // Bit 0x1 also lies in the 0x3 mask, so a new bean updates every view on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent setCommunityBean from being
            // lost; its bit is left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.details.GameWelfareCommunityBean communityBean = mCommunityBean;
        java.lang.String communityBeanActivityIcon = null;
        java.lang.String communityBeanContent = null;
        java.lang.String communityBeanActivityName = null;
        java.lang.String communityBeanCountDown = null;

        // Example: a null bean leaves all four strings null, so loadImage receives null and the
        // three text views are given null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (communityBean != null) {
                    // read communityBean.activityIcon
                    communityBeanActivityIcon = communityBean.getActivityIcon();
                    // read communityBean.content
                    communityBeanContent = communityBean.getContent();
                    // read communityBean.activityName
                    communityBeanActivityName = communityBean.getActivityName();
                    // read communityBean.countDown
                    communityBeanCountDown = communityBean.getCountDown();
                }
        }
        // Runs whenever either bit is set, updating all four views together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.activityIcon, communityBeanActivityIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, communityBeanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countDown, communityBeanCountDown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityName, communityBeanActivityName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): communityBean
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
