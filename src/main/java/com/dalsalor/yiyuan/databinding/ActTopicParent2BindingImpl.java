/*
 * Binds a topic screen layout that embeds two included layouts, a header and a topic item, and
 * shows or hides views from three boolean variables. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock, updates only the views whose mask matches, and then runs the included bindings.
 * Bit 0x40 stands for a full refresh and is part of every mask, so invalidateAll, which the
 * constructor calls, makes the first pass update all views. The lifecycle owner and
 * pending-binding checks are passed down to both included bindings.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.mixiyou.xunwang7.R;

public class ActTopicParent2BindingImpl extends ActTopicParent2Binding  {

    /**
     * Tells mapBindings which views hold included layouts: the view in slot 2 holds the header
     * layout, whose binding goes into slot 5, and the view in slot 3 holds the topic item layout,
     * whose binding goes into slot 6.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 7 through 23 for views that are only looked up by id.
     * Together with slots 0 to 6, these fill the 24 slots that mapBindings is asked for.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout2;

    /**
     * Bit 0x1 marks a change reported by the topic item binding and 0x2 one reported by the
     * header. The remaining bits are 0x4 for showTop, 0x8 for empty, 0x20 for loading and 0x40 for
     * everything. The field starts with every bit set, and the constructor's invalidateAll
     * replaces that with 0x40 before any pass runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(2, 
            new String[] {"item_game_topic_header"},
            new int[] {5},
            new int[] {R.layout.item_game_topic_header});
        sIncludes.setIncludes(3, 
            new String[] {"item_game_topic"},
            new int[] {6},
            new int[] {R.layout.item_game_topic});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 7);
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.rv_tab, 9);
        sViewsWithIds.put(R.id.view_more_bg, 10);
        sViewsWithIds.put(R.id.tv_more_tip, 11);
        sViewsWithIds.put(R.id.iv_open, 12);
        sViewsWithIds.put(R.id.rv_content, 13);
        sViewsWithIds.put(R.id.card_bottom, 14);
        sViewsWithIds.put(R.id.cl_bottom, 15);
        sViewsWithIds.put(R.id.tv_hint, 16);
        sViewsWithIds.put(R.id.iv_message, 17);
        sViewsWithIds.put(R.id.tv_message_num, 18);
        sViewsWithIds.put(R.id.iv_agree, 19);
        sViewsWithIds.put(R.id.tv_agree_num, 20);
        sViewsWithIds.put(R.id.bottom_layout, 21);
        sViewsWithIds.put(R.id.iv_shape, 22);
        sViewsWithIds.put(R.id.rv_label, 23);
    }


    public ActTopicParent2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 24-slot array using the two static
        // tables. The second constructor then reads each view out of that array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActTopicParent2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observed fields: the topic item and header bindings, which
        // arrive in onFieldChange as local ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.dalsalor.yiyuan.databinding.ItemGameTopicBinding) bindings[6]
            , (com.dalsalor.yiyuan.databinding.ItemGameTopicHeaderBinding) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.dalsalor.yiyuan.custom.TitleLayout) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (android.widget.ImageView) bindings[12]
                , (android.view.View) bindings[10]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            );
        // Tags are cleared on each view the binding keeps a reference to, so no layout marker is
        // left on them.
        this.contentLayout.setTag(null);
        // Linking the included bindings to this one routes a rebind that either of them requests
        // through this binding.
        setContainedBinding(this.topicItem);
        setContainedBinding(this.topicHeader);
        this.avatarImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.collapsingToolbar = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2];
        this.collapsingToolbar.setTag(null);
        this.contentLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.contentLayout2.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every write to mDirtyFlags happens under this object's lock, matching the locked
        // read-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Included bindings keep their own dirty state, so they are invalidated separately to make
        // them run a full pass too.
        this.topicHeader.invalidateAll();
        this.topicItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or either included binding still has
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.topicHeader.hasPendingBindings()) {
            return true;
        }
        if (this.topicItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps variable ids to the typed setters. An id not listed returns false, telling the
        // caller this layout has no such variable. The (boolean) cast unboxes, so a null or
        // non-Boolean value throws.
        boolean variableSet = true;
        if (188 == variableId) {
            setShowTop((boolean) variable);
        }
        else if (182 == variableId) {
            setEmpty((boolean) variable);
        }
        else if (103 == variableId) {
            setCollapsed((boolean) variable);
        }
        else if (175 == variableId) {
            setLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowTop(boolean ShowTop) {
        // Each setter keeps the same order: store the field, set its bit under the lock, notify
        // observers with the variable id, then schedule a pass. The bit is set before
        // requestRebind so the scheduled pass sees it.
        this.showTop = ShowTop;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    @Override
    public void setEmpty(boolean Empty) {
        this.empty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    /**
     * Setting this.refreshing marks no dirty bit and requests no rebind, so the change never reaches a
     * view.
     */
    public void setCollapsed(boolean Collapsed) {
        this.refreshing = Collapsed;
    }
    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change reports by local id: 0 is the topic item binding and 1 is the header. Any
        // other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeTopic((com.dalsalor.yiyuan.databinding.ItemGameTopicBinding) object, fieldId);
            case 1 :
                return onChangeHeader((com.dalsalor.yiyuan.databinding.ItemGameTopicHeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopic(com.dalsalor.yiyuan.databinding.ItemGameTopicBinding Topic, int fieldId) {
        // A fieldId of 0 stands for a change of the whole object. Only that case sets a bit and
        // returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeader(com.dalsalor.yiyuan.databinding.ItemGameTopicHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a setter that runs during this
        // pass sets a fresh bit for the next pass instead of having it wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so every update in this pass uses the same
        // values.
        boolean showTop = this.showTop;
        boolean empty = this.empty;
        boolean loading = this.loading;

        // 0x48 is empty's bit 0x8 plus the full-refresh bit 0x40. For example, after
        // setEmpty(true) only 0x8 is set. 0x8 & 0x48 is nonzero, so contentLayout and the header's
        // compact mode are updated. 0x8 & 0x44 and 0x8 & 0x60 are both zero, so the other two
        // blocks are skipped.
        if ((dirtyFlags & 0x48L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.contentLayout, empty);
            this.topicHeader.setCompact(empty);
        }
        // 0x44 is showTop's bit plus full refresh, and it drives the visibility of the included
        // topic item's root view.
        if ((dirtyFlags & 0x44L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.topicItem.getRoot(), showTop);
        }
        // 0x60 is loading's bit 0x20 plus full refresh.
        if ((dirtyFlags & 0x60L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.avatarImage, loading);
        }
        // The included bindings run after this binding's own updates, so the compact value handed
        // to the header above is bound in this same pass.
        executeBindingsOn(this.topicHeader);
        executeBindingsOn(this.topicItem);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to both included bindings makes them observe with the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.topicHeader.setLifecycleOwner(lifecycleOwner);
        this.topicItem.setLifecycleOwner(lifecycleOwner);
    }
}
