/*
 * Concrete binding for the notice dialog. Views are gathered into seven slots, and two bits in
 * mDirtyFlags track whether the text or the title has changed. The setters and setVariable set
 * those bits and request a rebind. executeBindings later takes the flags under a lock and pushes
 * only the changed values into the title and body text views.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class DialogCommunityNoticeBindingImpl extends DialogCommunityNoticeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 come from this map. Slot 0 is the root, and slots 1 and 2 hold the title
        // and body text views, which are not listed here.
        sViewsWithIds.put(R.id.vg_content_parent, 3);
        sViewsWithIds.put(R.id.sv_text, 4);
        sViewsWithIds.put(R.id.btn_detail, 5);
        sViewsWithIds.put(R.id.btn_close, 6);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvTitle;

    public DialogCommunityNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogCommunityNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slot 6 to btnClose, 5 to btnDetail, 4 to svText, 2 to tvText and 3 to
        // vgContentParent, following the indices above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        // tvText is assigned by the super call, so its tag is cleared only after that call
        // returns.
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is neither the text bit nor the title bit, yet it overlaps both masks in
                // executeBindings (0x4 & 0x6 and 0x4 & 0x5 are non-zero). A full invalidate
                // therefore rewrites both views.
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
        // 21 and 199 are the same ids that setText and setTitle pass to notifyPropertyChanged. Any
        // other id leaves the binding unchanged and returns false.
        if (21 == variableId) {
            setText((java.lang.CharSequence) variable);
        }
        else if (199 == variableId) {
            setTitle((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setText(@Nullable java.lang.CharSequence Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x1 marks the text as changed. OR-ing keeps any title change that is still
            // pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.CharSequence Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 marks the title as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(199);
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
            // Taking and clearing the flags under the same lock means a setter that runs during
            // the rebind sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence text = mText;
        java.lang.CharSequence title = mTitle;

        // 0x6 covers the title bit and the full-invalidate bit. For example, after only setTitle
        // the flags are 0x2, so 0x2 & 0x6 = 0x2 updates tvTitle, while 0x2 & 0x5 = 0 skips tvText.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // 0x5 covers the text bit and the full-invalidate bit, so tvText updates after setText or
        // invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, text);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): title
    flag mapping end*/
}
