/*
 * Holds typed references to a custom tab's icon, title and subtitle views and inflates the tab
 * layout through data binding. The inflate overloads pass the layout resource to
 * ViewDataBinding.inflateInternal. That call creates the concrete subclass and supplies the found
 * views to this constructor.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class LayoutCustomTabBinding extends ViewDataBinding {

    @NonNull
    public final ImageView tabIcon;

    @NonNull
    public final TextView tabTitle;

    @NonNull
    public final TextView tabSubtitle;

    public LayoutCustomTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView tabIcon
        , TextView tabTitle
        , TextView tabSubtitle
    ) {
        // Parent setup runs first, then each of the three final view fields is set once.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabIcon = tabIcon;
        this.tabTitle = tabTitle;
        this.tabSubtitle = tabSubtitle;
    }

    @NonNull
    public static LayoutCustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component set on DataBindingUtil, which is null if none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutCustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is also added to root.
        return ViewDataBinding.<LayoutCustomTabBinding>inflateInternal(inflater, R.layout.layout_custom_tab, root, attachToRoot, component);
    }
}
