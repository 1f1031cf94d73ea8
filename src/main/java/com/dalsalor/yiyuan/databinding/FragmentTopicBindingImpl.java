/*
 * Binds the game-topic layout: mapBindings fills four slots, and the constructor hands them to the
 * base class and calls invalidateAll. setTopic, reached directly or through setVariable, stores
 * the topic. executeBindings only clears the dirty flags, so no view is updated from the topic
 * here.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.game.sdk.R;

public class FragmentTopicBindingImpl extends FragmentTopicBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The unqualified R here is com.game.sdk.R, so the scroll view's id comes from that class
        // while the other two ids use the app's R.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.iv_bg, 2);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.rv_game_list, 3);
    }
    /**
     * Begins with every bit set, so the binding is pending until invalidateAll sets it to the
     * full-rebind bit 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.dalsalor.common.view.ObservableScrollView) bindings[1]
            );
        // The root LinearLayout is slot 0, and its layout tag is cleared once mapping is done.
        this.layoutRoot.setTag(null);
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
        // Only id 218 is accepted; any other id returns false and leaves the topic unchanged.
        if (218 == variableId) {
            setTopic((com.dalsalor.yiyuan.bean.details.GameTopicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopic(@Nullable com.dalsalor.yiyuan.bean.details.GameTopicBean Topic) {
        this.mTopic = Topic;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is read from mTopic, so a binding pass just resets the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): null
    flag mapping end*/
}
