/*
 * Binds an OpenData entry to an open-service row. It shows the server and time texts, toggles an
 * extra icon when isFist equals 1, and picks the status icon drawable from reserveStatus.
 * setOpenData stores the value, sets bit 0x1 in mDirtyFlags under synchronized(this) and requests
 * a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears those bits and
 * redraws every bound view when either is set.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.details.OpenData;
import com.mixiyou.xunwang7.R;

public class ItemOpenServiceBindingImpl extends ItemOpenServiceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The day text is the only view found by id, in slot 5. Slots 0 to 4 are tagged views.
        sViewsWithIds.put(R.id.day, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView1;

    public ItemOpenServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 root layout, 1 extra icon, 2 time, 3 server, 4 status icon and 5
        // day.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemOpenServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.statusIcon.setTag(null);
        // Slot 1 is an ImageView with no field in the parent class, kept here for its visibility
        // binding.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        this.serverText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Called last so the first pass finds every view assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since either bit passes the 0x3 check.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 23. Other ids return false and leave mOpenData unchanged.
        if (23 == variableId) {
            setOpenData((com.dalsalor.yiyuan.bean.details.OpenData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpenData(@Nullable com.dalsalor.yiyuan.bean.details.OpenData OpenData) {
        // Stored before marking dirty so the scheduled pass reads it.
        this.mOpenData = OpenData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes inside an OpenData object show only after
        // setOpenData or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a concurrent setter's bit is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean openDataReserveStatus1 = false;
        String openDataTime = null;
        int openDataIsFist = 0;
        String openDataServer = null;
        int openDataReserveStatus = 0;
        OpenData openData = mOpenData;
        Drawable statusIconDrawable = null;
        boolean openDataIsFist1 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null openData both ints stay 0, so the comparisons below give false: the
                // extra icon gets false for visibility and the unselected drawable is chosen.
                if (openData != null) {
                    // read openData.isFist
                    openDataIsFist = openData.isFist();
                    // read openData.server
                    openDataServer = openData.getServer();
                    // read openData.time
                    openDataTime = openData.getTime();
                    // read openData.reserveStatus
                    openDataReserveStatus = openData.getReserveStatus();
                }


                // read openData.isFist == 1
                openDataIsFist1 = openDataIsFist == 1;
                // read openData.reserveStatus == 1
                openDataReserveStatus1 = openDataReserveStatus == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(openDataReserveStatus1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read openData.reserveStatus == 1 ? @drawable/ic_selected_open_server : @drawable/ic_unselect_open_server
                statusIconDrawable = AppCompatResources.getDrawable(this.statusIcon.getContext(), openDataReserveStatus1 ? R.drawable.ic_selected_open_server : R.drawable.ic_unselect_open_server);
        }
        // Only reserveStatus exactly 1 selects ic_selected_open_server, while 0 or 2 select
        // ic_unselect_open_server; the drawable is resolved through the status icon's context on
        // every pass. Likewise only isFist 1 passes true for the extra icon.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusIconDrawable);
            ViewBindingAdapters.setViewVisibility(this.mboundView1, openDataIsFist1);
            TextViewBindingAdapter.setText(this.serverText, openDataServer);
            TextViewBindingAdapter.setText(this.timeText, openDataTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
