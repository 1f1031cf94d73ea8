/*
 * Declares the views and the bindable MessageBean.Data.Page.Result of the new-fan row layout
 * item_new_fan, and leaves setResult to a subclass. Both inflate overloads inflate that layout
 * through inflateInternal; the shorter one supplies the default binding component and is the usual
 * entry point. llFan and tvTip are held for callers, but the subclass's binding pass does not
 * write to them.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.message.MessageBean;
import com.mixiyou.xunwang7.R;

public abstract class ItemNewFanBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llFan;
    @NonNull
    public final RoundImageView ivAvatar;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvFocusText;
    @NonNull
    public final TextView tvProfile;
    @NonNull
    public final TextView tvTip;

    @Bindable
    public MessageBean.Data.Page.Result mResult;

    /**
     * The six views arrive already resolved, and the subclass decides which of them it binds.
     */
    public ItemNewFanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llFan, RoundImageView ivAvatar, TextView tvNickname, TextView tvFocusText,
            TextView tvProfile, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFan = llFan;
        this.ivAvatar = ivAvatar;
        this.tvNickname = tvNickname;
        this.tvFocusText = tvFocusText;
        this.tvProfile = tvProfile;
        this.tvTip = tvTip;
    }

    /**
     * Stores the row data for the next binding pass; this call does not update the views
     * synchronously.
     */
    public abstract void setResult(@Nullable MessageBean.Data.Page.Result result);

    @NonNull
    public static ItemNewFanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewFanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemNewFanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_fan,
                root, attachToRoot, component);
    }
}
