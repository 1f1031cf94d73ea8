/*
 * Binds a GameTagListBean to the label views. Setting the tag stores it, marks a dirty bit and
 * requests a rebind; executeBindings later copies the tag's name, text colour and background tint
 * onto the views. Dirty state lives in mDirtyFlags, guarded by synchronizing on the binding. Bit
 * 0x1 stands for the tag and bit 0x2 for a full refresh requested by invalidateAll.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mixiyou.xunwang7.R;

public class NewLabelLayoutBindingImpl extends NewLabelLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon is located by its id rather than by a binding tag and lands in slot 3 of the
        // four-slot array built below. Slot 0 is the root, 1 the background and 2 the name.
        sViewsWithIds.put(R.id.new_label_iv, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NewLabelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public NewLabelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // The binding tags are cleared from the captured views, and setRootTag ties this binding
        // to its root view.
        this.labelName.setTag(null);
        this.labelBackground.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them in. 0x2 alone is enough, because
                // executeBindings treats any bit in 0x3 as a reason to rebind every view.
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
        // 23 is the id this binding uses for gameTag, the same value passed to
        // notifyPropertyChanged below. Any other id returns false, and a value of the wrong type
        // fails the cast.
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
        this.mGameTag = GameTag;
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
        // The flags are copied and cleared under the lock, so a setter called while binding runs
        // marks fresh work instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameTagName = null;
        android.content.res.ColorStateList gameTagBgBackGround = null;
        int gameTagContentColor = 0;
        com.dalsalor.yiyuan.bean.main.GameTagListBean gameTag = mGameTag;

        // Example: after setGameTag the flags are 0x1, and 0x1 & 0x3 is nonzero, so the tag is
        // read. A null tag leaves the name null, the colour 0 and the tint null. That clears the
        // text, gives a fully transparent text colour and removes the tint.
        if ((dirtyFlags & 0x3L) != 0) {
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
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelName, gameTagName);
            this.labelName.setTextColor(gameTagContentColor);
            // The tint is applied only on API 21 and above; older devices keep the layout's own
            // background.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                this.labelBackground.setBackgroundTintList(gameTagBgBackGround);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameTag
        flag 1 (0x2L): null
    flag mapping end*/
}
