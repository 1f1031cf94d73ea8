/*
 * Declares the binding for the item_game_accont layout: four views, a bindable
 * LoginData.UserAccountData that subclasses set through setUserAccount, and static inflate
 * helpers.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.login.LoginData;
import com.mixiyou.xunwang7.R;

public abstract class ItemGameAccontBinding extends ViewDataBinding {

    @Bindable
    protected LoginData.UserAccountData userAccount;

    @Nullable
    public LoginData.UserAccountData getUserAccount() {
        return userAccount;
    }

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final TextView bindLabel;

    @NonNull
    public final TextView gameNameText;

    @NonNull
    public final TextView usernameText;

    /**
     * All four views are supplied by the subclass after it resolves them from its bindings array.
     */
    public ItemGameAccontBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowIcon, TextView bindLabel, TextView gameNameText, TextView usernameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.bindLabel = bindLabel;
        this.gameNameText = gameNameText;
        this.usernameText = usernameText;
    }

    public abstract void setUserAccount(@Nullable LoginData.UserAccountData userAccount);

    @NonNull
    public static ItemGameAccontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGameAccontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_game_accont through inflateInternal, attaching to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ItemGameAccontBinding>inflateInternal(inflater, R.layout.item_game_accont, root, attachToRoot, component);
    }
}
