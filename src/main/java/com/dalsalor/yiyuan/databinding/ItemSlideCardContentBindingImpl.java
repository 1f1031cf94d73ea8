/*
 * Binds the slide card's four inputs to its views. setIconUrl, setSubtitle, setExpanded and
 * setName each set their own dirty bit (0x1, 0x2, 0x4 and 0x8) and request a rebind, while
 * invalidateAll sets 0x10. executeBindings then updates only the views that depend on a set bit,
 * and each mask pairs one input bit with 0x10. The expanded flag drives visibility, the name feeds
 * two text views, and the subtitle and icon URL feed one view each.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.mixiyou.xunwang7.R;

public class ItemSlideCardContentBindingImpl extends ItemSlideCardContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // card_container, cl_root and view_centre are found by id and stored in slots 7, 5 and 6.
        // Slots 0 to 4 hold the five tagged views, so eight slots are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_container, 7);
        sViewsWithIds.put(R.id.cl_root, 5);
        sViewsWithIds.put(R.id.view_centre, 6);
    }

    public ItemSlideCardContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemSlideCardContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Tags are reset only on the five views taken from slots 0 to 4. Views found by id are
        // left unchanged.
        this.root.setTag(null);
        this.icon.setTag(null);
        this.nameView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        // Sets 0x10 so the first executeBindings refreshes every view whether or not any setter
        // has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 61, 104, 186 and 195 select iconUrl, subtitle, expanded and name. Any other id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (61 == variableId) {
            setIconUrl((java.lang.String) variable);
        }
        else if (104 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (186 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (195 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconUrl(@Nullable String IconUrl) {
        this.mIconUrl = IconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            // Bit 0x4 affects only the three visibility calls guarded by mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x8 reaches both nameView and detailView through mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(195);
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
        java.lang.String iconUrl = mIconUrl;
        java.lang.String subtitle = mSubtitle;
        java.lang.Boolean expanded = mExpanded;
        java.lang.String name = mName;
        boolean dirtyExpandedUnboxed = false;
        boolean expandedUnboxed = false;
        boolean expandedNotExpandedUnboxed = false;

        // safeUnbox maps null to false. For example, a null expanded gives dirtyExpandedUnboxed
        // false and expandedNotExpandedUnboxed true, and Boolean.TRUE gives true and false.
        if ((dirtyFlags & 0x14L) != 0) {
            // read safeUnbox(expanded)

            dirtyExpandedUnboxed = ViewDataBinding.safeUnbox(expanded);
            // read safeUnbox(expanded)
            expandedUnboxed = ViewDataBinding.safeUnbox(expanded);
            // read !safeUnbox(expanded)
            expandedNotExpandedUnboxed = ViewDataBinding.safeUnbox(!expandedUnboxed);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // nameView receives the opposite flag from the other two views, so changing expanded
            // flips all three at once. The subtitle and detail views go through
            // setInvisibleVisibility instead of setViewVisibility.
            ViewBindingAdapters.setViewVisibility(this.nameView, expandedNotExpandedUnboxed);
            ViewBindingAdapters.setInvisibleVisibility(this.subtitleView, dirtyExpandedUnboxed);
            ViewBindingAdapters.setInvisibleVisibility(this.detailView, dirtyExpandedUnboxed);
        }
        // 0x12 means a new subtitle or a full refresh. Changing only expanded leaves the subtitle
        // text alone.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both views show the name, so a setName change must refresh both of them under one
            // mask.
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.detailView, name);
        }
        // 0x11 means the icon reloads only for a new URL or a full refresh. Toggling expanded
        // never reloads the image.
        if ((dirtyFlags & 0x11L) != 0) {
            ImageBindingAdapter.loadImage(this.icon, iconUrl, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
