/*
 * Concrete card binding that writes only the card title, taken from RecommendResultBean.getTitle,
 * into titleText. setCardData sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings runs the title update when either bit is set, passing null when the bean is
 * null. The list and the more label are looked up by id and are not written here.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mixiyou.xunwang7.R;

@SuppressWarnings("unchecked")
public class ItemClassifyNavCardLayoutBindingImpl extends ItemClassifyNavCardLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The more label and the list have no binding expressions, so they are found by id. They
        // are stored at slots 2 and 3, after the tagged root (0) and title (1).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_more, 2);
        sViewsWithIds.put(R.id.rvContent, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemClassifyNavCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 through 3, covering the tagged views and the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemClassifyNavCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views have a binding tag to clear. The id-mapped list and label have
        // none.
        this.titleText.setTag(null);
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
        // 7 is the id setCardData passes to notifyPropertyChanged.
        if (7 == variableId) {
            setCardData((com.dalsalor.yiyuan.bean.details.RecommendResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setCardData(@Nullable com.dalsalor.yiyuan.bean.details.RecommendResultBean CardData) {
        this.cardData = CardData;
        synchronized(this) {
            // 0x1 & 0x3 is non-zero, so the next pass rewrites the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.details.RecommendResultBean cardData = this.cardData;
        java.lang.String cardDataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (cardData != null) {
                cardDataTitle = cardData.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean and a null title both reach setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, cardDataTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardData
        flag 1 (0x2L): any
    flag mapping end*/
}
