/*
 * Shows one game account row: the username, and a label built from a string resource followed by
 * the account's login game name. setUserAccount sets dirty bit 0x1 and requests a rebind,
 * invalidateAll sets 0x2, and executeBindings rewrites both texts when either bit is pending.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.bean.login.LoginData;
import com.mixiyou.xunwang7.R;

public class ItemGameAccontBindingImpl extends ItemGameAccontBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_bind and iv_arrow have no bound values, so they are captured by id into slots 3 and 4
        // and are not passed to setTag(null) below.
        sViewsWithIds.put(R.id.tv_bind, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemGameAccontBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemGameAccontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Slot 0 is the root view itself; only the views in slots 0 to 2 have their tags cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gameNameText.setTag(null);
        this.usernameText.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, since no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 218 is accepted; any other returns false.
        if (218 == variableId) {
            setUserAccount((LoginData.UserAccountData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserAccount(@Nullable LoginData.UserAccountData UserAccount) {
        this.userAccount = UserAccount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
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
        // localize variables for thread safety
        String userAccountUsername = null;
        String loginGameLabel = null;
        LoginData.UserAccountData userAccount = this.userAccount;
        String userAccountLoginGameName = null;

        // 0x3 covers both the account bit and the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {
                if (userAccount != null) {
                    // read userAccount.username
                    userAccountUsername = userAccount.getUsername();
                    // read userAccount.loginGameName
                    userAccountLoginGameName = userAccount.getLoginGameName();
                }
                // With a null account the game name stays null and Java string concatenation
                // appends the text "null" after the resource string, while the username text is
                // set to null.
                loginGameLabel = gameNameText.getResources().getString(R.string.bind_account_login_game) + userAccountLoginGameName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.gameNameText, loginGameLabel);
            TextViewBindingAdapter.setText(this.usernameText, userAccountUsername);
        }
    }
}
