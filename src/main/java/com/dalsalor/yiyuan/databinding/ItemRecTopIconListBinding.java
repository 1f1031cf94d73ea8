/*
 * Abstract data-binding base for the top-icon list row. It keeps the card, scroll host, list and
 * indicator views plus the bound indicator flag, and its static inflate methods build the concrete
 * binding through the data binding runtime.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.main.web.NestedScrollableHost;
import com.mixiyou.xunwang7.R;

/**
 * Data-binding base for item_rec_top_icon_list; the Impl binds mIndicatorVisible to cardView visibility.
 */
public abstract class ItemRecTopIconListBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final NestedScrollableHost scrollHost;

    /**
     * Defaults to false and is written by setIndicatorVisible in the subclass; assigning it
     * directly does not schedule a rebind.
     */
    @Bindable
    public boolean mIndicatorVisible;
    @NonNull
    public final RecyclerView topList;
    /**
     * Same object as topList, assigned from the same constructor argument, so both names refer to
     * one RecyclerView.
     */
    public final RecyclerView rvTopList;
    @NonNull
    public final View indicatorView;
    /**
     * Same object as indicatorView, assigned from the same constructor argument.
     */
    public final View viewIndicator;
    public ItemRecTopIconListBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, NestedScrollableHost scrollHost, RecyclerView topList, View indicatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.scrollHost = scrollHost;
        this.topList = topList;
        this.rvTopList = topList;
        this.indicatorView = indicatorView;
        this.viewIndicator = indicatorView;
    }
    /**
     * Takes a primitive, so the flag can never be null inside the binding.
     */
    public abstract void setIndicatorVisible(boolean indicatorVisible);

    public boolean getIndicatorVisible() {
        return mIndicatorVisible;
    }

    @NonNull
    public static ItemRecTopIconListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which is null when none has been set.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRecTopIconListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
        return ViewDataBinding.<ItemRecTopIconListBinding>inflateInternal(inflater, R.layout.item_rec_top_icon_list, root, attachToRoot, component);
    }
}
