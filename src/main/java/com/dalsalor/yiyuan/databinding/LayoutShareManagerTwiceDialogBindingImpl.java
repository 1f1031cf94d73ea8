/*
 * Fills the dialog views from a MangerTwiceBean using dirty flags. setData and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears the flags under the
 * lock, reads five strings from the bean, and pushes each string and a visibility flag into the
 * matching views. The bindings array is indexed by view position: slot 6 comes from the id map and
 * the other slots from tagged views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class LayoutShareManagerTwiceDialogBindingImpl extends LayoutShareManagerTwiceDialogBinding  {

    /**
     * No included layouts, so mapBindings gets null for includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the list's id to slot 6, the last of the seven slots that mapBindings fills.
        sViewsWithIds.put(R.id.rv_reason, 6);
    }
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;

    public LayoutShareManagerTwiceDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 7-element array, indexed 0 to 6, that the other
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutShareManagerTwiceDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 4, 5 and 2 become reasonList, cancelText, confirmText and secondTitleText; the
        // local field count is 0 because no observables are tracked.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags used by mapBindings frees each view's tag for other code.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.cancelText.setTag(null);
        this.confirmText.setTag(null);
        this.secondTitleText.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2, so the first executeBindings runs the
        // update block even before setData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 means a full refresh; it falls inside the 0x3 mask that executeBindings
                // tests.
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
        // Only variable id 24, the same id setData reports, is accepted; any other id returns
        // false and leaves mData unchanged.
        if (24 == variableId) {
            setData((com.dalsalor.yiyuan.bean.share.MangerTwiceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dalsalor.yiyuan.bean.share.MangerTwiceBean Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps any pending 0x2 bit, so a full refresh requested earlier is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 24 that setVariable accepts.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setData racing with this call sets a fresh
        // bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSecondTitle = null;
        java.lang.String dataFirstTitle = null;
        java.lang.String dataThirdTitle = null;
        com.dalsalor.yiyuan.bean.share.MangerTwiceBean data = mData;
        java.lang.String dataCancelString = null;
        java.lang.String dataConfirmString = null;
        boolean dataSecondTitleIsEmpty1 = false;
        boolean dataFirstTitleIsEmpty = false;
        boolean dataThirdTitleIsEmpty3 = false;

        // Either flag (0x1 or 0x2) triggers a full re-read; there are no finer per-field flags.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all five strings stay null; TextUtils.isEmpty(null) is true, so
                // all three visibility flags become false.
                if (data != null) {
                    // read data.secondTitle
                    dataSecondTitle = data.getSecondTitle();
                    // read data.firstTitle
                    dataFirstTitle = data.getFirstTitle();
                    // read data.thirdTitle
                    dataThirdTitle = data.getThirdTitle();
                    // read data.cancelString
                    dataCancelString = data.getCancelString();
                    // read data.confirmString
                    dataConfirmString = data.getConfirmString();
                }


                // read !data.secondTitle.empty
                dataSecondTitleIsEmpty1 = !android.text.TextUtils.isEmpty(dataSecondTitle);
                // read !data.firstTitle.empty
                dataFirstTitleIsEmpty = !android.text.TextUtils.isEmpty(dataFirstTitle);
                // read !data.thirdTitle.empty
                dataThirdTitleIsEmpty3 = !android.text.TextUtils.isEmpty(dataThirdTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each visibility flag is true when its title is non-empty, e.g. a first title of
            // "Abc" gives true and "" gives false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataFirstTitle);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.mboundView1, dataFirstTitleIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataThirdTitle);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.mboundView3, dataThirdTitleIsEmpty3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelText, dataCancelString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmText, dataConfirmString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTitleText, dataSecondTitle);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.secondTitleText, dataSecondTitleIsEmpty1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
