/*
 * Implements the vote article card. The root CardView in slot 0 includes layout_vote_content,
 * whose binding takes slot 1 and is local observed field 0. Invalidation, the lifecycle owner and
 * pending-work checks are all passed on to that child. executeBindings only clears this binding's
 * flags and executes the child. The ArticleInfoBean is stored, but setting it causes no bit,
 * notification or view update.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.mixiyou.xunwang7.R;

public class ItemCommunityArticleVoteBindingImpl extends ItemCommunityArticleVoteBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // Include index 0 is the root itself, so the vote layout sits directly inside the card.
        sIncludes.setIncludes(0, 
            new String[] {"layout_vote_content"},
            new int[] {1},
            new int[] {R.layout.layout_vote_content});
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.cardview.widget.CardView cardRoot;

    public ItemCommunityArticleVoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemCommunityArticleVoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dalsalor.yiyuan.databinding.LayoutVoteContentBinding) bindings[1]
            );
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        setContainedBinding(this.voteContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit. executeBindings tests no bits, so the value only
                // matters to hasPendingBindings.
                mDirtyFlags = 0x4L;
        }
        voteContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (voteContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 23 is accepted and routed to setArticleInfo. It returns true even though the setter
        // schedules nothing.
        if (23 == variableId) {
            setArticleInfo((com.dalsalor.yiyuan.bean.community.ArticleInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean and does nothing else: no dirty bit is set, no notifyPropertyChanged is sent
     * and no rebind is requested.
     */
    public void setArticleInfo(@Nullable com.dalsalor.yiyuan.bean.community.ArticleInfoBean ArticleInfo) {
        this.mArticleInfo = ArticleInfo;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        voteContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVoteContent((com.dalsalor.yiyuan.databinding.LayoutVoteContentBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVoteContent(com.dalsalor.yiyuan.databinding.LayoutVoteContentBinding voteContent, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0x1 and returns true, so a pass follows and executes the vote
            // include; other field ids are ignored.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read. Whatever caused the pass, the only work done
        // is rebinding the vote include.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(voteContent);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voteContent
        flag 1 (0x2L): articleInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
