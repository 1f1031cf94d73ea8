/*
 * Shows or hides three permission rows of the permission dialog, each made of an icon, a title and
 * a description, from three boolean variables. Each setter stores its value, sets its own dirty
 * bit, notifies listeners and schedules a rebind. executeBindings then touches only the rows whose
 * bit is set, or all of them when the full-invalidation bit 0x8 is set. The constructor locates
 * the views, clears their tags and calls invalidateAll, so the first pass writes all three rows.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class DialogPermissionAuthBindingImpl extends DialogPermissionAuthBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without bound expressions get slots 10 to 14 by id; the tagged views occupy slots
        // 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.v_space, 11);
        sViewsWithIds.put(R.id.no, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.ok, 14);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public DialogPermissionAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 15 covers slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public DialogPermissionAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The superclass receives its fourteen views by slot index, so
        // each index must match the slot assigned through tags or sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.thirdIconView.setTag(null);
        this.secondIconView.setTag(null);
        this.firstIconView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thirdTitleView.setTag(null);
        this.thirdDescView.setTag(null);
        this.secondTitleView.setTag(null);
        this.secondDescView.setTag(null);
        this.firstTitleView.setTag(null);
        this.firstDescView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is kept, and every row mask below includes that
                // bit.
                mDirtyFlags = 0x8L;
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
        // Each accepted id maps to one setter. The cast unboxes the argument, so variable must be
        // a non-null Boolean or the call throws. Any other id returns false and changes nothing.
        if (92 == variableId) {
            setFirstPermissionGranted((boolean) variable);
        }
        else if (85 == variableId) {
            setSecondPermissionGranted((boolean) variable);
        }
        else if (67 == variableId) {
            setThirdPermissionGranted((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstPermissionGranted(boolean FirstPermissionGranted) {
        // As in the other two setters, the value is stored outside the lock and only the bit is
        // set inside it. The bit is 0x1 here, and 0x2 and 0x4 for the second and third setters.
        this.mFirstPermissionGranted = FirstPermissionGranted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setSecondPermissionGranted(boolean SecondPermissionGranted) {
        this.mSecondPermissionGranted = SecondPermissionGranted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setThirdPermissionGranted(boolean ThirdPermissionGranted) {
        this.mThirdPermissionGranted = ThirdPermissionGranted;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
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
        boolean firstPermissionGranted = false;
        boolean secondPermissionGranted = false;
        boolean thirdPermissionGranted = false;

        // 0xf covers all four bits, so the reads below run after any setter call or invalidation.
        if (((dirtyFlags & 0xfL) != 0)) {

                // Each mask is one variable's bit plus 0x8. For example, after
                // setSecondPermissionGranted alone the flags are 0x2, so only the 0xa checks pass
                // and the first and third rows are not rewritten.
                if (((dirtyFlags & 0xaL) != 0)) {
                        // read secondPermissionGranted
                        secondPermissionGranted = mSecondPermissionGranted;
                }
                if (((dirtyFlags & 0x9L) != 0)) {
                        // read firstPermissionGranted
                        firstPermissionGranted = mFirstPermissionGranted;
                }
                if (((dirtyFlags & 0xcL) != 0)) {
                        // read thirdPermissionGranted
                        thirdPermissionGranted = mThirdPermissionGranted;
                }
        }
        // When a row's mask is not hit, its local stays false but is never written to views, so an
        // untouched row keeps its earlier visibility.
        if ((dirtyFlags & 0xcL) != 0) {

            // The same boolean drives the icon, title and description of a row, so the three views
            // of one row always receive the same value.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.thirdIconView, thirdPermissionGranted);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.thirdTitleView, thirdPermissionGranted);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.thirdDescView, thirdPermissionGranted);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.secondIconView, secondPermissionGranted);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.secondTitleView, secondPermissionGranted);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.secondDescView, secondPermissionGranted);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.firstIconView, firstPermissionGranted);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.firstTitleView, firstPermissionGranted);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.firstDescView, firstPermissionGranted);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstPermissionGranted
        flag 1 (0x2L): secondPermissionGranted
        flag 2 (0x4L): thirdPermissionGranted
        flag 3 (0x8L): null
    flag mapping end*/
}
