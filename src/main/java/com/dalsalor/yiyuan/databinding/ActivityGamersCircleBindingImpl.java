/*
 * Concrete binding for activity_gamers_circle that forwards two of its variables into the included
 * title-layout binding. The setters store a value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and calls only the
 * title-layout setters whose bits are set. The constructor maps the inflated tree into a four-slot
 * array, registers the include as contained, and invalidates everything so the first pass pushes
 * both values.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class ActivityGamersCircleBindingImpl extends ActivityGamersCircleBinding  {

    /**
     * Index 0, the root, holds one include, gamers_circle_title_layout, whose binding goes into
     * slot 1 of the mapped array; 4 is the total slot count.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"gamers_circle_title_layout"},
            new int[] {1},
            new int[] {R.layout.gamers_circle_title_layout});
        // Views with ids but no binding expression get fixed slots: vp at 2 and loading at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp, 2);
        sViewsWithIds.put(com.luck.picture.lib.R.id.loading, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivityGamersCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityGamersCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dalsalor.yiyuan.databinding.GamersCircleTitleLayoutBinding) bindings[1]
            , (com.dalsalor.yiyuan.custom.LoadinIMG) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Registering the include as contained makes its rebinds run as part of this binding's
        // pass rather than being scheduled separately.
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x10, the full-invalidate bit, which both masks in executeBindings
        // include. The first pass therefore pushes both title values, even while they are still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any bits set earlier are replaced by 0x10,
                // which already covers every forwarded value.
                mDirtyFlags = 0x10L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout also counts, since that layout is executed
        // through this binding.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids make this return false, so a caller can tell that the variable does not
        // belong to this layout.
        if (202 == variableId) {
            setTitleViewModel((com.dalsalor.yiyuan.main.chat.viewmodel.GamersCircleTitleViewMode) variable);
        }
        else if (218 == variableId) {
            setViewModel((com.dalsalor.yiyuan.main.chat.viewmodel.GamersCircleViewModel) variable);
        }
        else if (128 == variableId) {
            setRedPointBean((com.dalsalor.yiyuan.bean.main.MessageRedPointBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalsalor.yiyuan.main.chat.viewmodel.GamersCircleViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setTitleViewModel(@Nullable com.dalsalor.yiyuan.main.chat.viewmodel.GamersCircleTitleViewMode TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on property id 202, the same id that setVariable maps to this setter.
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    @Override
    public void setRedPointBean(@Nullable com.dalsalor.yiyuan.bean.main.MessageRedPointBean RedPointBean) {
        this.mRedPointBean = RedPointBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.dalsalor.yiyuan.databinding.GamersCircleTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleLayout(com.dalsalor.yiyuan.databinding.GamersCircleTitleLayoutBinding TitleLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1. That bit is in neither mask of executeBindings, so it
        // triggers no setter there, but hasPendingBindings reports true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a bit set by a setter running meanwhile
        // lands in the fresh value for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.main.chat.viewmodel.GamersCircleTitleViewMode titleViewModel = mTitleViewModel;
        com.dalsalor.yiyuan.bean.main.MessageRedPointBean redPointBean = mRedPointBean;
        // 0x18 combines bits 0x8 and 0x10. After setRedPointBean alone the flags are 0x8, so this
        // branch runs and the 0x12 branch below does not.
        if ((dirtyFlags & 0x18L) != 0) {
            this.titleLayout.setMessageRedPoint(redPointBean);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.titleLayout.setViewModel(titleViewModel);
        }
        // Runs the included binding's pending work right after its variables have been updated.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): titleViewModel
        flag 3 (0x8L): redPointBean
        flag 4 (0x10L): null
    flag mapping end*/
}
