/*
 * Concrete binding for the article layout. A static table maps each view id to a slot in an
 * eight-entry array, mapBindings fills that array from the inflated tree, and the constructor
 * casts the slots into the superclass fields. The layout declares no variables, so the cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears a flag and writes nothing
 * to the views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class FragmentCommunityArticleBindingImpl extends FragmentCommunityArticleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot numbers must match the indexes that the three-argument constructor reads; slot 0 is not
     * listed here and is read as the root FrameLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_root, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.view_bg, 3);
        sViewsWithIds.put(com.game.sdk.R.id.rv, 4);
        sViewsWithIds.put(R.id.empty, 5);
        sViewsWithIds.put(R.id.iv_article_publish, 6);
        sViewsWithIds.put(R.id.iv_article_refresh, 7);
    }
    @NonNull
    public final android.widget.FrameLayout rootFrameLayout;
    public long mDirtyFlags = -1L;

    public FragmentCommunityArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, one more than the highest slot used, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
    }
    public FragmentCommunityArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.EmptyLoginView) bindings[5]
            , (com.dalsalor.common.view.CatHorScrollConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used on the root child; setRootTag then records this
        // binding on root.
        this.rootFrameLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the next frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flags to 0.
                mDirtyFlags = 1L;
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
        // The layout has no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, because there is no variable value to push to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
