/*
 * Loads an image into the icon view from the String held in mText, whenever that value changes or
 * everything is invalidated. setText stores the value, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes the dirty mask under the lock and, if bit 0x1 or 0x2 is set, passes the
 * text to ImageBindingAdapter.loadImage with a null third argument. The other three views are only
 * exposed as fields and receive no bound values.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.dalsalor.yiyuan.custom.ProgressView;
import com.mixiyou.xunwang7.R;

public class FloatDownViewBindingImpl extends FloatDownViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 2);
        sViewsWithIds.put(com.game.sdk.R.id.progress, 3);
        // Views with these ids go into array slots 2, 3 and 4, while slot 1 is the icon and slot 0
        // the root.
        sViewsWithIds.put(R.id.iv_discount_game_icon, 4);
    }

    /**
     * Bit 0x1 marks new text and bit 0x2 a full invalidation, and -1 starts with both set.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout root;

    public FloatDownViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FloatDownViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[4]
            , (RoundImageView) bindings[1]
            , (ProgressView) bindings[3]
            , (View) bindings[2]
            );
        this.icon.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2, which the 0x3 test in executeBindings still
                // matches.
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
        // Only the id matched here is handled, and any other id returns false.
        if (42 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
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
        // Read after the mask is cleared, so a setText that runs during this pass sets its bit
        // again and causes another pass.
        String text = mText;

        if ((dirtyFlags & 0x3L) != 0) {

                ImageBindingAdapter.loadImage(this.icon, text, null);
        }
    }
}
