/*
 * Applies a keyword string and a container-visibility switch to a search block made of a root
 * LinearLayout, a plain View, a keyword TextView and a RecyclerView. Each setter stores a value,
 * sets one dirty bit and requests a rebind. executeBindings takes and clears the bits and updates
 * only the views tied to them. An empty or null keyword hides both the keyword text and the plain
 * View, while the container switch controls only the root.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mixiyou.xunwang7.R;

public class LayoutSearchHotSameBodyBindingImpl extends LayoutSearchHotSameBodyBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // There are four slots: the RecyclerView is found by this id at slot 3, and the root, the
        // plain View and the keyword TextView fill slots 0 to 2 by tag.
        sViewsWithIds.put(R.id.hot_same_rv, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.view.View mboundView2;

    public LayoutSearchHotSameBodyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutSearchHotSameBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observed fields, so only this binding's own setters and invalidation trigger
        // a rebind.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvKeyword.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set. Both masks in executeBindings include 0x4,
                // so every view is refreshed.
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
        // These ids match the ones each setter passes to notifyPropertyChanged, and any other id
        // returns false. A null value for id 107 fails when it is unboxed to boolean.
        if (206 == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else if (107 == variableId) {
            setShowContainer((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyword(@Nullable java.lang.String Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            // Bit 0x1 falls under mask 0x5 and refreshes the keyword text together with both views
            // whose visibility depends on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }
    @Override
    public void setShowContainer(boolean ShowContainer) {
        this.mShowContainer = ShowContainer;
        synchronized(this) {
            // Bit 0x2 falls under mask 0x6 and refreshes only the root's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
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
            // Copies and clears the flags under the lock, so bits set by setters during binding
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keyword = mKeyword;
        boolean showContainer = mShowContainer;
        boolean keywordNotEmpty = false;

        // Example: setKeyword("") sets 0x1, and 0x5 & 0x1 is nonzero. TextUtils.isEmpty returns
        // true, so keywordNotEmpty is false, and both the text and the View at slot 2 are hidden.
        // A null keyword behaves the same way.
        if ((dirtyFlags & 0x5L) != 0) {
                keywordNotEmpty = !android.text.TextUtils.isEmpty(keyword);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The root's visibility follows showContainer directly, whatever the keyword is.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.mboundView0, showContainer);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Text and visibility change under the same bit, so the label never shows stale text
            // after a keyword change.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.mboundView2, keywordNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeyword, keyword);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.tvKeyword, keywordNotEmpty);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keyword
        flag 1 (0x2L): showContainer
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
