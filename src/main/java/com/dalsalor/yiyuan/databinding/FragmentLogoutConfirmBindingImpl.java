/*
 * Keeps the logout-confirmation views in step with a LogoutViewModel. setViewModel, and changes to
 * the model's two observed text fields, set bits in mDirtyFlags and schedule a rebind.
 * executeBindings later takes and clears those bits under a lock and touches only the views whose
 * inputs changed. The send-code button's text, the input's hint and the button's visibility each
 * have their own bit mask, so a change to one text leaves the other views alone.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Generated binding of fragment_logout_confirm: finds its views by tag and id.
 */
public class FragmentLogoutConfirmBindingImpl extends FragmentLogoutConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, and slots 1 to
        // 3 are these views. The constructor casts by these same slot numbers, so the two must
        // change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.send_sms_button, 1);
        sViewsWithIds.put(R.id.input_edit, 2);
        sViewsWithIds.put(R.id.commit_button, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentLogoutConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLogoutConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 is the view model's smsButtonText, 1 its accountHint.
        super(bindingComponent, root, 2
            , (EditText) bindings[2]
            , (Button) bindings[1]
            , (com.dalsalor.common.view.CommitTextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to root so that later lookups from the view return it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and every mask in executeBindings includes it, so
                // one pass sets the text, the hint and the visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // viewModel is the only variable in this layout. Any other id returns false so the caller
        // can tell the value was not applied.
        if (com.dalsalor.yiyuan.BR.viewModel == variableId) {
            setViewModel((com.dalsalor.yiyuan.main.user.logout.viewmodel.LogoutViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.dalsalor.yiyuan.main.user.logout.viewmodel.LogoutViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 marks the model itself as changed and is part of all three masks, so a new model
            // refreshes text, hint and visibility and moves both observers to the new model's
            // fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dalsalor.yiyuan.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change of either observed field redraws only its own view.
        if (fieldId == com.dalsalor.yiyuan.BR._all && (localFieldId == 0 || localFieldId == 1)) {
            synchronized(this) {
                // Example: the model's smsButtonText fires, so 0x1 is set. In executeBindings, 0x1
                // & 0xd is non-zero, while 0x1 & 0xe and 0x1 & 0xc are zero, so only the button
                // text is set again.
                mDirtyFlags |= (localFieldId == 0) ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits together under the lock means a change that arrives
            // during this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.main.user.logout.viewmodel.LogoutViewModel viewModel = mViewModel;
        java.lang.String smsButtonText = null;
        java.lang.String accountHint = null;
        boolean smsMode = false;
        // 0xd combines the smsButtonText bit, the model bit and the full-refresh bit.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.ObservableField<java.lang.String> field = viewModel != null ? viewModel.getSmsButtonText() : null;
            // Moves the listener for slot 0 onto the current model's field, or drops it when the
            // model is null, so onFieldChange hears the right object.
            updateRegistration(0, field);
            if (field != null) {
                smsButtonText = field.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Slot 1 is handled the same way for the hint field, under the 0xe mask.
            androidx.databinding.ObservableField<java.lang.String> field = viewModel != null ? viewModel.getAccountHint() : null;
            updateRegistration(1, field);
            if (field != null) {
                accountHint = field.get();
            }
        }
        // smsMode is not observed, so it is read again only for a new model or a full refresh.
        // safeUnbox turns a null Boolean into false, and a null model also leaves it false, and
        // either way the button is hidden.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            smsMode = ViewDataBinding.safeUnbox(viewModel.getSmsMode().get());
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendSmsButton, smsButtonText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.inputEdit.setHint(accountHint);
        }
        // The send-code button is shown only when the code is checked by SMS, not by password.
        if ((dirtyFlags & 0xcL) != 0) {
            this.sendSmsButton.setVisibility(smsMode ? View.VISIBLE : View.GONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.smsButtonText
        flag 1 (0x2L): viewModel.accountHint
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
