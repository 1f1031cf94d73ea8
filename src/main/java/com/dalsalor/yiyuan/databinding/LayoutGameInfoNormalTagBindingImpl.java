/*
 * Concrete tag binding over four slots: the tagged root CardView (0) and name text (1), plus the
 * LinearLayout (2) and arrow image (3), which are found by id. setTagBean and setVariable store
 * the bean and raise bit 0x1, and invalidateAll raises 0x2. executeBindings snapshots and clears
 * the flags, then writes the bean's name into nameView if either bit was set. The arrow and inner
 * layout are only exposed, never written.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.bean.game.GameInfoTagBean;
import com.mixiyou.xunwang7.R;

public class LayoutGameInfoNormalTagBindingImpl extends LayoutGameInfoNormalTagBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views without binding tags take slots after the tagged ones, so slots 2 and 3 come after
        // the root (0) and the name text (1).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_normal_tag_root, 2);
        sViewsWithIds.put(R.id.iv_goto, 3);
    }
    // all bits set until the first invalidateAll
    public long mDirtyFlags = -1L;
    @NonNull
    public final CardView mboundView0;

    public LayoutGameInfoNormalTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: two tagged views and two found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutGameInfoNormalTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is arrow, inner layout, name, so the indices run 3, 2, 1. Changing
        // one would cast the wrong view and throw ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Only the two tagged views have their tags cleared; the views found by id are left as
        // they are.
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate, which the 0x3 mask below treats like a bean change.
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
        // Id 23 is the tagBean variable. Other ids store nothing and return false.
        if (23 == variableId) {
            setTagBean((GameInfoTagBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagBean(@Nullable GameInfoTagBean TagBean) {
        this.mTagBean = TagBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about property 23 before the rebind is queued, and the view updates on
        // that later pass.
        notifyPropertyChanged(23);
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
            // Taking the snapshot and clearing under the lock keeps a concurrent setTagBean from
            // losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameInfoTagBean tagBean = mTagBean;
        String tagBeanName = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero. With no
        // bean set yet, tagBeanName stays null and nameView gets null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (tagBean != null) {
                    // read tagBean.name
                    tagBeanName = tagBean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, tagBeanName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): tagBean
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
