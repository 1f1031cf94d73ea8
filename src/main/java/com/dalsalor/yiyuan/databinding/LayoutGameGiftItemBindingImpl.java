/*
 * Binds a GiftWelfareBean to the gift item. setGiftWelfare stores the bean, sets a dirty bit and
 * schedules a rebind; executeBindings later copies the bean's progress, icon, description and
 * remaining-count text into the four views. Dirty bit 0x1 means the bean was replaced and 0x2
 * means full invalidation; either one leads to the same view updates. The bean is not observed, so
 * changes inside it appear only after setGiftWelfare or invalidateAll is called again.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutGameGiftItemBindingImpl extends LayoutGameGiftItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutGameGiftItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots: root 0, icon 1, description 2, surplus text 3 and progress 4. With no ID
        // map, all of them are located by binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutGameGiftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[4]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used to locate these views are cleared once the views are held in fields.
        this.progressBar.setTag(null);
        this.giftIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descText.setTag(null);
        this.surplusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 is set by setGiftWelfare.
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
        // 24 is the id this binding uses for giftWelfare, the same value passed to
        // notifyPropertyChanged below; any other id returns false.
        if (24 == variableId) {
            // The cast fails with ClassCastException if the value is not a GiftWelfareBean.
            setGiftWelfare((com.dalsalor.yiyuan.bean.game.GiftWelfareBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftWelfare(@Nullable com.dalsalor.yiyuan.bean.game.GiftWelfareBean GiftWelfare) {
        this.mGiftWelfare = GiftWelfare;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified before the rebind is requested, so the views change only
        // on the next pass.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setGiftWelfare during the pass sets a
        // new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giftWelfareSurplusString = null;
        int giftWelfareGiftProcess = 0;
        java.lang.String giftWelfareDesc = null;
        // Reading the field once into a local means all four values come from the same bean, even
        // if the field is replaced mid-pass.
        com.dalsalor.yiyuan.bean.game.GiftWelfareBean giftWelfare = mGiftWelfare;
        java.lang.String giftWelfareIcon = null;

        // 0x3 covers both bits. After construction the flags are 0x2 and after setGiftWelfare they
        // hold 0x1, so either case passes this test.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the locals at null and 0, so the progress is set to 0 and
                // both texts are set to null below.
                if (giftWelfare != null) {
                    // read giftWelfare.surplusString
                    giftWelfareSurplusString = giftWelfare.getSurplusString();
                    // read giftWelfare.desc
                    giftWelfareDesc = giftWelfare.getDesc();
                    // read giftWelfare.icon
                    giftWelfareIcon = giftWelfare.getIcon();
                    // read giftWelfare.giftProcess
                    giftWelfareGiftProcess = giftWelfare.getGiftProcess();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A repeated test on the same mask, so the views are written exactly when the values
            // were read.
            this.progressBar.setProgress(giftWelfareGiftProcess);
            // Icon loading goes through the project's own adapter, with null as the third
            // argument.
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.giftIcon, giftWelfareIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, giftWelfareDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surplusText, giftWelfareSurplusString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
