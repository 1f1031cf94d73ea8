/*
 * Concrete binding for item_game_server that copies a NewMessageDetailBean's creation time and
 * title into two text views. mapBindings fills five slots: 0 to 2 are the outer root and the two
 * tagged text views, and 3 and 4 are the card layout and the RecyclerView found by id.
 * setDetailBean marks dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings clears the
 * bits under the lock and rewrites both texts when either bit is set. The card and the list are
 * only exposed as fields.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class ItemGameServerBindingImpl extends ItemGameServerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both entries are views without a binding expression. The list's id comes from
        // com.game.sdk.R rather than the app's R, so slot 4 is filled only if the layout uses that
        // id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_card, 3);
        sViewsWithIds.put(com.game.sdk.R.id.rv, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGameServerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemGameServerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );

        // The outer root is held only in this subclass; the base's rootLayout field is the inner
        // card from slot 3.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.createTimeView.setTag(null);
        this.titleView.setTag(null);

        setRootTag(root);
        // Flag 0x2 makes the first pass write both texts even before a bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only this variable id is accepted; any other id returns false.
        if (23 == variableId) {
            setDetailBean((com.dalsalor.yiyuan.bean.message.NewMessageDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailBean(@Nullable com.dalsalor.yiyuan.bean.message.NewMessageDetailBean DetailBean) {
        this.mDetailBean = DetailBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot then clear, so an update that races with the bind is kept for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String detailBeanCreateTimeStr = null;
        com.dalsalor.yiyuan.bean.message.NewMessageDetailBean detailBean = mDetailBean;
        java.lang.String detailBeanTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both texts are set to null, which clears whatever a previous
                // bean left in these views.
                if (detailBean != null) {
                    // read detailBean.createTimeStr
                    detailBeanCreateTimeStr = detailBean.getCreateTimeStr();
                    // read detailBean.title
                    detailBeanTitle = detailBean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, detailBeanCreateTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, detailBeanTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailBean
        flag 1 (0x2L): null
    flag mapping end*/
}
