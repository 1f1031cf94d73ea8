/*
 * Shows one tag: its name in the label, its content color as the label's text color, and its color
 * list as the background view's tint. setGameTag sets bit 0x1 and schedules a pass.
 * executeBindings copies and clears the flags under the lock, then writes all three values when
 * 0x1 or 0x2 was set.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLabelNormalBindingImpl extends ItemLabelNormalBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemLabelNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root layout at 0, the background view at 1 and the label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemLabelNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        this.backgroundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 23 is accepted, and any other id returns false. A value of another type
        // throws ClassCastException.
        if (23 == variableId) {
            setGameTag((com.dalsalor.yiyuan.bean.main.GameTagListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameTag(@Nullable com.dalsalor.yiyuan.bean.main.GameTagListBean GameTag) {
        this.gameTag = GameTag;
        synchronized(this) {
            // The bit is set under the lock, so a change made during a pass stays for the next
            // one.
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
        int gameTagContentColor = 0;
        com.dalsalor.yiyuan.bean.main.GameTagListBean gameTag = this.gameTag;
        java.lang.String gameTagName = null;
        android.content.res.ColorStateList gameTagBgBackGround = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null tag leaves the color at 0, which as an ARGB int is fully transparent. It
                // also leaves null text and a null tint list, and a null tint list clears any
                // tint.
                if (gameTag != null) {
                    // read gameTag.contentColor
                    gameTagContentColor = gameTag.getContentColor();
                    // read gameTag.name
                    gameTagName = gameTag.getName();
                    // read gameTag.bgBackGround
                    gameTagBgBackGround = gameTag.getBgBackGround();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, gameTagName);
            this.labelText.setTextColor(gameTagContentColor);
            // Background tint lists exist only from API level 21, so older devices keep the
            // layout's own background. The text and its color are still set there.
            if (getBuildSdkInt() >= 21) {
                this.backgroundView.setBackgroundTintList(gameTagBgBackGround);
            }
        }
    }

}
