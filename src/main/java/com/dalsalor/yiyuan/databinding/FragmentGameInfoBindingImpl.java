/*
 * Concrete binding for the game-info layout. Its static tables tell mapBindings where each view
 * lands in a 13-slot array: slot 0 holds the FrameLayout root, slot 1 the LinearLayout holding six
 * included sections in slots 2–7, and slots 8–12 the views with IDs. Changes are recorded as bits
 * in mDirtyFlags under the object lock. setData and invalidateAll set bits and request a rebind;
 * executeBindings later reads and clears them, hands the bean to the game item section and runs
 * each nested binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.mixiyou.xunwang7.R;

public class FragmentGameInfoBindingImpl extends FragmentGameInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen is the size of the bindings array, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Registers the includes found inside the view at slot 1; names, slot indices and layout
        // IDs line up by position, for example the third entry puts the online-welfare layout at
        // slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"gameinfo_item", "layout_game_info_exclusive_welfare", "layout_game_info_online_welfare", "layout_game_info_play_evaluate", "layout_game_info_forum", "layout_game_info_bottom_recomm"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.gameinfo_item, R.layout.layout_game_info_exclusive_welfare, R.layout.layout_game_info_online_welfare,
                R.layout.layout_game_info_play_evaluate, R.layout.layout_game_info_forum, R.layout.layout_game_info_bottom_recomm});
        // Views that have an ID but no binding expressions are still collected so the base class
        // can expose them; each ID maps to its slot, for example the scroll view to slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 8);
        sViewsWithIds.put(R.id.view_banner_bg, 9);
        sViewsWithIds.put(R.id.rv_game_info_banner, 10);
        sViewsWithIds.put(R.id.rv_indicator, 11);
        sViewsWithIds.put(R.id.fragmentHeader, 12);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public FragmentGameInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentGameInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 matches the six nested bindings watched through onFieldChange;
        // each cast takes the slot filled by the tables above, so reordering either side breaks
        // the casts.
        super(bindingComponent, root, 6
            , (FragmentContainerView) bindings[12]
            , (com.dalsalor.yiyuan.databinding.LayoutGameInfoBottomRecommBinding) bindings[7]
            , (com.dalsalor.yiyuan.databinding.LayoutGameInfoExclusiveWelfareBinding) bindings[3]
            , (com.dalsalor.yiyuan.databinding.LayoutGameInfoForumBinding) bindings[6]
            , (com.dalsalor.yiyuan.databinding.GameinfoItemBinding) bindings[2]
            , (com.dalsalor.yiyuan.databinding.LayoutGameInfoOnlineWelfareBinding) bindings[4]
            , (com.dalsalor.yiyuan.databinding.LayoutGameInfoPlayEvaluateBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dalsalor.yiyuan.main.game.view.GameInfoBannerRecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.dalsalor.common.view.ObservableScrollView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        // Links each nested binding to this one as its container, so their rebind requests are
        // routed through this binding.
        setContainedBinding(this.llBottomRecomm);
        setContainedBinding(this.llExclusiveWelfare);
        setContainedBinding(this.llForum);
        setContainedBinding(this.llGame);
        setContainedBinding(this.llOnlineWelfare);
        setContainedBinding(this.llPlayEvaluate);
        this.rootView1.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that every field, including mboundView0, is assigned before the first
        // bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x80 alone is enough because executeBindings
                // treats it like a data change, and each nested binding is invalidated separately
                // below.
                mDirtyFlags = 0x80L;
        }
        llGame.invalidateAll();
        llExclusiveWelfare.invalidateAll();
        llOnlineWelfare.invalidateAll();
        llPlayEvaluate.invalidateAll();
        llForum.invalidateAll();
        llBottomRecomm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first under the lock, then each nested binding
            // in turn; the first one with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llGame.hasPendingBindings()) {
            return true;
        }
        if (llExclusiveWelfare.hasPendingBindings()) {
            return true;
        }
        if (llOnlineWelfare.hasPendingBindings()) {
            return true;
        }
        if (llPlayEvaluate.hasPendingBindings()) {
            return true;
        }
        if (llForum.hasPendingBindings()) {
            return true;
        }
        if (llBottomRecomm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the variable ID for data; any other ID returns false, and a value of the wrong
        // type fails the cast with ClassCastException.
        if (40 == variableId) {
            setData((com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean Data) {
        // The field is written before the bit is set, so an executeBindings pass that sees 0x40
        // reads the new bean; notifyPropertyChanged then tells observers of ID 40, and a rebind is
        // scheduled.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to every nested binding so their lifecycle-aware observers
        // follow this screen.
        super.setLifecycleOwner(lifecycleOwner);
        llGame.setLifecycleOwner(lifecycleOwner);
        llExclusiveWelfare.setLifecycleOwner(lifecycleOwner);
        llOnlineWelfare.setLifecycleOwner(lifecycleOwner);
        llPlayEvaluate.setLifecycleOwner(lifecycleOwner);
        llForum.setLifecycleOwner(lifecycleOwner);
        llBottomRecomm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field IDs 0–5 each map to one nested binding and its dirty bit 0x1–0x20; an
        // unknown ID returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlOnlineWelfare((com.dalsalor.yiyuan.databinding.LayoutGameInfoOnlineWelfareBinding) object, fieldId);
            case 1 :
                return onChangeLlForum((com.dalsalor.yiyuan.databinding.LayoutGameInfoForumBinding) object, fieldId);
            case 2 :
                return onChangeLlPlayEvaluate((com.dalsalor.yiyuan.databinding.LayoutGameInfoPlayEvaluateBinding) object, fieldId);
            case 3 :
                return onChangeLlExclusiveWelfare((com.dalsalor.yiyuan.databinding.LayoutGameInfoExclusiveWelfareBinding) object, fieldId);
            case 4 :
                return onChangeLlBottomRecomm((com.dalsalor.yiyuan.databinding.LayoutGameInfoBottomRecommBinding) object, fieldId);
            case 5 :
                return onChangeLlGame((com.dalsalor.yiyuan.databinding.GameinfoItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLlOnlineWelfare(com.dalsalor.yiyuan.databinding.LayoutGameInfoOnlineWelfareBinding LlOnlineWelfare, int fieldId) {
        // Only field ID 0 sets bit 0x1 and reports the change as handled; any other field ID
        // returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLlForum(com.dalsalor.yiyuan.databinding.LayoutGameInfoForumBinding LlForum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLlPlayEvaluate(com.dalsalor.yiyuan.databinding.LayoutGameInfoPlayEvaluateBinding LlPlayEvaluate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLlExclusiveWelfare(com.dalsalor.yiyuan.databinding.LayoutGameInfoExclusiveWelfareBinding LlExclusiveWelfare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLlBottomRecomm(com.dalsalor.yiyuan.databinding.LayoutGameInfoBottomRecommBinding LlBottomRecomm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLlGame(com.dalsalor.yiyuan.databinding.GameinfoItemBinding LlGame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under one lock, so a setData that arrives during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean data = mData;
        // 0xc0 is the data bit 0x40 plus the invalidate bit 0x80; a change only in a nested
        // section, such as llForum's 0x2, skips setBean, but that section still executes below.
        if ((dirtyFlags & 0xc0L) != 0) {
            llGame.setBean(data);
        }
        // Nested bindings always run, in the same order as in invalidateAll, whether or not their
        // own bits were set.
        executeBindingsOn(llGame);
        executeBindingsOn(llExclusiveWelfare);
        executeBindingsOn(llOnlineWelfare);
        executeBindingsOn(llPlayEvaluate);
        executeBindingsOn(llForum);
        executeBindingsOn(llBottomRecomm);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llOnlineWelfare
        flag 1 (0x2L): llForum
        flag 2 (0x4L): llPlayEvaluate
        flag 3 (0x8L): llExclusiveWelfare
        flag 4 (0x10L): llBottomRecomm
        flag 5 (0x20L): llGame
        flag 6 (0x40L): data
        flag 7 (0x80L): null
    flag mapping end*/
}
