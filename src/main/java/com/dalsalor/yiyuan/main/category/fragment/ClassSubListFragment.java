/*
 * Shows one category's games as a paged, pull-to-refresh list with optional hot/new sort tabs, and
 * reports exposure analytics for what is on screen. newInstance stores the arguments;
 * initViewProperty calls setupList, which reads them, wires ViewModel observers, the adapter and
 * listeners, then starts the first load. requestPage asks the ViewModel for a page, and the result
 * comes back through onPageLoaded, which merges it into gameList and updates total for paging.
 * Exposure reporting depends on shared state: the navigation indices from event-bus messages,
 * isSelectPage, shouldExpose and hashMap. When itemType is -1002, a user-type lookup also drives
 * choice-games view tracking.
 */
package com.dalsalor.yiyuan.main.category.fragment;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.base.BaseFragment;
import com.dalsalor.yiyuan.bean.assist.ExposureBase;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.base.PageData;
import com.dalsalor.yiyuan.bean.category.CategoryGameBean;
import com.dalsalor.yiyuan.bean.category.UserTypeBean;
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView;
import com.dalsalor.yiyuan.databinding.FSubClassLayoutBinding;
import com.dalsalor.yiyuan.main.category.adapter.ClassSubListAdapter;
import com.dalsalor.yiyuan.main.category.adapter.viewHolder.ChoicenessViewHolder;
import com.dalsalor.yiyuan.main.category.help.OnExposureGGSMScrollListener;
import com.dalsalor.yiyuan.main.category.viewmodel.ClassSubListViewModel;
import com.dalsalor.yiyuan.main.helper.GameListPostHelper;
import com.dalsalor.yiyuan.manager.UserManager;
import com.dalsalor.yiyuan.utils.TaskUtils;
import com.dalsalor.yiyuan.utils.analytics.ExposureUtils;
import com.dalsalor.yiyuan.utils.analytics.RecyclerBeanFilter;
import com.dalsalor.yiyuan.utils.DensityUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 分类子列表Fragment
 */
public class ClassSubListFragment extends BaseFragment {
    /**
     * setupList reads these keys through matching string literals, so a key must change in both
     * places together.
     */
    private static final String ARG_CATEGORY_ID = "categoryId";
    private static final String ARG_CATEGORY_NAME = "categoryName";
    private static final String ARG_ITEM_TYPE = "itemType";

    /**
     * Used when the itemType argument is absent; with this value getListType returns 1 and the
     * sort tabs are wired.
     */
    private static final int DEFAULT_ITEM_TYPE_ID = -1000;

    /**
     * Assigned in onCreateView; every view access below assumes the view has been created.
     */
    public FSubClassLayoutBinding mBinding;
    
    public int categoryId;
    public String categoryName;
    /**
     * Passed to the adapter constructor; onPageLoaded clears or appends to this same list in place
     * and then notifies the adapter.
     */
    public List<CategoryGameBean> gameList = new ArrayList<>();
    public ClassSubListAdapter adapter;
    /**
     * One-based; refreshList resets it to 1 and loadNextPage raises it only while it is below
     * total.
     */
    public int pageNo = 1; //当前页数
    public ClassSubListViewModel viewModel;
    public int sortType = 1;
    public int itemType = DEFAULT_ITEM_TYPE_ID;//item内容类型
    /**
     * Starts at -1 and is set back to -1 when logged out; while it is -1, selectFirstPage fetches
     * the user type instead of tracking a stored index.
     */
    public int pendingTypeIndex = -1;
    //曝光上报
    public HashMap<Integer, Integer> hashMap = new HashMap<>();

    /**
     * True until the first reportVideoExposureEvent clears it; scheduleExposureReport acts only
     * once it is false, and onScrollExposure passes it as the isOnCreate flag at the top of the
     * list.
     */
    public boolean shouldExpose = true;

    //当前页面在主导航中的位index
    public int mainPageIndex = 1;
    //当前页面在当前分类导航中的位index
    public int limitPageIndex = 0;
    //当前页是否对用户可见
    public boolean isSelectPage = false;//Viewpage选中页面
    //页面是否已被销毁
    public boolean isViewDestroyed = false;

    /**
     * Total page count from the last non-empty response; it is reset to 0 on a null result, which
     * stops loadNextPage from requesting more.
     */
    public int total = 0;

    public static ClassSubListFragment newInstance(int categoryId, String categoryName, int itemType) {
        ClassSubListFragment fragment = new ClassSubListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CATEGORY_ID, categoryId);
        args.putString(ARG_CATEGORY_NAME, categoryName);
        args.putInt(ARG_ITEM_TYPE,itemType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 获取当前选中的主导航index
     */
    @Subscriber(tag = "main_navigation_pager_select_index",mode = ThreadMode.MAIN)
    private void getMainPagerSelectIndex(int position) {
        // Reacts only to a real change; scheduleExposureReport reports only when this index is 1
        // and limitPageIndex is 0.
        if(mainPageIndex != position) {
            mainPageIndex = position;
            scheduleExposureReport();
        }
    }

    /**
     * 获取当前选中的分类导航index
     */
    @Subscriber(tag = "class_navigation_pager_select_index",mode = ThreadMode.MAIN)
    private void getClassPagerSelectIndex(int position) {
        if(limitPageIndex != position) {
            limitPageIndex = position;
            scheduleExposureReport();
        }
    }

    @Subscriber(tag = "class_select_page_view", mode = ThreadMode.MAIN)
    private void selectFirstPage(String s) {
        // Only the -1002 list reacts; the string payload is ignored.
        if (itemType != -1002) {
            return;
        }

        // A logged-in user with no stored index triggers a user-type request, whose result is
        // tracked in onUserTypeChanged; a logged-out user is tracked as 1 at once.
        if (UserManager.Companion.getInstance().hasToken()) {
            if (pendingTypeIndex == -1) {
                viewModel.getUserType(this);
            } else {
                GGSMD.trackChoiceGamesView(pendingTypeIndex);
            }
        } else {
            pendingTypeIndex = -1;
            GGSMD.trackChoiceGamesView(1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root goes through BaseFragment.initView before it is returned.
        mBinding = FSubClassLayoutBinding.inflate(inflater, container, false);
        return super.initView(mBinding.getRoot());
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        handleLazyLoad();
    }

    public final void handleLazyLoad() {
        initScrollListeners();
        
        // A logged-out user is tracked as 1 here whether or not an observer already exists.
        if (itemType == -1002) {
            // setupList may already observe and request the user type for this view.
            boolean observed = viewModel.getUserTypeLiveData().hasObservers();
            if (!observed) {
                viewModel.getUserTypeLiveData().observe(getViewLifecycleOwner(), this::onUserTypeChanged);
            }

            if (UserManager.Companion.getInstance().hasToken()) {
                if (!observed) {
                    viewModel.getUserType(this);
                }
            } else {
                GGSMD.trackChoiceGamesView(1);
            }
        }
    }

    @Override
    public void initViewProperty() {
        // Clears the destroyed flag for the new view, so the adapter observer can post reports
        // again.
        isViewDestroyed = false;
        showLoading();
        setupList();

        // Runs after setupList, so it clears the background of the empty/loading view on every new
        // view.
        mBinding.viewLoading.setBackground(null);
    }

    @Override
    public void initData() {

    }

    public final void setupList() {
        // Runs after the arguments are set by newInstance; a fragment created without arguments
        // would fail here.
        categoryId = getArguments().getInt("categoryId");
        categoryName = getArguments().getString("categoryName");
        itemType = getArguments().getInt("itemType",DEFAULT_ITEM_TYPE_ID);

        // The ViewModel is created once; each view adds its own data observer, which is removed
        // together with that view.
        if (viewModel == null){
            // Scoped to this fragment, so the same ViewModel survives a recreated view while
            // observers are added again below.
            viewModel = new ViewModelProvider(this).get(ClassSubListViewModel.class);
        }

        // getViewLifecycleOwner throws IllegalStateException if no view exists, so this must run
        // after onCreateView.
        viewModel.getData().observe(getViewLifecycleOwner(), this::onPageLoaded);


        if (itemType == -1002) {
            viewModel.getUserTypeLiveData().observe(getViewLifecycleOwner(), this::onUserTypeChanged);

            if (UserManager.Companion.getInstance().hasToken()) {
                viewModel.getUserType(this);
            }
        }
        
        adapter = new ClassSubListAdapter(getActivity(), gameList, itemType, categoryName, String.valueOf(categoryId));
        mBinding.list.setAdapter(adapter);
        mBinding.list.setMode(1);
        
        // 添加间距
        mBinding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Example with three items: position 0 gets 12dp on top, position 1 gets 20dp on
                // top, and position 2 gets 20dp on top and 12dp below. With a single item,
                // position 0 matches first, so it gets only 12dp on top and no bottom space.
                RecyclerView.Adapter<?> adapter = parent.getAdapter();
                if (adapter == null || adapter.getItemCount() == 0) {
                    return;
                }
                
                int position = parent.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION || position >= adapter.getItemCount()) {
                    return;
                }
                
                if (position == 0) {
                    // 第一个item上方12dp的头部间距
                    outRect.set(0, DensityUtils.dpToPx(12), 0, 0);
                } else if (position == adapter.getItemCount() - 1) {
                    // 最后一个item上方20dp间距，下方12dp尾部间距
                    outRect.set(0, DensityUtils.dpToPx(20), 0, DensityUtils.dpToPx(12));
                } else {
                    // 其他项上方20dp间距
                    outRect.set(0, DensityUtils.dpToPx(20), 0, 0);
                }
            }
        });
        
        // loadNextPage requests only while pageNo is below total; for example, with total 3 and
        // pageNo 3 nothing is sent. resetLoading in onPageLoaded or showErrorMsg ends the
        // load-more state.
        mBinding.list.setOnLoadListener(() -> {
            loadNextPage();
        });

        // Unregistered in onDestroy; each full data change schedules a choiceness exposure report.
        adapter.registerAdapterDataObserver(adapterDataObserver);//观察数据更新埋点上报
        
        mBinding.refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        mBinding.refreshLayout.setColorSchemeResources(com.norteria.webgame.R.color.appColor);
        mBinding.refreshLayout.setOnRefreshListener(onRefreshListener);

        // The -1001 list has no sort tabs and loads at once; other lists load through
        // selectTab(true), which sets sortType to 1 before refreshing.
        if(itemType == -1001) {
            onRefreshListener.onRefresh();
        } else {
            mBinding.btHot.setOnClickListener(this::onFirstTabClick);
            mBinding.btNew.setOnClickListener(this::onSecondTabClick);
            selectTab(true);
        }
    }

    /**
     * Shared by pull-to-refresh, selectTab and the -1001 initial load, so every full reload goes
     * through refreshList.
     */
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = this::refreshList;

    private void onFirstTabClick(View view) {
        // Passes the click to the GrowingIO SDK before switching tabs.
        VdsAgent.lambdaOnClick(view);
        selectTab(true);
    }

    private void onSecondTabClick(View view) {
        VdsAgent.lambdaOnClick(view);
        selectTab(false);
    }

    /**
     * true selects hot (sortType 1, hot button dark); false selects new (sortType 2). It always
     * refreshes, even when the tab tapped is already selected.
     */
    public void selectTab(boolean type) {
        sortType = type ? 1 : 2; //1为最热 2为最新

        mBinding.btHot.setSelected(type);
        mBinding.btNew.setSelected(!type);
        mBinding.btHot.setTextColor(type ? Color.parseColor("#35280B") : Color.parseColor("#8A8A8F"));
        mBinding.btNew.setTextColor(!type ? Color.parseColor("#35280B") : Color.parseColor("#8A8A8F"));
        onRefreshListener.onRefresh();
    }

    private void refreshList() {
        // Resets to page 1 and clears GameListPostHelper's post record before requesting the page.
        pageNo = 1;
        GameListPostHelper.INSTANCE.clearPostRecord();
        requestPage();
    }

    private void loadNextPage() {
        if (pageNo < total) {
            pageNo++;
            requestPage();
        }
    }

    public void requestPage(){
        // Sends the current categoryId, list type, sortType and pageNo; the reply reaches
        // onPageLoaded through the LiveData observed in setupList.
        viewModel.getGameList(categoryId, getListType(), sortType, pageNo, this);
    }

    /**
     * Maps itemType to the list type sent with requests: -1002 gives 3, -1001 gives 0, and any
     * other value gives 1.
     */
    public final int getListType() {
        if (itemType == -1002) {
            return 3;
        } else if (itemType == -1001) {
            return 0;
        } else {
            return 1;
        }
    }

    // 滚动监听器
    public final void initScrollListeners() {
        // Computed once when the listener is built; for example, a display 2400px tall gives a
        // threshold of 800px from the top.
        mBinding.list.addOnScrollListener(new OnExposureGGSMScrollListener() {
            public final int thirdHeight;

            {
                // 获取屏幕三分之一高度
                Point outSize = new Point(0, 0);
                requireActivity().getWindowManager().getDefaultDisplay().getSize(outSize);
                thirdHeight = outSize.y / 3;
            }

            @Override
            public void onScrollExposure(int firstVisibleItemPosition) {
                // isOnCreate is true only when the list is at the top and no exposure has been
                // reported yet; after that, both flags are false.
                if (firstVisibleItemPosition <= 0) {
                    reportVideoExposureEvent(shouldExpose, !shouldExpose);
                } else {
                    reportVideoExposureEvent(shouldExpose, false);
                }
            }

            // True when the item spans the threshold line on screen; for example, with a threshold
            // of 800, an item whose top is at 700 and height is 200 reaches 900 and matches.
            public final boolean containThreshold(View itemView) {
                int[] screen = new int[2];
                itemView.getLocationOnScreen(screen);
                int itemTopHeight = screen[1];
                int itemBottomHeight = itemView.getHeight() + screen[1];
                return thirdHeight >= itemTopHeight && thirdHeight <= itemBottomHeight;
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Work is done only when scrolling stops, and skipped during a refresh. A video
                // crossing the threshold line is retried unless mobile data blocks it, and the
                // others get tryResume. Positions run from 0 to itemCount inclusive; any position
                // without a laid-out holder returns null and is skipped.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mBinding.refreshLayout.isRefreshing()) {
                        return;
                    }
                    for (int i = 0; i <= mBinding.list.getAdapter().getItemCount(); i++) {
                        RecyclerView.ViewHolder holder = mBinding.list.findViewHolderForLayoutPosition(i);
                        if (holder != null) {
                            YiYuanPlayerView playView = holder.itemView.findViewById(R.id.dkVideo);
                            if (playView != null) {
                                if (containThreshold(holder.itemView)) {
                                    if (!playView.isMobileDataBlocked()) {
                                        playView.retryOnResume();
                                    }
                                } else {
                                    playView.tryResume();
                                }
                            }
                        }
                    }
                    reportChoicenessExposure();
                }
            }
        });

        // 对于精选页面，添加子View连接监听器
        if (categoryId == -1002) {
            mBinding.list.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    reportChoicenessExposure();
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                    mBinding.list.removeOnChildAttachStateChangeListener(this);
                }
            });
        }
    }

    /**
     * 精选列表埋点
     */
    public final void reportChoicenessExposure() {
        // Runs only when categoryId is -1002, whatever the itemType.
        if (categoryId != -1002) {
            return;
        }

        List holderClasses = new ArrayList<>();
        holderClasses.add(ChoicenessViewHolder.class);
        // Only beans bound to ChoicenessViewHolder rows count; the HashSet below collapses
        // duplicate game ids into one.
        List<CategoryGameBean> gameBeans = RecyclerBeanFilter.INSTANCE.collectVisibleBeans(
            mBinding.list, adapter.getDataList(), CategoryGameBean.class, holderClasses, null);
            
        if (gameBeans != null) {
            Set<String> gameIds = new HashSet<>();
            for (CategoryGameBean item : gameBeans) {
                gameIds.add("" + item.getGameId());
            }
            GameListPostHelper.INSTANCE.postExposure(categoryId, GameListPostHelper.GameListType.CLASSIFY_CHOICE, 2, gameIds);
        }
    }

    /**
     * 曝光逻辑
     */
    public final void reportVideoExposureEvent(boolean isScroll, boolean isOnCreate) {
        // Cleared before reporting, so later scroll reports pass isOnCreate as false and
        // scheduleExposureReport becomes able to fire.
        shouldExpose = false;
        
        ExposureUtils instance = ExposureUtils.Companion.getInstance();
        instance.reportVisibleItems(
            mBinding.list,
            hashMap,
            new ExposureBase(isScroll, isOnCreate, 1, instance.buildReportList(
                adapter.getDataList(), 
                String.valueOf(categoryId), 
                categoryName
            ))
        );
    }

    public final void scheduleExposureReport(){
        // Fires only when this page is on main tab 1, on the first category tab, selected, and
        // already past its first exposure; the report runs 200ms later.
        if(mainPageIndex == 1 && isSelectPage && !shouldExpose && limitPageIndex == 0){
            TaskUtils.INSTANCE.postDelayed(this::reportVisibleExposure,200L);
        }
    }

    private void reportVisibleExposure() {
        // Guards against the event bus or onResume arriving before setupList has created the
        // adapter.
        if (adapter != null) {
            ExposureUtils.Companion.getInstance().reportMapInBackground(hashMap,1,ExposureUtils.Companion.getInstance().buildReportList(
                    adapter.getDataList(), String.valueOf(categoryId), categoryName));
        }
    }

    /** 数据更新埋点上报 */
    public final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            // The report is posted 200ms later; isViewDestroyed, set in onDestroy, stops new posts
            // after destruction.
            if(!isViewDestroyed){
                TaskUtils.INSTANCE.postDelayed(() -> reportChoicenessExposure(),200L);
            }
        }
    };

    @Override
    public void onResume() {
        // Scheduled before super.onResume, using whatever navigation indices and selection flag
        // are current.
        scheduleExposureReport();
        super.onResume();
    }

    public void setPageSelected(boolean pageSelected){
        // Only records the flag; no report is scheduled here, so the next index change or onResume
        // uses it.
        isSelectPage = pageSelected;
    }

    public void onPageLoaded(BaseDataModel<PageData<CategoryGameBean>> gameListResultModel)
    {
        // The loading view, load-more state and refresh spinner are reset first, even when the
        // response is null.
        hideLoading();
        mBinding.list.resetLoading();
        mBinding.refreshLayout.setRefreshing(false);

        // A null response leaves the list unchanged, and total 0 stops further paging.
        if(gameListResultModel == null || gameListResultModel.getData() == null || gameListResultModel.getData().getResult() == null) {
            total = 0;
            return;
        }

        List<CategoryGameBean> newList = gameListResultModel.getData().getResult();
        // The page number comes from the response, not from the pageNo field.
        int page = gameListResultModel.getData().getPageNo();
        
        // An empty first page clears gameList and shows the empty view; an
        // empty later page just ends paging.
        if(page == 1 && newList.size() == 0) {
            gameList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            Drawable empty = ContextCompat.getDrawable(requireContext(), R.drawable.empty_view);
            mBinding.viewLoading.showEmpty("暂无数据", empty);
            mBinding.viewLoading.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mBinding.viewLoading, View.VISIBLE);
            return;
        }
        
        if(newList.size() == 0) {
            return;
        }
        
        // Page 1 replaces the list; later pages append to it.
        if(page == 1) {
            gameList.clear();
        }
        
        gameList.addAll(newList);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        
        // Updated only for non-empty pages, so an empty later page leaves the previous total in
        // place.
        total = gameListResultModel.getData().getTotalPages();
    }

    public void onUserTypeChanged(UserTypeBean bean) {
        // A user type of 1 is tracked as 2; any other type is tracked as 1.
        GGSMD.trackChoiceGamesView(bean.getUserType() == 1 ? 2 : 1);
    }

    public final void showLoading() {
        // Hides the empty/error view while the loading animation plays.
        mBinding.viewLoading.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mBinding.viewLoading, View.GONE);
        mBinding.classifyLoading.setVisibility(View.VISIBLE);
        mBinding.classifyLoading.playAnimation();
    }

    public final void hideLoading() {
        mBinding.viewLoading.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mBinding.viewLoading, View.GONE);
        mBinding.classifyLoading.setVisibility(View.GONE);
        mBinding.classifyLoading.cancelAnimation();
    }

    @Override
    public void showErrorMsg(String msg) {
        // Applies the same resets as onPageLoaded, so the spinner and load-more state never stay
        // active after a failure.
        hideLoading();
        mBinding.list.resetLoading();
        mBinding.refreshLayout.setRefreshing(false);
        showToast_(msg);
    }

    @Override
    public void onDestroy() {
        // Set before unregistering, so any report still pending checks see the destroyed state.
        isViewDestroyed = true;
        if(adapter != null) {
            adapter.unregisterAdapterDataObserver(adapterDataObserver);
        }
        super.onDestroy();
    }
}
