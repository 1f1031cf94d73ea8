/*
 * Concrete binding for the open-server dialog that turns an OpenServerBean into visibility flags
 * and remark text. setOpenServer stores the bean, sets dirty bit 0x2 and schedules a rebind.
 * executeBindings snapshots and clears the flags; when bit 0x2 or 0x4 is set it derives three
 * booleans and the remark from the bean and applies them, and it then runs the included title
 * binding. The title binding is watched as local field 0, so its full-change notices set bit 0x1,
 * and invalidation, pending checks and the lifecycle owner are forwarded to it.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.ObservableScrollView;
import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.details.OpenData;
import com.dalsalor.yiyuan.bean.details.OpenServerBean;
import com.mixiyou.xunwang7.R;

import java.util.List;

public class DialogGameInfoOpenServiceBindingImpl extends DialogGameInfoOpenServiceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 root, 1 header, 2 content, 3 remark, 4 open-data text, 5 open title, 6
        // the included title binding, and 7 to 10 the views found by id (titleLayout, empty,
        // scroll view, list).
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"item_title_dialog_bottom"},
            new int[] {6},
            new int[] {R.layout.item_title_dialog_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 7);
        sViewsWithIds.put(R.id.empty, 8);
        sViewsWithIds.put(R.id.v_scroll_view, 9);
        sViewsWithIds.put(R.id.list, 10);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView openDataView;

    public DialogGameInfoOpenServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DialogGameInfoOpenServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching parameter of the abstract constructor, so
        // the slot order must stay in step with that parameter order.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[10]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[7]
            , (ItemTitleDialogBottomBinding) bindings[6]
            , (TextView) bindings[3]
            , (ObservableScrollView) bindings[9]
            );
        this.openTitle.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.openDataView = (TextView) bindings[4];
        this.openDataView.setTag(null);
        this.contentLayout.setTag(null);
        setContainedBinding(this.titleBinding);
        this.noOpenRemark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; it lies inside the 0x6 mask, so a full
                // invalidate recomputes every view derived from the bean.
                mDirtyFlags = 0x4L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the binding id of the openServer variable
        if (23 == variableId) {
            // A value of another type throws ClassCastException here rather than returning false.
            setOpenServer((OpenServerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpenServer(@Nullable OpenServerBean OpenServer) {
        this.mOpenServer = OpenServer;
        synchronized(this) {
            // Bit 0x2 marks the bean as changed; it is ORed in so a pending full invalidate (0x4)
            // is kept.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 23, openServer, has changed.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((ItemTitleDialogBottomBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBinding(ItemTitleDialogBottomBinding TitleBinding, int fieldId) {
        // 0 is the id for "all properties changed"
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
            // Snapshot and reset under the lock, so a setOpenServer call during the pass sets bits
            // for a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean openServerOpenDataIsEmpty = false;
        String openServerNoOpenRemark = null;
        List<OpenData> openServerDataList = null;
        boolean hasOpenData = false;
        boolean hasNoOpenRemark = false;
        boolean hasDataList = false;
        OpenServerBean openServer = mOpenServer;

        // Mask 0x6 covers the bean bit and the full-invalidate bit; a pass caused only by the
        // title binding (0x1) skips this block and leaves these views untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            if (openServer != null) {
                openServerOpenDataIsEmpty = openServer.openDataIsEmpty();
                openServerNoOpenRemark = openServer.getNoOpenRemark();
                openServerDataList = openServer.getDataList();
            }
            // Example: a bean whose open data is not empty, with remark "" and a three-item list,
            // gives hasOpenData true, hasNoOpenRemark false (empty text counts as no remark) and
            // hasDataList true. A null bean keeps the defaults, giving hasOpenData true and the
            // other two false.
            hasOpenData = !openServerOpenDataIsEmpty;
            hasNoOpenRemark = !TextUtils.isEmpty(openServerNoOpenRemark);
            // A null list counts as size 0, so hasDataList is false for both a null list and an
            // empty one.
            int dataListSize = openServerDataList != null ? openServerDataList.size() : 0;
            hasDataList = dataListSize > 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same mask guards the writes, so the defaults above never reach the views on a
            // pass that skipped the computation.
            ViewBindingAdapters.setViewVisibility(this.openTitle, hasDataList);
            ViewBindingAdapters.setViewVisibility(this.openDataView, hasOpenData);
            ViewBindingAdapters.setViewVisibility(this.contentLayout, hasNoOpenRemark);
            // The remark text is set on every pass through this block, whatever the visibility
            // flags are.
            TextViewBindingAdapter.setText(this.noOpenRemark, openServerNoOpenRemark);
        }
        // The child is run on every pass, including passes triggered only by its own 0x1 bit.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
