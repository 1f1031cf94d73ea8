/*
 * Binds the community detail screen: maps the inflated views into fields, tracks what changed in
 * one dirty bit set, and pushes view-model and tag data into the views on each rebind. Setters,
 * LiveData callbacks and the included functional-module binding each OR a bit into mDirtyFlags and
 * ask for a rebind. executeBindings then takes and clears those bits under the lock, reads the
 * detail LiveData chain or the tag list as the bits require, and calls binding adapters. The
 * included binding shares this binding's lifecycle owner, invalidation and pending state, and it
 * is always executed at the end of each pass.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.mixiyou.xunwang7.R;

public class FragmentCommunityDetailBindingImpl extends FragmentCommunityDetailBinding {

    /**
     * Declares one include: the view in slot 5 holds the functional-module layout, whose binding
     * is placed in slot 6 of the 26-slot bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(5, 
            new String[] {"layout_community_functional_module"},
            new int[] {6},
            new int[] {R.layout.layout_community_functional_module});
        // Maps each view id to its slot in the bindings array, so mapBindings can place views
        // found by id in slots 7 to 25; slots 0 to 6 are filled by the bound views and the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vg_title_bar, 7);
        sViewsWithIds.put(R.id.btn_back, 8);
        sViewsWithIds.put(R.id.iv_user_icon, 9);
        sViewsWithIds.put(R.id.tv_user_nick_name, 10);
        sViewsWithIds.put(R.id.rv_personal_title, 11);
        sViewsWithIds.put(R.id.btn_focus, 12);
        sViewsWithIds.put(R.id.btn_share, 13);
        sViewsWithIds.put(R.id.refresh_layout, 14);
        sViewsWithIds.put(R.id.rv_community, 15);
        sViewsWithIds.put(R.id.loading_view, 16);
        sViewsWithIds.put(R.id.fl_bottom_root, 17);
        sViewsWithIds.put(R.id.ic_close_bottom, 18);
        sViewsWithIds.put(R.id.fl_download, 19);
        sViewsWithIds.put(R.id.btn_download, 20);
        sViewsWithIds.put(R.id.tv_subscribe, 21);
        sViewsWithIds.put(R.id.vg_empty, 22);
        sViewsWithIds.put(R.id.vg_title_bar2, 23);
        sViewsWithIds.put(R.id.btn_back2, 24);
        sViewsWithIds.put(com.qiyukf.unicorn.R.id.tv_empty, 25);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Kept in this class rather than the superclass; it is only written to by the game-types
     * adapter in executeBindings.
     */
    @NonNull
    public final android.widget.TextView titleText2;

    /**
     * Walks the root view once, filling a 26-slot array, then hands the array to the main
     * constructor, which casts each slot to its view type.
     */
    public FragmentCommunityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public FragmentCommunityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: id 0 is the detail LiveData and id 1 is
        // the functional-module binding, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (com.dalsalor.yiyuan.main.download.DownloadButton) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (com.dalsalor.yiyuan.databinding.LayoutCommunityFunctionalModuleBinding) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.dalsalor.common.view.CustomAvatarView) bindings[9]
            , (com.dalsalor.yiyuan.custom.LoadingView) bindings[16]
            , (com.dalsalor.common.view.OrderLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.dalsalor.yiyuan.custom.UserTitleRecycleView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (com.dalsalor.yiyuan.custom.LightGameView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[23]
            );
        // Bound views carry a tag that mapBindings uses to find them; clearing it afterwards
        // leaves the tags free for other code.
        this.tagContainer.setTag(null);
        // Links the included binding to this one, so that binding and this one can report changes
        // to each other.
        setContainedBinding(this.functionalModule);
        this.followImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText2 = (android.widget.TextView) bindings[4];
        this.titleText2.setTag(null);
        this.orderLayout.setTag(null);
        this.levelText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so views are filled even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 is the invalidate-all bit, and it alone
                // selects both blocks in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately to be
        // refreshed too.
        functionalModule.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True if either this binding or the include still has work, so callers wait for both.
        if (functionalModule.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include can observe its own LiveData with the same owner.
        functionalModule.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id; any id other than the two handled returns false, telling the
        // caller this binding has no such variable.
        if (218 == variableId) {
            setViewModel((com.dalsalor.yiyuan.main.community.viewmodel.CommunityDetailViewModel) variable);
        }
        else if (194 == variableId) {
            setGameTags((java.util.List<com.dalsalor.yiyuan.bean.main.GameTagListBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalsalor.yiyuan.main.community.viewmodel.CommunityDetailViewModel ViewModel) {
        // The field is written before the bit is set, so a rebind that picks up bit 0x4 always
        // sees the new view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding that the property with id 218 changed; the rebind
        // itself is only scheduled by the next call.
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    @Override
    public void setGameTags(@Nullable java.util.List<com.dalsalor.yiyuan.bean.main.GameTagListBean> GameTags) {
        // Bit 0x8 only selects the tag block in executeBindings, so a new tag list leaves the
        // icon, game types and name untouched.
        this.gameTags = GameTags;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the detail LiveData and 1 is the include; any other id changes nothing
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailLiveData((androidx.lifecycle.LiveData<com.dalsalor.yiyuan.bean.CommunityDetailBean>) object, fieldId);
            case 1 :
                return onChangeFunctionalModule((com.dalsalor.yiyuan.databinding.LayoutCommunityFunctionalModuleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelDetailLiveData(androidx.lifecycle.LiveData<com.dalsalor.yiyuan.bean.CommunityDetailBean> ViewModelDetailLiveData, int fieldId) {
        // Only fieldId 0 (a change of the object as a whole) sets bit 0x1; other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFunctionalModule(com.dalsalor.yiyuan.databinding.LayoutCommunityFunctionalModuleBinding FunctionalModule, int fieldId) {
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
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.dalsalor.yiyuan.bean.CommunityDetailBean> viewModelDetailLiveData = null;
        com.dalsalor.yiyuan.main.community.viewmodel.CommunityDetailViewModel viewModel = this.viewModel;
        java.lang.String viewModelDetailFloatingWindowGameIconViewModelDetailFloatingWindowGetGameIcon = null;
        com.dalsalor.yiyuan.bean.FloatingWindowData viewModelDetailFloatingWindow = null;
        java.util.List<com.dalsalor.yiyuan.bean.main.GameTagListBean> gameTags = this.gameTags;
        com.dalsalor.yiyuan.bean.CommunityDetailBean viewModelDetail = null;
        java.lang.String viewModelDetailFloatingWindowGameName = null;
        java.util.List<java.lang.String> viewModelDetailFloatingWindowTagList = null;

        // 0x15 is bits 0x1, 0x4 and 0x10. For example, after a LiveData update the flags are 0x1,
        // so this block runs; after only setGameTags they are 0x8, so it is skipped.
        if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // viewModel.getDetailLiveData()
                    viewModelDetailLiveData = viewModel.getDetailLiveData();
                }
                // Called even when the view model is null; passing null drops the observer on any
                // earlier LiveData, so a replaced view model no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelDetailLiveData);


                // Each step of the chain is guarded, so a null view model, LiveData value or
                // floating window leaves the icon, tag list and name null, and the adapters below
                // receive null.
                if (viewModelDetailLiveData != null) {
                    // read viewModel.detail.getValue()
                    viewModelDetail = viewModelDetailLiveData.getValue();
                }


                if (viewModelDetail != null) {
                    // read viewModel.detail.floatingWindow
                    viewModelDetailFloatingWindow = viewModelDetail.getFloatingWindow();
                }


                if (viewModelDetailFloatingWindow != null) {
                    // read viewModel.detail.floatingWindow.gameIcon
                    viewModelDetailFloatingWindowGameIconViewModelDetailFloatingWindowGetGameIcon = viewModelDetailFloatingWindow.getGameIcon();
                    // read viewModel.detail.floatingWindow.tagList
                    viewModelDetailFloatingWindowTagList = viewModelDetailFloatingWindow.getTagList();
                    // read viewModel.detail.floatingWindow.gameName
                    viewModelDetailFloatingWindowGameName = viewModelDetailFloatingWindow.getGameName();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // All three adapters run together whenever any bit in 0x15 is set, even if only one of
            // the values changed.
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.followImage, viewModelDetailFloatingWindowGameIconViewModelDetailFloatingWindowGetGameIcon, null);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setGameTypes(this.titleText2, viewModelDetailFloatingWindowTagList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, viewModelDetailFloatingWindowGameName);
        }
        // 0x18 is bits 0x8 and 0x10: a new tag list or an invalidate-all.
        if ((dirtyFlags & 0x18L) != 0) {

            com.dalsalor.yiyuan.binding.GameTagBindingAdapter.bindGameTags(this.orderLayout, gameTags, 4, false);
        }
        // Runs outside both masks, so the include gets a chance to bind on every pass, even when
        // only its own flags are set.
        executeBindingsOn(functionalModule);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detailLiveData
        flag 1 (0x2L): functionalModule
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): gameTags
        flag 4 (0x10L): null
    flag mapping end*/
}
