/*
 * Fills the open-server screen from one OpenServerBean. setOpenServer stores the bean, sets dirty
 * bit 0x1 under the lock and schedules a rebind; executeBindings then derives three visibilities
 * and one text from it. The variable bit and the full-rebind bit 0x2 both lead to the same single
 * update path, so any change refreshes all four bound views. The root and openDataHint are held
 * only here; the other views are superclass fields filled through the constructor.
 */
package com.dalsalor.yiyuan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.details.OpenData;
import com.dalsalor.yiyuan.bean.details.OpenServerBean;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.mixiyou.xunwang7.R;

import java.util.List;

public class ActivityNewOpenSerBindingImpl extends ActivityNewOpenSerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only titleLayout, empty and list are found by id, in slots 5 to 7. Slots 0 to 4 are the
        // tag-located views whose tags the constructor clears.
        sViewsWithIds.put(R.id.titleLayout, 5);
        sViewsWithIds.put(R.id.empty, 6);
        sViewsWithIds.put(R.id.list, 7);
    }
    // 0x1: openSer changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView openDataHint;
    public ActivityNewOpenSerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityNewOpenSerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[1]
            , (TitleLayout) bindings[5]
            , (TextView) bindings[2]
            );
        this.noOpenRemark.setTag(null);
        // Slots 0 and 3 are not passed to the superclass, so this class keeps them as rootLayout
        // and openDataHint.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.openDataHint = (TextView) bindings[3];
        this.openDataHint.setTag(null);
        this.topRemark.setTag(null);
        this.topText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 alone matches the 0x3 mask in
                // executeBindings.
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
        // Only id 23 is handled. Any other id returns false so callers can tell the layout lacks
        // it.
        if (23 == variableId) {
            setOpenServer((OpenServerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpenServer(@Nullable OpenServerBean OpenSer) {
        this.openSer = OpenSer;
        // Locked so the read-and-clear in executeBindings cannot lose this bit.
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
            mDirtyFlags = 0;
        }
        OpenServerBean openSer = this.openSer;
        boolean openSerOpenDataIsEmpty = false;
        boolean openSerNoOpenRemarkIsEmpty = false;
        boolean openDataVisible = false;
        boolean topRemarkVisible = false;
        boolean dataListNotEmpty = false;
        java.lang.String openSerNoOpenRemark = null;
        List<OpenData> openSerDataList = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the defaults give: openDataHint visible (openDataIsEmpty stays
                // false), topRemark hidden (a null remark counts as empty) and noOpenRemark hidden
                // (list size 0).
                if (openSer != null) {
                    // read openSer.openDataIsEmpty
                    openSerOpenDataIsEmpty = openSer.openDataIsEmpty();
                    // read openSer.noOpenRemark
                    openSerNoOpenRemark = openSer.getNoOpenRemark();
                    // read openSer.dataList
                    openSerDataList = openSer.getDataList();
                }
                openDataVisible = !openSerOpenDataIsEmpty;
                // TextUtils.isEmpty is true for both null and an empty string, so either one hides
                // topRemark.
                openSerNoOpenRemarkIsEmpty = TextUtils.isEmpty(openSerNoOpenRemark);
                // A null list counts as size 0. Example: a list of 3 gives dataListNotEmpty true
                // and shows noOpenRemark.
                int openSerDataListSize = openSerDataList != null ? openSerDataList.size() : 0;
                topRemarkVisible = !openSerNoOpenRemarkIsEmpty;
                dataListNotEmpty = openSerDataListSize > 0;
            }

        if ((dirtyFlags & 0x3L) != 0) {
            // noOpenRemark depends on the list having entries, not on the remark text. The remark
            // text goes to topText and controls topRemark.
            ViewBindingAdapters.setViewVisibility(this.noOpenRemark, dataListNotEmpty);
            ViewBindingAdapters.setViewVisibility(this.openDataHint, openDataVisible);
            ViewBindingAdapters.setViewVisibility(this.topRemark, topRemarkVisible);
            TextViewBindingAdapter.setText(this.topText, openSerNoOpenRemark);
        }
    }
}
