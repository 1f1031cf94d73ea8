/*
 * Applies the reply emoji panel's four bound values to its views and to an included
 * behavior-manager binding. Each setter stores its value, sets one dirty bit under the object lock
 * and requests a rebind. executeBindings later takes and clears all bits at once and updates only
 * the views whose bits are set. The included binding is invalidated, checked for pending work,
 * given the lifecycle owner and rebound together with this one. Bit 0x20 means invalidate-all and
 * is part of every mask, so a full invalidation refreshes every view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mixiyou.xunwang7.R;

public class LayoutReplyEmojiBindingImpl extends LayoutReplyEmojiBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine view slots. Index 2, the inner ConstraintLayout, contains the
        // behavior-manager include, which is mapped to slot 5. The ids below fill slots 6 to 8,
        // and slots 0, 1, 3 and 4 are found by tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"layout_behavior_manager"},
            new int[] {5},
            new int[] {R.layout.layout_behavior_manager});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_height_self_adaption, 6);
        sViewsWithIds.put(R.id.reply_emoji_divide, 7);
        sViewsWithIds.put(R.id.rv_reply_common_emoji, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public LayoutReplyEmojiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutReplyEmojiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, which onFieldChange maps at index 0 to the included
        // binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.dalsalor.yiyuan.databinding.LayoutBehaviorManagerBinding) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registers the include as a child binding, so its change notices arrive through
        // onFieldChange.
        setContainedBinding(this.behaviorManager);
        this.ivLeftIcon.setTag(null);
        this.ivRightIcon.setTag(null);
        this.llContainer.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvEmojiPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags: only the invalidate-all bit is needed,
                // because every mask in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        behaviorManager.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings rebinds the
        // include too.
        if (behaviorManager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing. A null value for a boolean id fails when it is
        // unboxed.
        if (10 == variableId) {
            setShowIcons((boolean) variable);
        }
        else if (22 == variableId) {
            setMoreOperation((com.dalsalor.yiyuan.bean.chart.MoreOperationBean) variable);
        }
        else if (136 == variableId) {
            setShowRecyclerView((boolean) variable);
        }
        else if (118 == variableId) {
            setEmojiModel((com.dalsalor.yiyuan.main.chat.model.MessageActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowIcons(boolean ShowIcons) {
        this.mShowIcons = ShowIcons;
        synchronized(this) {
            // Bit 0x2 falls under mask 0x22, so this setter refreshes only the two icons.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setMoreOperation(@Nullable com.dalsalor.yiyuan.bean.chart.MoreOperationBean MoreOperation) {
        this.mMoreOperation = MoreOperation;
        synchronized(this) {
            // Bit 0x4 only re-sends the bean to the included binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setShowRecyclerView(boolean ShowRecyclerView) {
        this.mShowRecyclerView = ShowRecyclerView;
        synchronized(this) {
            // Bit 0x8 toggles the emoji list and the behavior-manager root against each other.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setEmojiModel(@Nullable com.dalsalor.yiyuan.main.chat.model.MessageActionListener EmojiModel) {
        this.mEmojiModel = EmojiModel;
        synchronized(this) {
            // Bit 0x10 only re-sends the listener to the included binding as its action handler.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the include so that its observed values follow the same lifecycle.
        behaviorManager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBehaviorManager((com.dalsalor.yiyuan.databinding.LayoutBehaviorManagerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBehaviorManager(com.dalsalor.yiyuan.databinding.LayoutBehaviorManagerBinding BehaviorManager, int fieldId) {
        // Only field id 0 is acted on, and it sets bit 0x1; any other id returns false without
        // marking anything.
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so setter calls made during binding set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showIcons = mShowIcons;
        com.dalsalor.yiyuan.bean.chart.MoreOperationBean moreOperation = mMoreOperation;
        boolean showRecyclerView = mShowRecyclerView;
        com.dalsalor.yiyuan.main.chat.model.MessageActionListener emojiModel = mEmojiModel;
        boolean showRecyclerViewNot = false;
        boolean showIconsNot = false;

        // Example: after setShowIcons(true) alone the flags are 0x2, and 0x22 & 0x2 is nonzero.
        // The left icon shows and the right icon hides. A later change to moreOperation alone
        // (0x4) leaves both icons untouched.
        if ((dirtyFlags & 0x22L) != 0) {
                showIconsNot = !showIcons;
        }
        if ((dirtyFlags & 0x28L) != 0) {
                showRecyclerViewNot = !showRecyclerView;
        }

        if ((dirtyFlags & 0x28L) != 0) {
            // The included panel and the emoji RecyclerView always take opposite visibility: when
            // showRecyclerView is true the list shows and the behavior-manager root hides, and the
            // reverse when it is false.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.behaviorManager.getRoot(), showRecyclerViewNot);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.rvEmojiPanel, showRecyclerView);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The bean and the listener become the include's own variables, and they take effect
            // when the include is rebound at the end of this pass.
            this.behaviorManager.setMoreOperationBean(moreOperation);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.behaviorManager.setActionHandler(emojiModel);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.ivLeftIcon, showIcons);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.ivRightIcon, showIconsNot);
        }
        // Runs the include's pending bindings after its variables were set above, so it sees the
        // new values in the same pass.
        executeBindingsOn(behaviorManager);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): behaviorManager
        flag 1 (0x2L): showIcons
        flag 2 (0x4L): moreOperation
        flag 3 (0x8L): showRecyclerView
        flag 4 (0x10L): emojiModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
