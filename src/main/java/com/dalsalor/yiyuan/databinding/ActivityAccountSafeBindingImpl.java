/*
 * Keeps the account screen's views in step with a UserData object and an AccountSafeViewModel.
 * Setters record what changed as bits in mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears those bits, copies three strings from UserData into text views, and on a
 * full invalidation attaches four click listeners. Each listener carries a source number that
 * _internalCallbackOnClick maps to a viewModel.onClick index, reading the view model only when the
 * click happens.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.mixiyou.xunwang7.R;

import viewmodel.AccountSafeViewModel;


/**
 * Binds the account-safety screen: three texts come from UserData, and four clickable rows are
 * routed through com.dalsalor.yiyuan.generated.callback.OnClickListener to the view model.
 */
public class ActivityAccountSafeBindingImpl extends ActivityAccountSafeBinding implements com.dalsalor.yiyuan.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the title layout is looked up by id. It fills slot 8 of the nine-slot array built by
     * mapBindings, after slots 0 to 7, which the constructor reads.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout accountContainer;
    @NonNull
    public final android.widget.TextView usernameText;
    @NonNull
    public final android.widget.LinearLayout phoneRow;
    @NonNull
    public final android.widget.TextView phoneStateText;
    @NonNull
    public final android.widget.LinearLayout authRow;
    @NonNull
    public final android.widget.LinearLayout passwordRow;
    @NonNull
    public final android.widget.TextView authStatusText;
    @NonNull
    public final android.widget.TextView logoutText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener callback3;
    @Nullable
    public final android.view.View.OnClickListener callback4;
    @Nullable
    public final android.view.View.OnClickListener callback1;
    @Nullable
    public final android.view.View.OnClickListener callback2;

    public ActivityAccountSafeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 8 goes to the superclass as the title layout, and slots 0 to 7 become this class's
     * fields, each with its tag cleared once captured. The local field count of 0 matches
     * onFieldChange, which reports no change for any field.
     */
    public ActivityAccountSafeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsalor.yiyuan.custom.TitleLayout) bindings[8]
            );
        this.accountContainer = (android.widget.LinearLayout) bindings[0];
        this.accountContainer.setTag(null);
        this.usernameText = (android.widget.TextView) bindings[1];
        this.usernameText.setTag(null);
        this.phoneRow = (android.widget.LinearLayout) bindings[2];
        this.phoneRow.setTag(null);
        this.phoneStateText = (android.widget.TextView) bindings[3];
        this.phoneStateText.setTag(null);
        this.authRow = (android.widget.LinearLayout) bindings[4];
        this.authRow.setTag(null);
        this.passwordRow = (android.widget.LinearLayout) bindings[5];
        this.passwordRow.setTag(null);
        this.authStatusText = (android.widget.TextView) bindings[6];
        this.authStatusText.setTag(null);
        this.logoutText = (android.widget.TextView) bindings[7];
        this.logoutText.setTag(null);
        setRootTag(root);
        // listeners
        callback3 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 3);
        // Each number here is the sourceId later switched on in _internalCallbackOnClick.
        // executeBindings attaches 1 to phoneRow, 2 to authRow, 3 to passwordRow and 4 to
        // logoutText.
        callback4 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 4);
        callback1 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 1);
        callback2 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 2);
        // Ends with a full invalidation so the first pass both sets the texts and attaches the
        // listeners.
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
        if (216 == variableId) {
            setUserData((com.dalsalor.yiyuan.bean.userinfo.UserData) variable);
        }
        else if (119 == variableId) {
            setViewModel((AccountSafeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserData(@Nullable com.dalsalor.yiyuan.bean.userinfo.UserData UserData) {
        this.mUserData = UserData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AccountSafeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userDataShowPhoneState = null;
        java.lang.String userDataShowAuthStatus = null;
        com.dalsalor.yiyuan.bean.userinfo.UserData userData = mUserData;
        java.lang.String userDataUsername = null;

        // Example: after setUserData alone the flags are 0x1, so the three texts update but the
        // listeners are not reattached. With a null userData, all three strings stay null and null
        // is passed to each text view.
        if ((dirtyFlags & 0x5L) != 0) {



                if (userData != null) {
                    // read userData.showPhoneState()
                    userDataShowPhoneState = userData.showPhoneState();
                    // read userData.showAuthStatus()
                    userDataShowAuthStatus = userData.showAuthStatus();
                    // read userData.username
                    userDataUsername = userData.getUsername();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, userDataUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneStateText, userDataShowPhoneState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authStatusText, userDataShowAuthStatus);
        }
        // This depends only on the full-invalidation bit, so listeners are attached on the first
        // pass and again after each invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.phoneRow.setOnClickListener(callback1);
            this.authRow.setOnClickListener(callback2);
            this.passwordRow.setOnClickListener(callback3);
            this.logoutText.setOnClickListener(callback4);
        }
    }
    // click sources 1..4 map to viewModel.onClick(0..3)
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A null view model turns every click into a no-op, and a sourceId outside 1 to 4 matches
        // no case. Example: tapping passwordRow fires callback3 with sourceId 3, which calls
        // viewModel.onClick(2).
        AccountSafeViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            switch (sourceId) {
                case 1:
                    viewModel.onClick(0 /* 0 */);
                    break;
                case 2:
                    viewModel.onClick(1 /* 1 */);
                    break;
                case 3:
                    viewModel.onClick(2 /* 2 */);
                    break;
                case 4:
                    viewModel.onClick(3 /* 3 */);
                    break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
