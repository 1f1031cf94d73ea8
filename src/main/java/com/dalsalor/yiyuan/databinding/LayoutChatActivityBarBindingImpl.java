/*
 * Concrete binding for the chat activity bar layout, which has no variables or expressions. The
 * constructor fills a 7-slot array through mapBindings, using sViewsWithIds to place each view
 * that has an id, and passes the typed views up to the superclass. invalidateAll marks the binding
 * dirty, and executeBindings only clears the flag because nothing is computed or set.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.yiyuan.main.web.NestedScrollableHost;
import com.mixiyou.xunwang7.R;

public class LayoutChatActivityBarBindingImpl extends LayoutChatActivityBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 are assigned by id and slot 0 holds the root; the view pager's id comes
        // from the com.game.sdk R class, not from this app's R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_active_red_packet, 1);
        sViewsWithIds.put(R.id.layout_scroll_host, 2);
        sViewsWithIds.put(com.game.sdk.R.id.view_pager, 3);
        sViewsWithIds.put(R.id.tv_count_bar, 4);
        sViewsWithIds.put(R.id.fl_expand, 5);
        sViewsWithIds.put(R.id.iv_expand, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutChatActivityBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: one for the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutChatActivityBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (NestedScrollableHost) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (ViewPager2) bindings[3]
            );
        // The root ConstraintLayout is kept only in this subclass, as rootLayout, and its binding
        // tag is cleared once it has been mapped.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id without storing anything, since this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole bind; afterwards hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
