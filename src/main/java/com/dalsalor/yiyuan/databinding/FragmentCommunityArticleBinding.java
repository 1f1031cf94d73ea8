/*
 * Holds typed references to the views of the community article layout and inflates that layout
 * through the data-binding library. The constructor receives each view once and stores four of
 * them under two field names each, so callers can use either name and get the same object. The
 * inflate methods pass the layout id to ViewDataBinding.inflateInternal, which builds the view
 * tree and returns the binding that the data-binding mapper creates for that layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common.view.CatHorScrollConstraintLayout;
import com.dalsalor.common.view.EmptyLoginView;
import com.mixiyou.xunwang7.R;

public abstract class FragmentCommunityArticleBinding extends ViewDataBinding {

    @NonNull
    public final EmptyLoginView emptyView;

    /**
     * Same object as emptyView, assigned from the same constructor argument, so its identity and
     * null-ness always match emptyView.
     */
    public final EmptyLoginView empty;

    @NonNull
    public final CatHorScrollConstraintLayout rootLayout;

    @NonNull
    public final ImageView publishImage;

    public final ImageView ivArticlePublish;

    @NonNull
    public final ImageView refreshImage;

    public final ImageView ivArticleRefresh;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public final SwipeRefreshLayout refresh;

    @NonNull
    public final RecyclerView recyclerView;

    public final RecyclerView rv;

    @NonNull
    public final View backgroundView;

    /**
     * The arguments must come in this order, because the subclass casts them from numbered slots
     * of its bindings array; _localFieldCount goes to the base class, which uses it to track
     * observable fields.
     */
    public FragmentCommunityArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           EmptyLoginView emptyView, CatHorScrollConstraintLayout rootLayout,
                                           ImageView publishImage, ImageView refreshImage, SwipeRefreshLayout refreshLayout,
                                           RecyclerView recyclerView, View backgroundView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.empty = emptyView;
        this.rootLayout = rootLayout;
        this.publishImage = publishImage;
        this.ivArticlePublish = publishImage;
        this.refreshImage = refreshImage;
        this.ivArticleRefresh = refreshImage;
        this.refreshLayout = refreshLayout;
        this.refresh = refreshLayout;
        this.recyclerView = recyclerView;
        this.rv = recyclerView;
        this.backgroundView = backgroundView;
    }

    @NonNull
    public static FragmentCommunityArticleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component, which is null unless the app has set
        // one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCommunityArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no container layout params are
        // applied; the caller must add getRoot() to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_community_article, null, false, component);
    }

}
