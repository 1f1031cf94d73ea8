/*
 * Fills a title bar that spans several root views from two sources. A view model's observable
 * visible, title and subtitle fields drive a spacer's visibility and two texts, and a message bean
 * drives an unread-count text and two indicator visibilities. Setting either source marks its bit
 * and schedules a rebind. executeBindings reads the current values and, through
 * updateRegistration, listens to the three observable fields, so later changes arrive in
 * onFieldChange, set their own bit and cause another pass. Local field ids 0, 1 and 2 tie together
 * the registrations, the onFieldChange switch and the local field count of 3 passed to the base
 * class.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.main.MessageRedPointBean;
import com.dalsalor.yiyuan.main.chat.viewmodel.GamersCircleTitleViewMode;
import com.mixiyou.xunwang7.R;

public class GamersCircleTitleLayoutBindingImpl extends GamersCircleTitleLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 6);
        sViewsWithIds.put(R.id.view_status_bar_bg, 7);
        sViewsWithIds.put(R.id.cl_title_group, 8);
        sViewsWithIds.put(R.id.rl_backicon_group, 9);
        sViewsWithIds.put(R.id.backicon, 10);
        sViewsWithIds.put(R.id.vg_title, 11);
        sViewsWithIds.put(R.id.ll_number_group, 12);
        sViewsWithIds.put(R.id.ll_activity_bar, 13);
        sViewsWithIds.put(R.id.iv_activity_bar, 14);
        sViewsWithIds.put(R.id.tv_activity_bar, 15);
        sViewsWithIds.put(R.id.rl_more_group, 16);
        sViewsWithIds.put(com.game.sdk.R.id.iv_more, 17);
        sViewsWithIds.put(R.id.iv_message, 18);
        sViewsWithIds.put(R.id.tabLayout, 19);
    }
    @NonNull
    public final android.view.View spaceView;

    /**
     * Takes an array of root views. mapBindings searches all of them to fill 20 slots, and
     * roots[0] becomes the base-class root.
     */
    public GamersCircleTitleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 20, sIncludes, sViewsWithIds));
    }
    public GamersCircleTitleLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 3
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        // The six views that carry binding expressions, slots 0 to 5, are located by tag, and
        // their tags are cleared here. spaceView, slot 5, is not passed to the base class, so this
        // class keeps it.
        this.root.setTag(null);
        this.spaceView = (android.view.View) bindings[5];
        this.spaceView.setTag(null);
        this.tvCount.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUnread.setTag(null);
        this.unreadSpace.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the everything bit. Every mask in executeBindings includes it, so a full
                // invalidation reads both sources and re-registers all three observable fields.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 202 and 128 match the ids the two setters pass to notifyPropertyChanged. Any other
        // id returns false and is ignored.
        if (202 == variableId) {
            setViewModel((com.dalsalor.yiyuan.main.chat.viewmodel.GamersCircleTitleViewMode) variable);
        }
        else if (128 == variableId) {
            setMessageRedPoint((com.dalsalor.yiyuan.bean.main.MessageRedPointBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalsalor.yiyuan.main.chat.viewmodel.GamersCircleTitleViewMode ViewModel) {
        // Bit 0x8 is in all three view-model masks (0x29, 0x2a and 0x2c), so a new model makes the
        // next pass re-read and re-register its visible, title and subtitle fields.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    @Override
    public void setMessageRedPoint(@Nullable com.dalsalor.yiyuan.bean.main.MessageRedPointBean MessageRedPoint) {
        // Bit 0x10 is covered only by mask 0x30, so a new bean refreshes the unread views and
        // nothing else.
        this.messageRedPoint = MessageRedPoint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings.
        // Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 is BR._all
    public final boolean onChangeViewModelVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisible, int fieldId) {
        // Only a whole-object change, fieldId 0, sets bit 0x1. Any other fieldId returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Same rule as visible, with bit 0x2, which reaches only the 0x2a branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        // Same rule, with bit 0x4, which reaches only the 0x2c branch.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and zeroed under the lock, so an observable change that
            // fires during this pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GamersCircleTitleViewMode viewModel = this.viewModel;
        MessageRedPointBean messageRedPoint = this.messageRedPoint;
        boolean viewModelVisibleGetBoolean = false;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelSubtitleGet = null;
        java.lang.String messageRedPointShowCountStr = null;
        boolean messageRedPointShowMsgCount = false;
        boolean messageRedPointShowRedPoint = false;

        // 0x2f covers the three observable bits, the viewModel bit and the everything bit. The
        // inner masks narrow this to one field each; for example, a title change alone (0x2) runs
        // only the 0x2a branch.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                // read viewModel.visible
                ObservableField<java.lang.Boolean> viewModelVisible = null;
                if (viewModel != null) {
                    viewModelVisible = viewModel.getVisible();
                }
                // Registers slot 0 on the current visible field and drops the listener on any
                // earlier one. With a null view model, null is registered, which removes the
                // listener.
                updateRegistration(0, viewModelVisible);
                // safeUnbox maps a null Boolean, from a missing field or an unset value, to false.
                viewModelVisibleGetBoolean = ViewDataBinding.safeUnbox(viewModelVisible != null ? viewModelVisible.get() : null);
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                // read viewModel.title
                ObservableField<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                // Same registration pattern for slot 1. If the field is null, the title text stays
                // null and tvCount is cleared.
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                // read viewModel.subtitle
                ObservableField<java.lang.String> viewModelSubtitle = null;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                updateRegistration(2, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
        }
        // If messageRedPoint is null, the defaults stand: a null count text and false for both
        // indicators.
        if ((dirtyFlags & 0x30L) != 0 && messageRedPoint != null) {
            messageRedPointShowRedPoint = messageRedPoint.showRedPoint();
            messageRedPointShowMsgCount = messageRedPoint.showMsgCount();
            messageRedPointShowCountStr = messageRedPoint.getShowCountStr();
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // 0x29 is visible, viewModel or the everything bit, the same mask that computed the
            // value above.
            ViewBindingAdapters.setViewVisibility(this.spaceView, viewModelVisibleGetBoolean);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The view model's title goes into tvCount, and its subtitle into tvTitle on the next
            // branch.
            TextViewBindingAdapter.setText(this.tvCount, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // tvUnread's text and its visibility come from separate bean calls, so a count string
            // can be written while the view is hidden.
            TextViewBindingAdapter.setText(this.tvUnread, messageRedPointShowCountStr);
            ViewBindingAdapters.setViewVisibility(this.tvUnread, messageRedPointShowMsgCount);
            ViewBindingAdapters.setViewVisibility(this.unreadSpace, messageRedPointShowRedPoint);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visible
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.subtitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): messageRedPoint
        flag 5 (0x20L): null
    flag mapping end*/
}
