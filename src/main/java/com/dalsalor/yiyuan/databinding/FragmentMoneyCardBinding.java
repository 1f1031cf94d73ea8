/*
 * Gives typed handles to the four views of the fragment_money_card layout and inflates that layout
 * into a binding of this type. The three-argument inflate passes the default binding component to
 * the four-argument form. That form hands the layout id to ViewDataBinding.inflateInternal and
 * casts the result to this abstract type, so the concrete subclass supplies the actual view
 * lookup.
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

public abstract class FragmentMoneyCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView cardHand;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tip;

    /**
     * Stores each view reference as given; the base constructor receives the component, the root
     * and the count of observed local fields.
     */
    public FragmentMoneyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView image, TextView cardHand, LinearLayout llRoot, TextView tip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.cardHand = cardHand;
        this.llRoot = llRoot;
        this.tip = tip;
    }

    @NonNull
    public static FragmentMoneyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMoneyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the object inflateInternal builds for this layout id is a
        // FragmentMoneyCardBinding subclass.
        return (FragmentMoneyCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_money_card,
            root, attachToRoot, component);
    }
}
