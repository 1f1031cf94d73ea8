/*
 * Declares the views and the tab-visibility variable of the gift list layout as an abstract data
 * binding, plus static inflate methods that build it from R.layout.fragment_gift_list.
 * FragmentGiftListBindingImpl supplies setTabVisible and the pass that applies mTabVisible to
 * tabLayout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.custom.tabs.TabLayout;
import com.mixiyou.xunwang7.R;

public abstract class FragmentGiftListBinding extends ViewDataBinding {

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleLayout titleLayout;

    /**
     * Read by the subclass when it rebinds; setTabVisible is the path that also flags the change.
     */
    @Bindable
    public boolean mTabVisible;

    public FragmentGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, TabLayout tabLayout,
        TitleLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.titleLayout = titleLayout;
    }

    /**
     * Subclasses store the value, flag it and request a rebind.
     */
    public abstract void setTabVisible(boolean tabVisible);

    @NonNull
    public static FragmentGiftListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGiftListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
        // The cast assumes the library creates a FragmentGiftListBinding subclass for this layout.
        return (FragmentGiftListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift_list, root,
            attachToRoot, component);
    }
}
