/*
 * Binds the chat top bar's questionText to a ChartRoomViewModel. Its start drawable follows the
 * subscribe-visible field, its text follows the input-text field and its visibility follows the
 * speak-visible field. Setting the view model, or a change in one of those observable fields, only
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads and re-registers
 * just the fields whose bits are set and updates the matching questionText properties.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.main.chat.view.ChatActivityBar;
import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel;
import com.mixiyou.xunwang7.R;

/**
 * Bit map of mDirtyFlags: 0x1 is subscribe-visible, 0x2 input-text, 0x4 speak-visible, 0x10
 * viewModel and 0x20 full refresh. 0x40 and 0x80 record which drawable was chosen.
 */
public class NimChartTopBindingImpl extends NimChartTopBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots with no included layouts: slot 0 is the root, slot 1 is questionText
        // found by its tag, and slots 2 to 4 are filled by view id below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.layout_question_container, 2);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.layout_chat_activity, 3);
        sViewsWithIds.put(R.id.iv_close_game_bar, 4);
    }

    public NimChartTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public NimChartTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local observable slots, matching ids 0 to 2 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dalsalor.yiyuan.main.chat.view.ChatActivityBar) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the binding tags used by mapBindings to locate the root and questionText.
        this.rootLayout.setTag(null);
        this.questionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x20, which is part of every mask in executeBindings,
                // so each questionText property is rebound.
                mDirtyFlags = 0x20L;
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

    // 111 and 218 are the binding ids of visible and viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (111 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (218 == variableId) {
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
            // 0x10 is in all three field masks, so a new view model re-reads and re-registers
            // every field it supplies.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    public void setVisible(boolean visible) {
        this.mVisible = visible;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is
        // subscribe-visible, 1 input-text and 2 speak-visible. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowQuestion((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelQuestion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSpeakVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelShowQuestion(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowQuestion, int fieldId) {
        // Only field id 0 marks the bit; any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelQuestion(androidx.databinding.ObservableField<java.lang.String> ViewModelQuestion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSpeakVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSpeakVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copied and cleared under the lock, so bits set while this pass runs wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChartRoomViewModel viewModel = mViewModel;
        Drawable questionDrawable = null;
        String viewModelQuestionVariable;
        boolean viewModelSpeakVisibleGetValue;
        // Example: a change in input-text alone gives 0x2. That matches 0x37, but only the 0x32
        // branch re-reads a field, and below only setText runs, leaving the drawable and
        // visibility as they were.
        if ((dirtyFlags & 0x37L) != 0L) {
            long showQuestionFlags = dirtyFlags & 0x31L;
            if (showQuestionFlags != 0L) {
                ObservableField<Boolean> viewModelShowQuestion = null;
                if (viewModel != null) {
                    viewModelShowQuestion = viewModel.getSubscribeVisible();
                }
                // Moves the slot 0 listener to the current field, or drops it when there is none,
                // so a replaced view model's field stops reporting.
                updateRegistration(0, viewModelShowQuestion);
                // A null view model, field or value counts as false, which selects nim_ic_up.
                boolean viewModelShowQuestionGetValue = ViewDataBinding.safeUnbox(viewModelShowQuestion != null ? viewModelShowQuestion.get() : null);
                if (showQuestionFlags != 0L) {
                    dirtyFlags |= viewModelShowQuestionGetValue ? 0x80L : 0x40L;
                }
                questionDrawable = AppCompatResources.getDrawable(questionText.getContext(),
                        viewModelShowQuestionGetValue ? R.drawable.icon_nim_uppoint : R.drawable.nim_ic_up);
            } else {
                questionDrawable = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                ObservableField<String> viewModelQuestion = null;
                if (viewModel != null) {
                    viewModelQuestion = viewModel.getInputText();
                }
                updateRegistration(1, viewModelQuestion);
                if (viewModelQuestion != null) {
                    viewModelQuestionVariable = viewModelQuestion.get();
                } else {
                    viewModelQuestionVariable = null;
                }
            } else {
                viewModelQuestionVariable = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableField<Boolean> viewModelSpeakVisible = null;
                if (viewModel != null) {
                    viewModelSpeakVisible = viewModel.getSpeakVisible();
                }
                updateRegistration(2, viewModelSpeakVisible);
                viewModelSpeakVisibleGetValue = ViewDataBinding.safeUnbox(viewModelSpeakVisible != null ? viewModelSpeakVisible.get() : null);
            } else {
                viewModelSpeakVisibleGetValue = false;
            }
        } else {
            viewModelQuestionVariable = null;
            viewModelSpeakVisibleGetValue = false;
        }
        // Each property is set only under the mask its value was read under, so the null and false
        // defaults from skipped branches are never applied.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.questionText, questionDrawable);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, viewModelQuestionVariable);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.questionText, viewModelSpeakVisibleGetValue);
        }
    }
    // pending change bits; executeBindings consumes and clears them
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
