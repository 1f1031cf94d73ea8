/*
 * Binds the start-VIP layout's views and pushes the red-point description into its text view.
 * mapBindings fills six slots, and five of them go to the base class. setRedPointDes stores the
 * string, sets flag 0x1, notifies observers and requests a rebind. executeBindings later copies
 * the stored string into tvRedPointDes when that flag or the full-rebind flag is set.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class FragmentStartVipBindingImpl extends FragmentStartVipBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 has no entry because tvRedPointDes carries a binding expression, and mapBindings
        // finds it through its binding tag instead of an id.
        sViewsWithIds.put(R.id.ll_root, 2);
        sViewsWithIds.put(R.id.iv_title, 3);
        sViewsWithIds.put(R.id.tv_redPoint_des, 4);
        sViewsWithIds.put(com.game.sdk.R.id.iv_more, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public FragmentStartVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentStartVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root CardView in slot 0 and the bound text view both have their binding tags cleared
        // once mapping is done.
        this.mboundView0.setTag(null);
        this.tvRedPointDes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag, and setRedPointDes sets bit 0x1.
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
        // Id 100 is the same id that setRedPointDes passes to notifyPropertyChanged; any other id
        // returns false as not handled.
        if (100 == variableId) {
            setRedPointDes((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRedPointDes(@Nullable java.lang.String RedPointDes) {
        this.mRedPointDes = RedPointDes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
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
            // Flags are copied and cleared under the lock, so a setter that runs during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String redPointDes = mRedPointDes;
        // Mask 0x3 covers both bits: after only setRedPointDes the flags are 0x1, 0x1 & 0x3 is 1
        // and the text is set; after invalidateAll they are 0x2, and the text is set as well.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedPointDes, redPointDes);
        }
    }
    /* flag mapping
        flag 0 (0x1L): redPointDes
        flag 1 (0x2L): null
    flag mapping end*/
}
