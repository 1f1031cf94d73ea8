/*
 * Binds a GameTagBean to the tag tile: the icon URL goes to the image view and the tag name to the
 * text view in slot 2. Setting the tag raises bit 0x1 and requests a rebind. executeBindings
 * clears the bits under the lock, reads both values when bit 0x1 or 0x2 is set, and applies the
 * title text style only on a full rebind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.binding.ImageBindingAdapter;

import viewstyle.ViewStateHelper;

public class LayoutDiscoverBottomGameBindingImpl extends LayoutDiscoverBottomGameBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view in this layout carries a binding tag, so mapBindings finds all
        // three slots by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView2;

    public LayoutDiscoverBottomGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are the root container (0), the tag image (1) and the name text (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutDiscoverBottomGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.ctsContainView.setTag(null);
        this.ivTagView.setTag(null);
        // The name text has no field in the base class, so this class keeps its own reference to
        // it.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, so executeBindings reads the bean and also applies the style in
                // the same pass.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // setVariable with id 24 routes to setGameTag; any other id returns false.
        if (24 == variableId) {
            setGameTag((com.dalsalor.yiyuan.bean.category.GameTagBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameTag(@Nullable com.dalsalor.yiyuan.bean.category.GameTagBean GameTag) {
        this.mGameTag = GameTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified at once, but the views change only when the queued rebind runs.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setGameTag that arrives during this pass
            // raises a new bit and causes another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.category.GameTagBean gameTag = mGameTag;
        java.lang.String gameTagIcon = null;
        java.lang.String gameTagTagName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean, both the icon URL and the name stay null and are passed on as
                // null.
                if (gameTag != null) {
                    // read gameTag.icon
                    gameTagIcon = gameTag.getIcon();
                    // read gameTag.tagName
                    gameTagTagName = gameTag.getTagName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.ivTagView, gameTagIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, gameTagTagName);
        }
        // Example: right after construction the flags are 0x2, so the style is applied; a later
        // setGameTag gives 0x1, so only the image and text update.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewStateHelper.setTitleTextStyle(this.mboundView2, true);
        }
    }
    // dirty flag: 0x1 = gameTag changed, 0x2 = full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
