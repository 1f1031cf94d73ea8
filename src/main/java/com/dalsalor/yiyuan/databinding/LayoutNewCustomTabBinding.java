/*
 * Declares the custom tab binding. Six views (an icon, two text lines, a pop-up text, a badge and
 * the tab row) are passed in by the subclass and kept in final fields. The static inflate methods
 * create the layout with an optional parent and return the matching binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class LayoutNewCustomTabBinding extends ViewDataBinding {
    @NonNull
    public final View badgeView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView popText;

    @NonNull
    public final TextView subText;

    @NonNull
    public final LinearLayout tabItem;

    @NonNull
    public final TextView text1;

    /**
     * Parameters come in a different order from the field declarations (icon, tabItem, subText,
     * text1, popText, badgeView), so a caller must follow this order, not the field order.
     */
    public LayoutNewCustomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView icon, LinearLayout tabItem, TextView subText, TextView text1, TextView popText,
                                        View badgeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.tabItem = tabItem;
        this.subText = subText;
        this.text1 = text1;
        this.popText = popText;
        this.badgeView = badgeView;
    }
    @NonNull
    public static LayoutNewCustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutNewCustomTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the custom tab layout and returns its binding cast to this
        // type.
        return ViewDataBinding.<LayoutNewCustomTabBinding>inflateInternal(inflater, R.layout.layout_new_custom_tab, root, attachToRoot, component);
    }
}
