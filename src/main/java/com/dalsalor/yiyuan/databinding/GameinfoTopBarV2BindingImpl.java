/*
 * Fades parts of a toolbar with two alpha values. primaryAlpha drives five bound views, four icons
 * and the background view, and secondaryAlpha drives the other four icons. Each setter stores its
 * boxed Float, sets its dirty bit under the lock and requests a rebind. executeBindings snapshots
 * and clears the flags, unboxes only the values whose bit or the everything bit 0x4 is set, and
 * applies them with setAlpha. The two alphas are independent, so changing one never rewrites the
 * views of the other.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class GameinfoTopBarV2BindingImpl extends GameinfoTopBarV2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the download-count text and the line view are found by id, in slots 10 and 11. The
        // toolbar, the background view and the eight icons carry binding expressions and are
        // located by tag in slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_download_num, 10);
        sViewsWithIds.put(R.id.v_line, 11);
    }

    public GameinfoTopBarV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public GameinfoTopBarV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[1]
            );
        // Clears the binding tags on the ten views located by tag once they are held in fields.
        this.ivIcon1.setTag(null);
        this.ivIcon2.setTag(null);
        this.ivIcon3.setTag(null);
        this.ivIcon4.setTag(null);
        this.ivIcon5.setTag(null);
        this.ivIcon6.setTag(null);
        this.ivIcon7.setTag(null);
        this.ivIcon8.setTag(null);
        this.toolbar.setTag(null);
        this.viewBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the everything bit and is part of both masks 0x5 and 0x6, so a full
                // invalidation reapplies both alphas.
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
        // Id 3 maps to primaryAlpha and id 2 to secondaryAlpha, the same ids their setters pass to
        // notifyPropertyChanged. A value that is not a Float fails the cast with
        // ClassCastException.
        if (3 == variableId) {
            setPrimaryAlpha((java.lang.Float) variable);
        }
        else if (2 == variableId) {
            setSecondaryAlpha((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSecondaryAlpha(@Nullable java.lang.Float SecondaryAlpha) {
        // Bit 0x2 sits only in mask 0x6, so this rewrites the secondary group alone.
        this.secondaryAlpha = SecondaryAlpha;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setPrimaryAlpha(@Nullable java.lang.Float PrimaryAlpha) {
        // Bit 0x1 sits only in mask 0x5, so this rewrites the primary group alone.
        this.primaryAlpha = PrimaryAlpha;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock so that a setter racing with this pass leaves
        // its bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float primaryAlpha = this.primaryAlpha;
        java.lang.Float secondaryAlpha = this.secondaryAlpha;
        float primaryAlphaFloat = 0f;
        float secondaryAlphaFloat = 0f;

        // 0x5 is primaryAlpha (0x1) or the everything bit (0x4). safeUnbox turns a null Float into
        // 0f, so clearing primaryAlpha makes its views fully transparent instead of throwing.
        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(primaryAlpha)
                primaryAlphaFloat = androidx.databinding.ViewDataBinding.safeUnbox(primaryAlpha);
        }
        // 0x6 is secondaryAlpha (0x2) or the everything bit. For example, setSecondaryAlpha(0.5f)
        // followed by a pass with flags 0x2 fails the 0x5 test, so only the four secondary icons
        // change to 0.5.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(secondaryAlpha)
                secondaryAlphaFloat = androidx.databinding.ViewDataBinding.safeUnbox(secondaryAlpha);
        }
        // setAlpha needs API 11
        if ((dirtyFlags & 0x5L) != 0 && getBuildSdkInt() >= 11) {
            // An alpha of 0 makes a view invisible to the eye, but it keeps its layout space and
            // still receives touches.
            this.ivIcon1.setAlpha(primaryAlphaFloat);
            this.ivIcon3.setAlpha(primaryAlphaFloat);
            this.ivIcon5.setAlpha(primaryAlphaFloat);
            this.ivIcon6.setAlpha(primaryAlphaFloat);
            this.viewBg.setAlpha(primaryAlphaFloat);
        }
        if ((dirtyFlags & 0x6L) != 0 && getBuildSdkInt() >= 11) {
            this.ivIcon2.setAlpha(secondaryAlphaFloat);
            this.ivIcon4.setAlpha(secondaryAlphaFloat);
            this.ivIcon7.setAlpha(secondaryAlphaFloat);
            this.ivIcon8.setAlpha(secondaryAlphaFloat);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): primaryAlpha
        flag 1 (0x2L): secondaryAlpha
        flag 2 (0x4L): null
    flag mapping end*/
}
