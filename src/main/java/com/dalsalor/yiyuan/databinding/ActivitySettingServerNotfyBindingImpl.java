/*
 * Implements the server-notify binding: it gathers seven views by slot and turns two booleans into
 * status text for textNotifyState and textWeChatState. setNotifyEnabled and setPersonalizedEnabled
 * store the value, set dirty bits 0x1 and 0x2 and request a rebind, while invalidateAll sets 0x4.
 * executeBindings snapshots and clears the bits, then chooses between R.string.string_already_open
 * and R.string.string_go_open for a text only when that text's bit or the full-rebind bit is set.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class ActivitySettingServerNotfyBindingImpl extends ActivitySettingServerNotfyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray sparseViewIds;
    static {
        includedLayouts = null;
        // Slots 3 to 6 hold views found by id rather than by tag; for example, ll_notify lands in
        // slot 3 and is passed up as layoutNotify. Slots 0 to 2 come from tagged views.
        sparseViewIds = new android.util.SparseIntArray();
        sparseViewIds.put(R.id.ll_notify, 3);
        sparseViewIds.put(R.id.ll_bind_weChat, 4);
        sparseViewIds.put(R.id.swb, 5);
        sparseViewIds.put(R.id.sw_personalized_recommendations, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView textNotifyState;
    @NonNull
    public final android.widget.TextView textWeChatState;

    public ActivitySettingServerNotfyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, the highest one used being
        // sw_personalized_recommendations at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sparseViewIds));
    }
    public ActivitySettingServerNotfyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor: layoutBindWeChat from slot 4,
        // layoutNotify from 3, switchPersonalized from 6 and switchNotify from 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[6]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textNotifyState = (android.widget.TextView) bindings[1];
        this.textNotifyState.setTag(null);
        this.textWeChatState = (android.widget.TextView) bindings[2];
        this.textWeChatState.setTag(null);
        setRootTag(root);
        // Invalidating last ensures the scheduled rebind sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids 121 and 9 match the ones the setters pass to notifyPropertyChanged. The (boolean)
        // cast unboxes, so a null value or one of another type throws instead of returning false.
        if (121 == variableId) {
            setNotifyEnabled((boolean) variable);
        }
        else if (9 == variableId) {
            setPersonalizedEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotifyEnabled(boolean NotifyEnabled) {
        this.mNotifyEnabled = NotifyEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setPersonalizedEnabled(boolean PersonalizedEnabled) {
        this.mPersonalizedEnabled = PersonalizedEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock so a setter called mid-pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textNotifyStateAndroidStringStringAlreadyOpenTextNotifyStateAndroidStringStringGoOpen = null;
        java.lang.String textWeChatStateAndroidStringStringAlreadyOpenTextWeChatStateAndroidStringStringGoOpen = null;
        boolean notifyEnabled = mNotifyEnabled;
        boolean personalizedEnabled = mPersonalizedEnabled;

        // Mask 0x5 means notifyEnabled changed or a full rebind is due. Example:
        // setNotifyEnabled(true) sets 0x1, 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero, so only
        // textNotifyState is recomputed, to string_already_open.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if(notifyEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            textNotifyStateAndroidStringStringAlreadyOpenTextNotifyStateAndroidStringStringGoOpen = ((notifyEnabled) ? (this.textNotifyState.getResources().getString(R.string.string_already_open)) : (this.textNotifyState.getResources().getString(R.string.string_go_open)));
        }
        // Mask 0x6 means personalizedEnabled changed or a full rebind is due; the chosen string
        // goes to textWeChatState.
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if(personalizedEnabled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            textWeChatStateAndroidStringStringAlreadyOpenTextWeChatStateAndroidStringStringGoOpen = ((personalizedEnabled) ? (this.textWeChatState.getResources().getString(R.string.string_already_open)) : (this.textWeChatState.getResources().getString(R.string.string_go_open)));
        }
        // The write steps reuse the compute masks so a text is written only when its string was
        // resolved; otherwise the local is still null and would blank the view.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNotifyState, textNotifyStateAndroidStringStringAlreadyOpenTextNotifyStateAndroidStringStringGoOpen);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textWeChatState, textWeChatStateAndroidStringStringAlreadyOpenTextWeChatStateAndroidStringStringGoOpen);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
