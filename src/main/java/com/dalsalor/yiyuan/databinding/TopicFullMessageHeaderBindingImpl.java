/*
 * Drives the visibility of the full message header from three Boolean variables and attaches the
 * click listener to the action view. Each setter stores its value, ORs a dirty bit under the lock,
 * notifies the property and requests a rebind. executeBindings snapshots and clears the bits,
 * unboxes only the values whose bits are set, and updates only the views that depend on them. Bits
 * 0x1 to 0x8 belong to showTitle, showDetail, showAction and click, 0x10 belongs to invalidateAll,
 * and 0x20 or 0x40 are added during a rebind to record whether showDetail is false or true.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;

public class TopicFullMessageHeaderBindingImpl extends TopicFullMessageHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // A null ID map means every bound view, root included, is found through binding tags
        // placed in the layout; mapBindings fills six slots.
        sViewsWithIds = null;
    }

    public TopicFullMessageHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TopicFullMessageHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order comes from the layout's tags: 0 root, 1 action, 2 divider, 3 title, 4 icon, 5
        // detail.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.detailView.setTag(null);
        this.actionView.setTag(null);
        this.titleView.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask that executeBindings tests (0x11, 0x13, 0x14, 0x18),
                // so a full invalidate rewrites all views and the listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric IDs map to the variables as 173 showTitle, 68 showDetail, 159 showAction and
        // 17 click; an unknown ID returns false, and a value of the wrong type throws
        // ClassCastException.
        if (173 == variableId) {
            setShowTitle((Boolean) variable);
        }
        else if (68 == variableId) {
            setShowDetail((Boolean) variable);
        }
        else if (159 == variableId) {
            setShowAction((Boolean) variable);
        }
        else if (17 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowDetail(@Nullable Boolean showDetail) {
        this.mShowDetail = showDetail;
        synchronized(this) {
            // 0x2 appears only in mask 0x13, because the icon and detail views depend on both the
            // detail and title values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setShowAction(@Nullable Boolean showAction) {
        this.mShowAction = showAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    public void setShowTitle(@Nullable Boolean showTitle) {
        this.mShowTitle = showTitle;
        synchronized(this) {
            // 0x1 appears in masks 0x11 and 0x13, so a title change refreshes both the title group
            // and the detail group.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized(this) {
            // Only mask 0x18 contains this bit, so a listener change touches nothing but
            // actionView's listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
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
            // The bits are copied and cleared under the lock, so setters that run during the pass
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showTitle = mShowTitle;
        Boolean showDetail = mShowDetail;
        Boolean showAction = mShowAction;
        View.OnClickListener click = mClick;
        boolean showDetailAndTitle = false;
        boolean showTitleSafeUnboxShowTitle = false;
        boolean showDetailSafeUnboxShowDetail = false;
        boolean showActionSafeUnboxShowAction = false;

        // ViewDataBinding.safeUnbox turns a null Boolean into false, so a variable that was never
        // set hides its views.
        if ((dirtyFlags & 0x11L) != 0) {
                // read safeUnbox(showTitle)
                showTitleSafeUnboxShowTitle = ViewDataBinding.safeUnbox(showTitle);
        }
        if ((dirtyFlags & 0x13L) != 0) {
                // read safeUnbox(showDetail)
                showDetailSafeUnboxShowDetail = ViewDataBinding.safeUnbox(showDetail);
            if((dirtyFlags & 0x13L) != 0) {
                // 0x40 marks detail as true and 0x20 marks it false; only 0x40 causes the title to
                // be read again below.
                if(showDetailSafeUnboxShowDetail) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // read safeUnbox(showAction)
                showActionSafeUnboxShowAction = ViewDataBinding.safeUnbox(showAction);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // When only showDetail changed, mask 0x11 did not match and the title was never
                // unboxed; this read makes the combined value use the current title. Example:
                // dirty bits 0x2 with detail true and title true set 0x40, read title as true, and
                // show the icon and detail views.
                showTitleSafeUnboxShowTitle = ViewDataBinding.safeUnbox(showTitle);
        }
        // the detail views are shown only while the title is shown as well
        if ((dirtyFlags & 0x13L) != 0 && showDetailSafeUnboxShowDetail) {
                // Example: detail true and title false give false; detail false leaves the value
                // false without looking at the title.
                showDetailAndTitle = showTitleSafeUnboxShowTitle;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The root layout shares the title switch, so a false title hides the whole header
            // along with the title and divider.
            ViewBindingAdapters.setViewVisibility(this.rootLayout, showTitleSafeUnboxShowTitle);
            ViewBindingAdapters.setViewVisibility(this.titleView, showTitleSafeUnboxShowTitle);
            ViewBindingAdapters.setViewVisibility(this.dividerView, showTitleSafeUnboxShowTitle);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.iconView, showDetailAndTitle);
            ViewBindingAdapters.setViewVisibility(this.detailView, showDetailAndTitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.actionView, showActionSafeUnboxShowAction);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Also runs on a full invalidate, so a null click leaves actionView without a
            // listener.
            this.actionView.setOnClickListener(click);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
