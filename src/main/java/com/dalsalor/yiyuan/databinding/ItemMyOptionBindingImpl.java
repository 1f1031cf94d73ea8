/*
 * Fills an option row from an OptionBean. setOption, or setVariable with id 218, stores the bean,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later loads the icon URL into ivIcon
 * through ImageBindingAdapter and writes the name into tvName. Bit 0x2 stands for invalidateAll,
 * so the mask 0x3 covers both a new bean and a full refresh. The arrow and right-hand text views
 * are only located, never written here.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.bean.init.OptionBean;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.mixiyou.xunwang7.R;

public class ItemMyOptionBindingImpl extends ItemMyOptionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These two views carry no expressions, so they are found by id and placed at slots 3 and
        // 4 instead of being found by tag.
        sViewsWithIds.put(R.id.tv_right_content, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
    }
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final TextView tvName;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    public ItemMyOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemMyOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.ivIcon.setTag(null);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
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
        if (218 == variableId) {
            setOption((OptionBean) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOption(@Nullable OptionBean Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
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
            // Taking and clearing the flags under the lock means a setOption that arrives mid-pass
            // re-marks bit 0x1 for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String optionIcon = null;
        String optionName = null;
        OptionBean option = mOption;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean both strings stay null, so the icon load and setText both
                // receive null.
                if (option != null) {
                    // read option.icon
                    optionIcon = option.getIcon();
                    // read option.name
                    optionName = option.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.ivIcon, optionIcon, null);
            TextViewBindingAdapter.setText(this.tvName, optionName);
        }
    }
}
