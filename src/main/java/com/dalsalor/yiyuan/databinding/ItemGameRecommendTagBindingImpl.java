/*
 * Binds one recommend-tag row: the GameRecommendTagBean's icon goes to the ImageView through
 * ImageBindingAdapter.loadImage and its name goes to the TextView. setRecommendTag and setVariable
 * store the bean, set dirty bit 0x1 and request a rebind, and invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the bits under the instance lock and, if either bit is
 * set, reads the bean and writes both values to the views. The three views are slots 0 to 2 of the
 * array built by mapBindings, and no view is looked up by id alone.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.binding.ImageBindingAdapter;

public class ItemGameRecommendTagBindingImpl extends ItemGameRecommendTagBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemGameRecommendTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots because the layout has three tagged views (the root, the image and the
        // text); sIncludes and sViewsWithIds are null, so no included layouts or id-only views are
        // mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemGameRecommendTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view, so the view no longer
        // carries that marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        // Replaces the all-ones initial value of the field with 0x2, so the first executeBindings
        // runs the bind block even before any bean is set.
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
        // Only this one variable id is accepted; any other id returns false, which tells the
        // caller this binding does not hold that variable.
        if (97 == variableId) {
            setRecommendTag((com.dalsalor.yiyuan.bean.details.GameRecommendTagBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendTag(@Nullable com.dalsalor.yiyuan.bean.details.GameRecommendTagBean RecommendTag) {
        // The bean is stored before the flag is raised, and executeBindings reads mRecommendTag
        // only after taking the flags, so a pass triggered by this call sees the new bean.
        this.mRecommendTag = RecommendTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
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
            // Snapshot and clear under the lock: a setter that runs while the views are being
            // written sets a fresh bit and gets its own pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recommendTagName = null;
        com.dalsalor.yiyuan.bean.details.GameRecommendTagBean recommendTag = mRecommendTag;
        java.lang.String recommendTagIcon = null;

        // Mask 0x3 covers both flags. After setRecommendTag alone the flags are 0x1, and 0x1 & 0x3
        // = 1, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null, so the image loader receives a null
                // icon and the text view is given null text.
                if (recommendTag != null) {
                    // read RecommendTag.name
                    recommendTagName = recommendTag.getName();
                    // read RecommendTag.icon
                    recommendTagIcon = recommendTag.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadImage(this.mboundView1, recommendTagIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recommendTagName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendTag
        flag 1 (0x2L): null
    flag mapping end*/
}
