/*
 * Abstract data binding for the community detail layout. It holds typed references to the layout's
 * views, including the nested binding of an included functional-module layout, and two bindable
 * values: a CommunityDetailViewModel and a list of GameTagListBean. The inflate methods build the
 * tree through ViewDataBinding.inflateInternal and return the binding that the data-binding mapper
 * picks for the layout. After inflating, callers pass data through setViewModel and setGameTags,
 * which subclasses implement. getViewModel and getGameTags only return the stored fields, which
 * are null until a subclass writes them.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common.view.CustomAvatarView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.yiyuan.bean.main.GameTagListBean;
import com.dalsalor.yiyuan.custom.LightGameView;
import com.dalsalor.yiyuan.custom.LoadingView;
import com.dalsalor.yiyuan.custom.UserTitleRecycleView;
import com.dalsalor.yiyuan.main.community.viewmodel.CommunityDetailViewModel;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.mixiyou.xunwang7.R;

import java.util.List;

public abstract class FragmentCommunityDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final DownloadButton downloadButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView moreImage;

    @NonNull
    public final FrameLayout headerContainer;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final FrameLayout tagContainer;

    @NonNull
    public final ImageView collapseImage;

    /**
     * This is the binding object of an included layout, not a view; the views inside that include
     * are reached through its own fields.
     */
    @NonNull
    public final LayoutCommunityFunctionalModuleBinding functionalModule;

    @NonNull
    public final ImageView followImage;

    @NonNull
    public final CustomAvatarView avatarView;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final OrderLayout orderLayout;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final UserTitleRecycleView titleRecycler;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final LightGameView gameView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final FrameLayout bottomContainer;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @Bindable
    protected CommunityDetailViewModel viewModel;

    /**
     * Returns whatever a subclass last stored, or null if nothing has been stored yet.
     */
    @Nullable
    public CommunityDetailViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Null until a subclass stores a list; getGameTags returns it as stored.
     */
    @Bindable
    protected List<GameTagListBean> gameTags;

    @Nullable
    public List<GameTagListBean> getGameTags() {
        return gameTags;
    }

    /**
     * Each parameter is assigned to one field. A subclass must pass them in exactly this order,
     * because several share a type: five ImageViews, four FrameLayouts and four TextViews.
     * Swapping two of them would compile but bind the wrong views.
     */
    public FragmentCommunityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView coverImage, ImageView shareImage, DownloadButton downloadButton,
                                          TextView titleText, ImageView moreImage, FrameLayout headerContainer,
                                          FrameLayout contentContainer, FrameLayout tagContainer, ImageView collapseImage,
                                          LayoutCommunityFunctionalModuleBinding functionalModule, ImageView followImage,
                                          CustomAvatarView avatarView, LoadingView loadingView, OrderLayout orderLayout,
                                          SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, UserTitleRecycleView titleRecycler,
                                          TextView nameText, TextView levelText, LightGameView gameView,
                                          TextView countText, FrameLayout bottomContainer, LinearLayout leftLayout,
                                          LinearLayout rightLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.shareImage = shareImage;
        this.downloadButton = downloadButton;
        this.titleText = titleText;
        this.moreImage = moreImage;
        this.headerContainer = headerContainer;
        this.contentContainer = contentContainer;
        this.tagContainer = tagContainer;
        this.collapseImage = collapseImage;
        this.functionalModule = functionalModule;
        this.followImage = followImage;
        this.avatarView = avatarView;
        this.loadingView = loadingView;
        this.orderLayout = orderLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleRecycler = titleRecycler;
        this.nameText = nameText;
        this.levelText = levelText;
        this.gameView = gameView;
        this.countText = countText;
        this.bottomContainer = bottomContainer;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }

    @NonNull
    public static FragmentCommunityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean isRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless the app has set
        // one.
        return inflate(inflater, root, isRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCommunityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean isRoot,
                                                         @Nullable Object component) {
        // root supplies the layout params and, when isRoot is true, receives the inflated view as
        // a child; this differs from the article and circle bindings, whose inflate always passes
        // no parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_community_detail, root, isRoot, component);
    }

    /**
     * The subclass decides how the model reaches the views; getViewModel only sees what that
     * implementation stores in viewModel.
     */
    public abstract void setViewModel(@Nullable CommunityDetailViewModel viewModel);

    /**
     * Null is accepted as an argument; getGameTags reflects only what the implementation stores in
     * gameTags.
     */
    public abstract void setGameTags(@Nullable List<GameTagListBean> gameTags);

}
