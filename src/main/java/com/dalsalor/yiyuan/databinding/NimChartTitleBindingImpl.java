/*
 * Binds the chat room title layout to a ChartRoomViewModel and an expanded flag, and drives two
 * included red-envelope layouts. Setters and observable callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later copies and clears those bits and updates only the
 * views whose bits are set. It also reads and re-registers the view model's subscribe-visible,
 * input-text and speak-visible fields, so changes to them come back through onFieldChange.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass through to the
 * two included bindings.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel;
import com.mixiyou.xunwang7.R;

/**
 * Bit map of mDirtyFlags: 0x1 and 0x8 are the included layouts, 0x2, 0x4 and 0x10 are the three
 * observable fields, 0x40 is viewModel, 0x80 is expanded and 0x100 is a full refresh. Bits from
 * 0x200 upward record which side of a condition was taken in a pass.
 */
public class NimChartTitleBindingImpl extends NimChartTitleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots: slot 0 is the root, which includes the notification layout into
        // slot 4 and the envelope layout into slot 5. Slots 6 to 12 are filled by view id below,
        // and slots 1 to 3 are found by their binding tags.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"red_envelope_top_notification", "common_red_envelope_layout"},
            new int[] {4, 5},
            new int[] {com.mixiyou.xunwang7.R.layout.red_envelope_top_notification,
                com.mixiyou.xunwang7.R.layout.common_red_envelope_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.rl_title, 6);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.backicon, 7);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.title_titleTv, 8);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.ll_active, 9);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tv_active_member, 10);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.nim_room_more, 11);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.fl_notice, 12);
    }

    // variables this layout holds besides those of NimChartTitleBinding
    private boolean mExpanded;
    private boolean mPinned;

    public NimChartTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 13-slot array that the next
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public NimChartTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots, matching ids 0 to 4 in onFieldChange. Each
        // cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.dalsalor.yiyuan.databinding.CommonRedEnvelopeLayoutBinding) bindings[5]
            , (com.dalsalor.yiyuan.databinding.RedEnvelopeTopNotificationBinding) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags that let mapBindings locate the root and slots 1 to 3.
        this.rootLayout.setTag(null);
        this.closeImage.setTag(null);
        this.contentText.setTag(null);
        this.topicRecycler.setTag(null);
        setContainedBinding(this.redEnvelopeLayout);
        setContainedBinding(this.redEnvelopeNotification);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view. It also
        // replaces the all-ones initial value of mDirtyFlags, which the field initializer set
        // before this body ran, with the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are replaced by 0x100, which every mask in
                // executeBindings contains, so all views are rebound.
                mDirtyFlags = 0x100L;
        }
        redEnvelopeNotification.invalidateAll();
        redEnvelopeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending for this one.
        if (redEnvelopeNotification.hasPendingBindings()) {
            return true;
        }
        if (redEnvelopeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 111, 218 and 69 are the binding ids of pinned, viewModel and expanded
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these three returns false, telling the caller the variable does not
        // belong to this layout.
        if (111 == variableId) {
            setPinned((java.lang.Boolean) variable);
        }
        else if (218 == variableId) {
            setViewModel((com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel) variable);
        }
        else if (69 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        synchronized(this) {
            // 0x80 only matches the 0x180 mask in executeBindings, so toggling expanded redraws
            // the close icon and recycler visibility without reading the view model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    public void setPinned(boolean pinned) {
        this.mPinned = pinned;
    }

    public void setViewModel(@Nullable ChartRoomViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x40 is in every view-model mask (0x156, 0x142, 0x144, 0x150), so a new view model
            // re-reads and re-registers all three of its observable fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to both included bindings so they observe under the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.redEnvelopeNotification.setLifecycleOwner(lifecycleOwner);
        this.redEnvelopeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration (1, 2 and 4 in executeBindings),
        // while 0 and 3 are the included bindings. A true result means a bit was marked, and the
        // base class then requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRedEnvelopeLayout((com.dalsalor.yiyuan.databinding.CommonRedEnvelopeLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelHasSpeak((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNoticeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRedEnvelopeNotification((com.dalsalor.yiyuan.databinding.RedEnvelopeTopNotificationBinding) object, fieldId);
            case 4 :
                return onChangeViewModelSpeakVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRedEnvelopeLayout(com.dalsalor.yiyuan.databinding.CommonRedEnvelopeLayoutBinding RedEnvelopeLayout, int fieldId) {
        // Only field id 0 marks the bit; a notification for any other field id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHasSpeak(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasSpeak, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNoticeText(androidx.databinding.ObservableField<java.lang.String> ViewModelNoticeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRedEnvelopeNotification(com.dalsalor.yiyuan.databinding.RedEnvelopeTopNotificationBinding RedEnvelopeNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSpeakVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSpeakVisible, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so changes that arrive during this pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChartRoomViewModel viewModel = mViewModel;
        boolean expanded = mExpanded;
        boolean defaultVisible = false;
        Drawable expandDrawable = null;
        Drawable questionDrawable;
        int questionTextColor;
        String viewModelNoticeTextGetValue;
        boolean viewModelSpeakVisibleGetValue;
        // Skips every view-model read when none of viewModel, full refresh or the three field bits
        // is set, for example in a pass started only by setExpanded (0x80).
        if ((dirtyFlags & 0x156L) != 0L) {
            long hasSpeakFlags = dirtyFlags & 0x142L;
            if (hasSpeakFlags != 0L) {
                ObservableField<Boolean> viewModelHasSpeak = null;
                if (viewModel != null) {
                    viewModelHasSpeak = viewModel.getSubscribeVisible();
                }
                // Moves the slot 1 listener to the current field, or drops it when the view model
                // is null, so a replaced view model's old field stops triggering onFieldChange.
                updateRegistration(1, viewModelHasSpeak);
                // safeUnbox turns a null field or null value into false, so a missing view model
                // selects the nim_ic_up icon and the txt_yellow2 colour.
                boolean viewModelHasSpeakGetValue = ViewDataBinding.safeUnbox(viewModelHasSpeak != null ? viewModelHasSpeak.get() : null);
                if (hasSpeakFlags != 0L) {
                    if (viewModelHasSpeakGetValue) {
                        // These bits only note which side of the conditional was used in this
                        // pass.
                        dirtyFlags |= 0x400L | 0x4000L;
                    } else {
                        dirtyFlags |= 0x200L | 0x2000L;
                    }
                }
                questionDrawable = AppCompatResources.getDrawable(this.contentText.getContext(),
                        viewModelHasSpeakGetValue ? R.drawable.icon_nim_uppoint : R.drawable.nim_ic_up);
                questionTextColor = ViewDataBinding.getColorFromResource(this.contentText,
                        viewModelHasSpeakGetValue ? com.norteria.webgame.R.color.appColor : R.color.txt_yellow2);
            } else {
                questionDrawable = null;
                questionTextColor = 0;
            }
            // Text is read only when 0x4, 0x40 or 0x100 is set; otherwise the null assigned here
            // is never applied, because the setText step below tests the same mask.
            if ((dirtyFlags & 0x144L) != 0L) {
                ObservableField<String> viewModelNoticeText = null;
                if (viewModel != null) {
                    viewModelNoticeText = viewModel.getInputText();
                }
                updateRegistration(2, viewModelNoticeText);
                if (viewModelNoticeText != null) {
                    viewModelNoticeTextGetValue = viewModelNoticeText.get();
                } else {
                    viewModelNoticeTextGetValue = null;
                }
            } else {
                viewModelNoticeTextGetValue = null;
            }
            long speakVisibleFlags = dirtyFlags & 0x150L;
            if (speakVisibleFlags != 0L) {
                ObservableField<Boolean> viewModelSpeakVisible = null;
                if (viewModel != null) {
                    viewModelSpeakVisible = viewModel.getSpeakVisible();
                }
                updateRegistration(4, viewModelSpeakVisible);
                viewModelSpeakVisibleGetValue = ViewDataBinding.safeUnbox(viewModelSpeakVisible != null ? viewModelSpeakVisible.get() : null);
                if (speakVisibleFlags != 0L) {
                    // 0x1000 marks that speak-visible is true in this pass, which later gates the
                    // call to isSpeakEnabled.
                    if (viewModelSpeakVisibleGetValue) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                viewModelSpeakVisibleGetValue = false;
            }
        } else {
            questionDrawable = null;
            viewModelNoticeTextGetValue = null;
            questionTextColor = 0;
            viewModelSpeakVisibleGetValue = false;
        }
        long expandedFlags = dirtyFlags & 0x180L;
        if (expandedFlags != 0L) {
            if (expandedFlags != 0L) {
                dirtyFlags |= expanded ? 0x10000L : 0x8000L;
            }
            // Example: setExpanded(true) sets 0x80, so this pass picks icon_nim_expaned and passes
            // true for topicRecycler's visibility, while contentText is left untouched.
            expandDrawable = AppCompatResources.getDrawable(this.closeImage.getContext(),
                    expanded ? R.drawable.icon_nim_expaned : R.drawable.icon_nim_closed);
        }
        // isSpeakEnabled is called only when speak-visible was read as true in this pass and a
        // view model exists; in every other case speakEnabled is false.
        boolean speakEnabled = (dirtyFlags & 0x1000L) != 0L && viewModel != null ? viewModel.isSpeakEnabled() : false;
        long speakVisibleChanged = dirtyFlags & 0x150L;
        // contentText visibility is speakEnabled when speak-visible is true, and false otherwise.
        // For example, speak-visible true with isSpeakEnabled false gives false.
        boolean questionVisible = speakVisibleChanged != 0L ? (viewModelSpeakVisibleGetValue ? speakEnabled : defaultVisible) : false;
        if ((dirtyFlags & 0x180L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.closeImage, expandDrawable);
            ViewBindingAdapters.setViewVisibility(this.topicRecycler, expanded);
        }
        // Drawable and colour are applied under the same mask they were computed under, so a pass
        // that skipped the read never applies the placeholder null and 0.
        if ((dirtyFlags & 0x142L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.contentText, questionDrawable);
            this.contentText.setTextColor(questionTextColor);
        }
        if ((dirtyFlags & 0x144L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelNoticeTextGetValue);
        }
        if (speakVisibleChanged != 0L) {
            ViewBindingAdapters.setViewVisibility(this.contentText, questionVisible);
        }
        // The included bindings run their own pending work last, within this same pass.
        executeBindingsOn(redEnvelopeNotification);
        executeBindingsOn(redEnvelopeLayout);
    }
    // pending change bits; executeBindings consumes and clears them
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
