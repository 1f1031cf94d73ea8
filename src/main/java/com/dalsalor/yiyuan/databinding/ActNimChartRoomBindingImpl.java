/*
 * Binds the chat room layout to a ChartRoomViewModel and forwards it to three included bindings.
 * setViewModel and the change callbacks each set a bit in mDirtyFlags and request a rebind.
 * executeBindings snapshots those bits, reads the view model's title and red-point fields and
 * re-registers observers on them. It then writes the title text and its visibility, and runs the
 * included bindings last. Bit 0x40 marks a full invalidation and 0x20 a new view model; both are
 * part of every mask.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.custom.EdgeTransparentLayout;
import com.mixiyou.xunwang7.R;

public class ActNimChartRoomBindingImpl extends ActNimChartRoomBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 1 to 3 are tagged views, 4 to 6 are included bindings and
        // 7 to 13 are views found by id. The count must match the mapBindings call.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Views in slots 1 and 3 are the parents of the includes placed in slots 4 and 5, and in
        // slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"nim_chart_input_bar", "layout_game_recommend_msg"},
            new int[] {4, 5},
            new int[] {R.layout.nim_chart_input_bar, R.layout.layout_game_recommend_msg});
        sIncludes.setIncludes(3, 
            new String[] {"nim_chart_bottom"},
            new int[] {6},
            new int[] {R.layout.nim_chart_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_chart_room_bg, 7);
        sViewsWithIds.put(R.id.space_title_bar_stub, 8);
        sViewsWithIds.put(R.id.ll_content, 9);
        sViewsWithIds.put(R.id.messageListEdge, 10);
        sViewsWithIds.put(R.id.messageListView, 11);
        sViewsWithIds.put(R.id.container_top, 12);
        sViewsWithIds.put(R.id.container_question, 13);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 64 (0x40) before
     * the first pass.
     */
    public long mDirtyFlags = -1;

    public ActNimChartRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Local field count 5 matches the five cases in onFieldChange: 0, 2 and 4 for included
     * bindings, and 1 and 3 for the view model's observable fields.
     */
    public ActNimChartRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5, (FrameLayout) bindings[13], (FrameLayout) bindings[12], (ImageView) bindings[7],
                (com.dalsalor.yiyuan.databinding.LayoutGameRecommendMsgBinding) bindings[5], (LinearLayout) bindings[9], (LinearLayout) bindings[3],
                (FrameLayout) bindings[0], (ConstraintLayout) bindings[1], (EdgeTransparentLayout) bindings[10], (RecyclerView) bindings[11], (TextView) bindings[2],
                (com.dalsalor.yiyuan.databinding.NimChartBottomBinding) bindings[6],
                (com.dalsalor.yiyuan.databinding.NimChartInputBarBinding) bindings[4], (Space) bindings[8]);

        // Makes the included binding a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.includeRecommendMsg);
        this.contentBottomLayout.setTag(null);
        this.rootFrame.setTag(null);
        this.rootConstraint.setTag(null);
        this.titleText.setTag(null);
        setContainedBinding(this.includeBottom);
        setContainedBinding(this.includeInputBar);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x40, which every mask in executeBindings includes, so the next pass reloads both
     * view-model fields and re-registers their observers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 64;
        }
        includeInputBar.invalidateAll();
        includeRecommendMsg.invalidateAll();
        includeBottom.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any of its three included bindings has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (includeBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 218 is accepted. A value that is not a ChartRoomViewModel throws ClassCastException;
     * null is accepted and clears the bound fields on the next pass.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (218 == variableId) {
            setViewModel((com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in every mask. So a new view model, or null, re-reads both observable fields,
     * moves the observers to the new fields and hands the model to includeRecommendMsg.
     */
    public void setViewModel(@Nullable com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    /**
     * Passes the same owner to each included binding so all of them observe with one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeInputBar.setLifecycleOwner(lifecycleOwner);
        includeRecommendMsg.setLifecycleOwner(lifecycleOwner);
        includeBottom.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each handler here, for local fields 0 to 4, sets one bit (0x1 to 0x10) when fieldId is 0 and
     * returns false for any other id.
     */
    public final boolean onRecommendMsgChanged(LayoutGameRecommendMsgBinding RecommendMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change in the observed title field sets 0x2, which is within mask 0x62, so the next pass
     * re-reads the title text.
     */
    public final boolean onTextFieldChanged(ObservableField<String> TextField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBottomChanged(NimChartBottomBinding Bottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change in the observed red-point field sets 0x8, which is within mask 0x68, so the title's
     * visibility is recomputed.
     */
    public final boolean onVisibleFieldChanged(ObservableField<Boolean> VisibleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInputBarChanged(NimChartInputBarBinding InputBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes a change from local fields 0 to 4 to its handler; a true result lets the base class
     * rebind, and any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRecommendMsgChanged((com.dalsalor.yiyuan.databinding.LayoutGameRecommendMsgBinding) object, fieldId);
            case 1 :
                return onTextFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onBottomChanged((com.dalsalor.yiyuan.databinding.NimChartBottomBinding) object, fieldId);
            case 3 :
                return onVisibleFieldChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onInputBarChanged((com.dalsalor.yiyuan.databinding.NimChartInputBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits under the lock means a change made during this pass sets a
        // fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel viewModel = mViewModel;
        java.lang.String titleTextFieldGet = null;
        java.lang.Boolean redPointVisibleFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> titleTextField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> redPointVisibleField = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxRedPointVisibleFieldGet = false;

        // 0x6a joins the title bit (0x2) and the red-point bit (0x8) with the view-model and
        // invalidate-all bits; the view model is read only when one of these is set.
        if ((dirtyFlags & 0x6aL) != 0) {

            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleText
                    titleTextField = viewModel.getTitleText();
                }
                // Replaces whatever was observed as local field 1 with this field, or only removes
                // it when the field is null, so later changes reach onTextFieldChanged.
                updateRegistration(1, titleTextField);

                if (titleTextField != null) {
                    // read viewModel.titleText.get()
                    titleTextFieldGet = titleTextField.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.redPointVisible
                    redPointVisibleField = viewModel.getRedPointVisible();
                }
                // Same swap for local field 3, so red-point changes reach onVisibleFieldChanged.
                updateRegistration(3, redPointVisibleField);

                if (redPointVisibleField != null) {
                    // read viewModel.redPointVisible.get()
                    redPointVisibleFieldGet = redPointVisibleField.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.redPointVisible.get())
                androidxDatabindingViewDataBindingSafeUnboxRedPointVisibleFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(redPointVisibleFieldGet);
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // includeRecommendMsg gets the view model only when the model is replaced or on a full
            // invalidation.
            this.includeRecommendMsg.setChartRoomViewModel(viewModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null view model or a null field writes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextFieldGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // titleText's visibility follows the red-point field, not the title field.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.titleText, androidxDatabindingViewDataBindingSafeUnboxRedPointVisibleFieldGet);
        }
        // The included bindings run last so they see the view model passed to them above.
        executeBindingsOn(includeInputBar);
        executeBindingsOn(includeRecommendMsg);
        executeBindingsOn(includeBottom);
    }
}
