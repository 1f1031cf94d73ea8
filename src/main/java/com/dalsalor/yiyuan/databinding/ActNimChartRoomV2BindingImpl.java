/*
 * Binds a chat room screen's layout to a ChartRoomViewModel. It keeps the title text and its
 * visibility in step with two observable fields on that model, and it hands the same model to the
 * included recommendation-message layout. Changes arrive through setViewModel or through observers
 * on the fields and included bindings, and each change sets a bit in mDirtyFlags under the
 * object's lock. executeBindings later takes and clears those bits in one step, updates only the
 * views whose bits are set, then runs the three included bindings. invalidateAll and
 * hasPendingBindings also cover the included bindings.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mixiyou.xunwang7.R;

public class ActNimChartRoomV2BindingImpl extends ActNimChartRoomV2Binding {

    /**
     * Says which binding slots hold included layouts: slot 0 (the root) holds the login layout in
     * slot 5, and slot 1 holds the input bar and recommendation layouts in slots 3 and 4. The size
     * 13 matches the slot count passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 6 through 12 so mapBindings can place those views; slots 0 to
     * 5 are not in this map.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"include_nim_login"}, new int[]{5}, new int[]{R.layout.include_nim_login});
        sIncludes.setIncludes(1, new String[]{"nim_chart_input_bar", "layout_game_recommend_msg"}, new int[]{3, 4}, new int[]{R.layout.nim_chart_input_bar, R.layout.layout_game_recommend_msg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_chart_room_bg, 6);
        sViewsWithIds.put(R.id.space_title_bar_stub, 7);
        sViewsWithIds.put(R.id.messageListEdge, 8);
        sViewsWithIds.put(R.id.messageListView, 9);
        sViewsWithIds.put(R.id.panel_chart_emoji, 10);
        sViewsWithIds.put(R.id.container_top, 11);
        sViewsWithIds.put(R.id.container_question, 12);
    }
    /**
     * One bit per dirty source, as listed in the flag mapping at the end of the class. The
     * constructor's call to invalidateAll replaces the -1 start value with 0x40.
     */
    public long mDirtyFlags = -1L;

    public ActNimChartRoomV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 13 slots that the other constructor
        // casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ActNimChartRoomV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, matching ids 0 to 4 in onFieldChange.
        // Each argument is cast from its slot, so these slot numbers must agree with sIncludes and
        // sViewsWithIds.
        super(bindingComponent, root, 5
                , (com.dalsalor.yiyuan.databinding.IncludeNimLoginBinding) bindings[5]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.ImageView) bindings[6]
                , (com.dalsalor.yiyuan.databinding.LayoutGameRecommendMsgBinding) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.dalsalor.yiyuan.custom.ConstraintContentContainer) bindings[1]
                , (com.dalsalor.yiyuan.custom.EdgeTransparentLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (com.dalsalor.yiyuan.databinding.NimChartInputBarBinding) bindings[3]
                , (com.effective.android.panel.view.panel.PanelView) bindings[10]
                , (androidx.legacy.widget.Space) bindings[7]
                );
        // Makes this binding the container of each included binding, so their rebind requests are
        // routed through this one.
        setContainedBinding(this.includeNimLogin);
        setContainedBinding(this.includeRecommendMsg);
        // These tags were only used by mapBindings to find the views, so they are cleared once the
        // views are held in fields.
        this.frameContainer.setTag(null);
        this.rootConstraint.setTag(null);
        this.titleText.setTag(null);
        setContainedBinding(this.includeInputBar);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the invalidateAll bit, and it sits inside every mask executeBindings tests
            // (0x6c, 0x64, 0x68, 0x60), so every view update runs on the next pass.
            mDirtyFlags = 64L;
        }
        // Included bindings keep their own dirty state, so each is invalidated separately before
        // the rebind is requested.
        includeInputBar.invalidateAll();
        includeRecommendMsg.invalidateAll();
        includeNimLogin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Local flags are checked under the lock first; the included bindings are then asked in
        // turn, and any one with pending work makes the result true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeInputBar.hasPendingBindings()) {
            return true;
        }
        if (includeRecommendMsg.hasPendingBindings()) {
            return true;
        }
        if (includeNimLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so its lifecycle-aware observations follow
        // this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeInputBar.setLifecycleOwner(lifecycleOwner);
        includeRecommendMsg.setLifecycleOwner(lifecycleOwner);
        includeNimLogin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 218 is accepted; any other id leaves the model unchanged and returns
        // false.
        if (218 == variableId) {
            setViewModel((com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 marks the model itself as replaced. It lies in every executeBindings mask,
            // so both title fields are re-read and the recommendation layout receives the new
            // model.
            mDirtyFlags |= 0x20L;
        }
        // Notifies property listeners with the same id 218 that setVariable accepts.
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observed object was registered under: 2 and 3 come from
        // updateRegistration in executeBindings, and the others are the included bindings. Each
        // handler turns a change into one dirty bit, and a true result makes the library request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLogin((com.dalsalor.yiyuan.databinding.IncludeNimLoginBinding) object, fieldId);
            case 1 :
                return onChangeRecommendMsg((com.dalsalor.yiyuan.databinding.LayoutGameRecommendMsgBinding) object, fieldId);
            case 2 :
                return onChangeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeInputBar((com.dalsalor.yiyuan.databinding.NimChartInputBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeLogin(com.dalsalor.yiyuan.databinding.IncludeNimLoginBinding IncludeLogin, int fieldId) {
        // Only fieldId 0, a change to the whole observed object, is recorded; a change to a single
        // property returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRecommendMsg(com.dalsalor.yiyuan.databinding.LayoutGameRecommendMsgBinding RecommendMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeText(androidx.databinding.ObservableField<java.lang.String> Text, int fieldId) {
        // Recording 0x4 re-reads only the title text on the next pass, because 0x4 falls inside
        // 0x64 but not inside 0x68.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisible(androidx.databinding.ObservableField<java.lang.Boolean> Visible, int fieldId) {
        // 0x8 falls inside 0x68 but not inside 0x64, so a visibility change re-reads only the
        // visibility field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInputBar(com.dalsalor.yiyuan.databinding.NimChartInputBarBinding InputBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared together under the lock, so a change that arrives during
        // this pass sets new bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelT0 = null;
        com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel mViewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelQ0 = null;
        java.lang.String viewModelT0Get = null;
        boolean viewModelQ0Get = false;

        // 0x6c is the union of the text mask (0x64) and the visibility mask (0x68); if neither is
        // set, the model is not read. For example, after setViewModel the flags are 0x20, which
        // passes this test and both inner ones.
        if ((dirtyFlags & 0x6cL) != 0) {
            if ((dirtyFlags & 0x64L) != 0) {
                if (mViewModel != null) {
                    // read mViewModel.getTitleText()
                    viewModelT0 = mViewModel.getTitleText();
                }
                // Registering slot 2 moves the observer to the current field object, and a null
                // field drops the old observation. Later changes to the field arrive through
                // onChangeText.
                updateRegistration(2, viewModelT0);

                if (viewModelT0 != null) {
                    // read mViewModel.getTitleText().get()
                    viewModelT0Get = viewModelT0.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (mViewModel != null) {
                    // read mViewModel.getTitleVisible()
                    viewModelQ0 = mViewModel.getTitleVisible();
                }
                updateRegistration(3, viewModelQ0);

                // read mViewModel.getTitleVisible().get()
                viewModelQ0Get = androidx.databinding.ViewDataBinding.safeUnbox(viewModelQ0 != null ? viewModelQ0.get() : null);
            }
        }
        // 0x60 holds only the model and invalidateAll bits, so the recommendation layout gets the
        // model when it is replaced or everything is invalidated, not when a title field changes.
        if ((dirtyFlags & 0x60L) != 0) {
            this.includeRecommendMsg.setChartRoomViewModel(mViewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // viewModelT0Get stays null when the model or field is missing, so the title text is
            // set to null rather than left unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelT0Get);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.titleText, viewModelQ0Get);
        }
        // The included bindings run after this binding's own views, and each handles its own dirty
        // state.
        executeBindingsOn(includeInputBar);
        executeBindingsOn(includeRecommendMsg);
        executeBindingsOn(includeNimLogin);
    }
    /* flag mapping
        flag 0 (0x1L): includeNimLogin
        flag 1 (0x2L): includeRecommendMsg
        flag 2 (0x4L): mViewModel.getTitleText()
        flag 3 (0x8L): mViewModel.getTitleVisible()
        flag 4 (0x10L): includeInputBar
        flag 5 (0x20L): mViewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
