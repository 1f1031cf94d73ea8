/*
 * Declares the binding for the device indicator layout: one bindable selected flag whose setter
 * subclasses implement, plus static factories that inflate the indicator layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class ItemCloudDevicesIndicatorBinding extends ViewDataBinding {

    /**
     * The implementation's executeBindings reads this to pick the background; write it through
     * setSelected so that the dirty bit and the rebind request are raised.
     */
    @Bindable
    public boolean mSelected;

    public ItemCloudDevicesIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);

    }
    public abstract void setSelected(boolean selected);

    @NonNull
    public static ItemCloudDevicesIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCloudDevicesIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCloudDevicesIndicatorBinding>inflateInternal(inflater, R.layout.item_cloud_devices_indicator, root, attachToRoot, component);
    }
}
