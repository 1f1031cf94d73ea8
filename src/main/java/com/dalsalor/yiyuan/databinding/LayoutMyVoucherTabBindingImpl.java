/*
 * Binds a tab label whose text comes from content and whose text color and background follow
 * selected. Each setter stores its value, raises its dirty bit, notifies property observers and
 * asks for a rebind. executeBindings later takes a snapshot of the bits and updates only the view
 * properties whose inputs changed. Bit 0x1 stands for selected, 0x2 for content and 0x4 for a full
 * refresh.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.mixiyou.xunwang7.R;

public class LayoutMyVoucherTabBindingImpl extends LayoutMyVoucherTabBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No ids are mapped, so both views are found through their layout tags, which fill a
        // two-slot array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    public LayoutMyVoucherTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutMyVoucherTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, but it is part of both masks in
                // executeBindings (0x5 and 0x6), so both the styling and the text are redone.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (21 == variableId) {
            setContent((String) variable);
        }
        else if (90 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that content changed; the view itself is refreshed on
        // the rebind that follows.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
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
            // Because the bits are copied and cleared under the lock, a setter that runs during
            // this pass raises its bit again and requests another pass, and its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String content = mContent;
        Boolean selected = mSelected;
        boolean selectedUnboxed = false;
        int textColor = 0;
        Drawable background = null;

        // For example, after setSelected alone dirtyFlags is 0x1: 0x1 & 0x5 is non-zero, so
        // styling runs, while 0x1 & 0x6 is zero, so the text is left alone. After setContent
        // alone, 0x2 gives the reverse.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox maps a null selected to false, so an unset state draws the unselected
            // color and background.
            selectedUnboxed = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x5L) != 0) {
                if (selectedUnboxed) {
                    dirtyFlags |= 0x10L | 0x40L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }
            textColor = getColorFromResource(this.mboundView1,
                    selectedUnboxed ? R.color.color_29bccc : R.color.color_FF5E5F66);
            // The drawable is loaded through AppCompatResources using the text view's own context.
            background = AppCompatResources.getDrawable(this.mboundView1.getContext(),
                    selectedUnboxed ? R.drawable.bg_tab_selected : R.drawable.bg_tab_unselected);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, background);
            this.mboundView1.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, content);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): content
        flag 2 (0x4L): null
    flag mapping end*/
}
