/*
 * Concrete binding for the double welfare item. It maps the root and two text views into a
 * three-slot array, then copies the bean's title and content into them on each binding pass.
 * setBean stores the bean, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2
 * instead. executeBindings does its work when either bit is set. The instance lock keeps updates
 * to mDirtyFlags from setBean, invalidateAll and executeBindings apart.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mixiyou.xunwang7.R;

/**
 * Generated binding of layout_wefare_double_item: finds its views by tag and id.
 */
public class LayoutWefareDoubleItemBindingImpl extends LayoutWefareDoubleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id bean lands in slot 1, the title view. Slot 2, the content view, is
        // found through its binding tag instead.
        sViewsWithIds.put(R.id.bean, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutWefareDoubleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the title at 1 and the content at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutWefareDoubleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh with no single variable changed. It is kept apart
                // from the bean's bit 0x1, and both fall inside the 0x3 mask.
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
            variableSet = false;
            // Returns false for any id, so the bean must be supplied through setBean rather than
            // by variable id.
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.dalsalor.yiyuan.bean.game.GameWelfareDescBean bean) {
        this.mBean = bean;
        synchronized(this) {
            // Only the bean bit is set; no property change is announced to observers.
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
            mDirtyFlags = 0;
        }
        // Reading mBean once into a local lets both getters use the same object for the whole
        // pass.
        com.dalsalor.yiyuan.bean.game.GameWelfareDescBean bean = mBean;
        String beanTitle = null;
        String beanContent = null;

        // The 0x3 mask covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2;
        // after setBean they are 0x1, and 0x1 & 0x3 = 1. Either way both views are written.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean, both locals stay null and both views are given null text
                // instead of keeping their earlier text.
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.content
                    beanContent = bean.getContent();
                }
            TextViewBindingAdapter.setText(this.mboundView1, beanTitle);
            TextViewBindingAdapter.setText(this.mboundView2, beanContent);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
