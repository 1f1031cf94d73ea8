/*
 * Declares a binding for item_sort_hot_recomm whose only exposed content is an included
 * SortItemCommonLayoutBinding. It has the usual pair of inflate methods: one uses the default
 * component, and one hands the layout id and a caller-given component to
 * ViewDataBinding.inflateInternal.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class ItemSortHotRecommBinding extends ViewDataBinding {

    /**
     * The nested binding of the included layout. The concrete class forwards invalidation,
     * pending-binding checks, lifecycle and execution calls to it.
     */
    @NonNull
    public final SortItemCommonLayoutBinding sortItemCommon;

    public ItemSortHotRecommBinding(Object _bindingComponent, View _root, int _localFieldCount, SortItemCommonLayoutBinding sortItemCommon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sortItemCommon = sortItemCommon;
    }

    @NonNull
    public static ItemSortHotRecommBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSortHotRecommBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding registered for R.layout.item_sort_hot_recomm. root and attachToRoot
        // act as they do in LayoutInflater.inflate.
        return ViewDataBinding.<ItemSortHotRecommBinding>inflateInternal(inflater,
                R.layout.item_sort_hot_recomm, root, attachToRoot, component);
    }

}
