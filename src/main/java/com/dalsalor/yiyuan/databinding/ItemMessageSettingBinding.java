/*
 * Declares the abstract data-binding class for a message-setting list item: it holds the five
 * views found by id and the bindable MessageConfigBean, and its inflate methods build the binding
 * for the item_message_setting layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.message.MessageConfigBean;
import com.kyleduo.switchbutton.SwitchButton;
import com.mixiyou.xunwang7.R;

public abstract class ItemMessageSettingBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RecyclerView rvSubSetting;
    @NonNull
    public final SwitchButton switchButton;
    @NonNull
    public final View viewLine;

    /**
     * ItemMessageSettingBindingImpl.setConfig writes this field and schedules a rebind, so the
     * field can hold a newer value than the views show until that pass runs.
     */
    @Bindable
    public MessageConfigBean mConfig;

    public ItemMessageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clTop, ImageView ivIcon, RecyclerView rvSubSetting, SwitchButton switchButton,
        View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTop = clTop;
        this.ivIcon = ivIcon;
        this.rvSubSetting = rvSubSetting;
        this.switchButton = switchButton;
        this.viewLine = viewLine;
    }

    public abstract void setConfig(@Nullable MessageConfigBean config);

    @NonNull
    public static ItemMessageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default DataBindingComponent, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMessageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns the binding data binding created for it; attachToRoot
        // has the usual LayoutInflater meaning.
        return ViewDataBinding.<ItemMessageSettingBinding>inflateInternal(inflater, R.layout.item_message_setting, root, attachToRoot, component);
    }
}
