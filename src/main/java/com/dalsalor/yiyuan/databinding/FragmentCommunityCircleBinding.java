/*
 * Declares typed view references for the community circle layout and one bindable boolean,
 * loading. Four of the views are also stored under a second, shorter field name that points to the
 * same object. Callers create the binding with inflate and then call setLoading, which the
 * concrete subclass implements to record the value, mark the binding dirty and schedule
 * executeBindings. isLoading only reads back the stored field.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.yiyuan.custom.LoadingView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mixiyou.xunwang7.R;

public abstract class FragmentCommunityCircleBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final FrameLayout groupFrame;

    @NonNull
    public final LinearLayout lookMoreLayout;

    /**
     * Alias of lookMoreLayout, set from the same constructor argument.
     */
    public final LinearLayout llLookMore;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public final SwipeRefreshLayout refresh;

    @NonNull
    public final RecyclerView followRecycler;

    public final RecyclerView rvFollow;

    @NonNull
    public final RecyclerView recommendRecycler;

    public final RecyclerView rvRec;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final TextView followTitle;

    @NonNull
    public final TextView recommendTitle;

    @NonNull
    public final View scrimView;

    /**
     * Written by the subclass's setLoading. Assigning it directly would skip the dirty flag and
     * rebind that setLoading performs, so the views would not change.
     */
    @Bindable
    public boolean mLoading;

    /**
     * The parameter order, not the slot numbers, must match the subclass call. For example,
     * scrimView comes last here but is read from slot 2 of the subclass's bindings array.
     */
    public FragmentCommunityCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          AppBarLayout appBar, ConstraintLayout constraintLayout,
                                          FrameLayout groupFrame, LinearLayout lookMoreLayout, LoadingView loadingView,
                                          SwipeRefreshLayout refreshLayout, RecyclerView followRecycler,
                                          RecyclerView recommendRecycler, CollapsingToolbarLayout toolbarLayout,
                                          TextView followTitle, TextView recommendTitle, View scrimView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.constraintLayout = constraintLayout;
        this.groupFrame = groupFrame;
        this.lookMoreLayout = lookMoreLayout;
        this.llLookMore = lookMoreLayout;
        this.loadingView = loadingView;
        this.refreshLayout = refreshLayout;
        this.refresh = refreshLayout;
        this.followRecycler = followRecycler;
        this.rvFollow = followRecycler;
        this.recommendRecycler = recommendRecycler;
        this.rvRec = recommendRecycler;
        this.toolbarLayout = toolbarLayout;
        this.followTitle = followTitle;
        this.recommendTitle = recommendTitle;
        this.scrimView = scrimView;
    }

    @NonNull
    public static FragmentCommunityCircleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component, which is null unless the app has set
        // one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCommunityCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed and nothing is attached, so the returned root has no layout params
        // from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_community_circle, null, false, component);
    }

    /**
     * FragmentCommunityCircleBindingImpl stores the value in mLoading, sets dirty bit 0, notifies
     * property 155 and requests a rebind.
     */
    public abstract void setLoading(boolean loading);

    /**
     * Returns the last value given to setLoading, or false before any call because of the field's
     * default.
     */
    public boolean isLoading() {
        return mLoading;
    }

}
