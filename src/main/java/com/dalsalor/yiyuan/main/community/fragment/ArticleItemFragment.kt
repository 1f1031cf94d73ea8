/*
 * Shows a paged, pull-to-refresh article feed whose behaviour depends on the integer type read
 * from the arguments: type 1 adds banner and top-icon header rows, type 2 adds a hot-search row,
 * drawn dividers and bottom-navigator hiding, and type 0 only observes a list. lazyLoad runs
 * initView and then initData, which builds the adapter over the shared items list, registers
 * LiveData observers and sends the first loadPage request. Results come back through observers
 * such as handleListResult, which change items and notify the adapter with matching positions, so
 * the two must stay in step. pageNo, loading and the load-more listener's page together guard
 * paging, and one scroll listener drives exposure reporting, header alpha, refresh enablement and
 * the navigator.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.BasePageModel
import com.dalsalor.yiyuan.bean.chart.community.TopIconBean
import com.dalsalor.yiyuan.bean.community.ArticleInfoBean
import com.dalsalor.yiyuan.bean.community.ArticleQuantityBean
import com.dalsalor.yiyuan.bean.community.BannerInfoBean
import com.dalsalor.yiyuan.bean.community.CommunityCircleInfo
import com.dalsalor.yiyuan.bean.community.HotSearchBean
import com.dalsalor.yiyuan.bean.community.LinkBeanInfo
import com.dalsalor.yiyuan.databinding.FragmentCommunityArticleBinding
import com.dalsalor.yiyuan.main.chat.activity.GamersCircleActivity
import com.dalsalor.yiyuan.main.chat.helper.BannerLoopHelper
import com.dalsalor.yiyuan.main.chat.helper.CommentTracker
import com.dalsalor.yiyuan.main.chat.viewmodel.ChatCommunityViewModel
import com.dalsalor.yiyuan.main.community.activity.CommunityDetailActivity
import com.dalsalor.yiyuan.main.community.activity.EditPostActivity
import com.dalsalor.yiyuan.main.community.adapter.ArticleItemAdapter
import com.dalsalor.yiyuan.main.community.helper.CommunityGioHelper
import com.dalsalor.yiyuan.main.community.viewmodel.ArticleVM
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.home.activity.MainActivity
import com.dalsalor.yiyuan.main.home.helper.HomeCommunityToTopHelper
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.utils.analytics.ArticleExposureUtils
import com.dalsalor.yiyuan.utils.extension.ContextExt
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.RefreshHelper
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import com.dalsalor.yiyuan.utils.extension.applyDefaults
import com.dalsalor.yiyuan.utils.extension.repeatOnLifecycle
import com.dalsalor.yiyuan.utils.DensityUtils
import app.holder.TypeRefreshHolder
import listener.OnLoadMoreListener
import com.mixiyou.xunwang7.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.abs
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 文章列表Fragment，按 key_type 区分列表类型
 */
class ArticleItemFragment : BTBaseFragment() {

    
    /**
     * Fragment-scoped view model that sends the list, banner, like and view-count requests; its
     * LiveData results feed the observers declared below.
     */
    private val articleViewModel: ArticleVM by viewModels()
    /**
     * Activity-scoped, so the sort order (badgeCountLiveData), bottomNavigatorVisible and
     * showBottomNavigator are shared with the host activity and any sibling fragment using the
     * same model.
     */
    private val chatViewModel: ChatCommunityViewModel by activityViewModels()
    
    /**
     * Mixed adapter data: ArticleInfoBean rows plus header rows stored as whole lists of
     * BannerInfoBean, TopIconBean or HotSearchBean. The header helpers recognise a list row by the
     * type of its first element, so only non-empty lists are ever inserted.
     */
    private val items = ArrayList<Any>()
    /**
     * 0, 1 or 2, parsed in onCreateView; it selects the data source, decorations, header rows and
     * scroll behaviour everywhere below.
     */
    private var type = 0
    private var communityId = 0
    private var moduleId = 0
    private var orderType = 0
    private var gameId = 0
    private var circleId = ""
    private var enableRefresh = true

    /**
     * Inflated once per fragment instance and reused, so onCreateView returns the same root view
     * each time it runs.
     */
    private val binding: FragmentCommunityArticleBinding by lazy {
        FragmentCommunityArticleBinding.inflate(layoutInflater)
    }

    private var adapter: ArticleItemAdapter? = null
    /**
     * 1-based page to request next; handleListResult overwrites it with the page the server
     * reports and steps it back when a later page fails.
     */
    private var pageNo = 1
    /**
     * True from loadPage until handleListResult finishes; updateRefreshEnabled only stops a
     * showing spinner while this is false.
     */
    private var loading = false
    /**
     * Index in items of the last opened article, or -1; on the next resume its view count is
     * re-requested for that index and the value is reset to -1.
     */
    private var reportPosition = -1
    private var hotSearchList: List<HotSearchBean>? = null
    private var bannerHelper: BannerLoopHelper? = null
    /**
     * Holds the event received by clickFollowTap until the next list result, which posts
     * close_fresh_bar and clears it.
     */
    private var pendingEvent : TypeRefreshHolder? = null
    private var exposureUtils: ArticleExposureUtils? = null

    /**
     * Latest computeVerticalScrollOffset from onScrolled; it drives header alpha, type 2 refresh
     * gating and the offsets given to HomeCommunityToTopHelper.
     */
    private var scrollOffset = 0
    /**
     * Set when a back-to-top request arrives, so the next idle scroll state forces the header
     * background fully opaque.
     */
    private var needsScrollReset = false
    /**
     * Whether type 2 may pull to refresh at all; it mirrors bottomNavigatorVisible and is combined
     * with scrollOffset == 0 in updateRefreshState.
     */
    private var refreshAllowed = false
    /**
     * Lazy, so its value is fixed on first read; it is first read in initView, after onCreateView
     * has parsed type.
     */
    private val isForumPage by lazy { type == 2 && !CommunityGioHelper.isInGamersCircle() }
    /**
     * Stops repeated load-more triggers: it advances only when its recorded page equals pageNo,
     * which happens after handleListResult confirms the last requested page. Example: page 2
     * arrives, so page = pageNo = 2; onLoadMore raises pageNo to 3 and requests it, and later
     * triggers are ignored until page 3's result sets page to 3.
     */
    private val loadMoreListener = object : OnLoadMoreListener {
        private var page = 0

        fun setPage(pageNo: Int) {
            page = pageNo
        }

        override fun onLoadMore() {
            // After reloadList, page is 0 while pageNo is 1, so load-more stays blocked until the
            // first page comes back.
            if (page != pageNo) return
            // Nothing loads while the adapter has not been created.
            adapter?.run {
                pageNo++
                loadPage()
            }
        }
    }

    // LiveData观察者
    private val listObserver: Observer<BasePageModel<ArticleInfoBean>> =
        Observer { model -> handleListResult(model) }

    private val bannerObserver: Observer<BaseDataListModel<BannerInfoBean>> =
        Observer { model -> handleBannerResult(model) }

    private val hotSearchObserver: Observer<BaseDataListModel<HotSearchBean>> =
        Observer { model -> handleHotSearchResult(model) }

    private val likeObserver: Observer<BaseDataModel<LinkBeanInfo>> =
        Observer { model -> handleLikeResult(model) }

    private val topIconsObserver: Observer<BaseDataListModel<TopIconBean>> =
        Observer { model -> handleTopIconsResult(model) }


    private val viewNumObserver: Observer<Pair<Int, ArticleQuantityBean>> =
        Observer { viewNumBean -> handleViewNumResult(viewNumBean) }

    /**
     * Receives the sort order index from badgeCountLiveData; registered for type 2 only.
     */
    private val positionObserver: Observer<Int> =
        Observer { position -> handlePositionChanged(position) }


    /**
     * Replaced by changeNavigator, which cancels the previous job first so only the latest
     * navigator update runs.
     */
    private var navigatorJob: Job? = null
    /**
     * Kept so onDestroy can detach it from the RecyclerView.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 解析参数
        type = arguments?.getInt("key_type") ?: 0
        communityId = arguments?.getInt("key_community_id") ?: 0
        moduleId = arguments?.getInt("key_module_id") ?: 0
        orderType = arguments?.getInt("key_order_type") ?: 0
        gameId = arguments?.getInt("key_game_id") ?: 0
        circleId = arguments?.getString("key_circle_id") ?: ""
        // getBoolean returns false for a missing key, so the true default only applies when there
        // are no arguments; newInstance always puts this key.
        enableRefresh = arguments?.getBoolean("key_enable_refresh") ?: true
        return binding.root
    }

    /**
     * binding is held by the fragment rather than the view, so it still refers to the same
     * RecyclerView here.
     */
    override fun onDestroy() {
        super.onDestroy()
        scrollListener?.let { binding.rv.removeOnScrollListener(it) }
        bannerHelper?.stop()
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Order matters: initView sets visibility and refresh state first, then initData creates
        // the adapter, observers and listeners and sends the first request.
        initView()
        initData()
    }
    
    private fun initView() {
        if (type == 2) {
            binding.rv.setBackgroundColor(ResExpFun.getColor(R.color.white))
        }

        // Registered here so that each resume clears isReport on the article rows and their
        // exposures can be reported again.
        resetReportFlagsListener()

        if (type == 1) {
            binding.ivArticlePublish.visibility = View.VISIBLE
            binding.ivArticleRefresh.visibility = View.VISIBLE

            binding.ivArticlePublish.setOnClickListener { view -> onPublishClick(view) }
            // 800ms 内防止重复点击
            binding.ivArticleRefresh.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // The last accepted click time is stored on the view itself and updated only when
                // a click passes.
                if (currentTimeMillis - binding.ivArticleRefresh.getLastClickTime() > 800 || binding.ivArticleRefresh is Checkable) {
                    binding.ivArticleRefresh.setLastClickTime(currentTimeMillis)
                    // Delivered on the main thread to clickFollowTap in this fragment (and any
                    // other subscriber to the tag), which reloads and keeps the holder; its type
                    // of 0 later decides the close_fresh_bar payload.
                    EventBus.getDefault().post(TypeRefreshHolder(0, 1), "community_refresh_article")
                    // The spinner shows at once; handleListResult hides it after the first page
                    // arrives.
                    binding.refresh.isRefreshing = true
                }
            }

            CommentTracker.trackPageView(null, "社区广场-推荐")

            // Get reset position from HomeCommunityToTopHelper
            HomeCommunityToTopHelper.positionData.observe(viewLifecycleOwner) {
                // 2 is the same key this fragment passes to updateOffset for type 1, so only
                // requests aimed at this feed scroll it back to top.
                if (it == 2) {
                    needsScrollReset = true
                    HomeCommunityToTopHelper.scrollToTop(binding.rv)
                    GGSMD.trackBackToTop(this@ArticleItemFragment.type)
                }
            }
            binding.backgroundView.background = null
            binding.rootLayout.background =
                ColorDrawable(ResExpFun.getColor(R.color.article_recommend_background))
        }

        // Forum pages (type 2 outside the gamers circle) react to key 3, the same key their scroll
        // offsets are reported under.
        if (checkForumPage()) {
            // Get reset position from HomeCommunityToTopHelper
            HomeCommunityToTopHelper.positionData.observe(viewLifecycleOwner) {
                if (it == 3) {
                    HomeCommunityToTopHelper.scrollToTop(binding.rv)
                }
            }
        }
        // 设置刷新布局是否可用
        setRefreshEnabled(enableRefresh)
    }

    private fun onPublishClick(view: View) {
        // Nothing opens when the login check returns false.
        if (!AccountUtils.checkLogin(requireActivity())) return
        EditPostActivity.start(requireActivity(), true)
        CommentTracker.trackPageView(null, "社区广场-推荐")
    }


    /**
     * Builds everything that depends on the view: banner helper, resume hook, adapter with
     * callbacks, decoration, per-type observers, first page load, load-more and scroll listeners,
     * and pull-to-refresh. It has to run once, because a second run would add another decoration
     * and scroll listener to the same RecyclerView.
     */
    private fun initData() {
        // 初始化轮播助手
        bannerHelper = context?.let { ContextExt.findActivity(it) }?.lifecycleScope?.let { BannerLoopHelper(it) }
        
        // 页面恢复时更新点击过的文章浏览量
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {

                // 处理文章浏览量更新
                if (reportPosition != -1 && items.size > reportPosition) {
                    (items[reportPosition] as? ArticleInfoBean)?.let { bean ->
                        articleViewModel.getCommunityQuantityDetail(bean.articleId, reportPosition)
                    }
                    // Reset so the count is re-requested once per opened article; the size check
                    // above skips the request if the list has shrunk below the stored index since
                    // the click.
                    reportPosition = -1
                }
            }
        }

        // 初始化适配器
        adapter = ArticleItemAdapter(
            data = items,
            enterType = type,
            hotSearchBack = { hotSearch ->
                // 热搜点击上报
                CommunityGioHelper.reportHotSearchClick(
                    type = this.type,
                    communityId = this.communityId.toString(),
                    gameId = this.gameId.toString(),
                    circleId = this.circleId,
                    moduleId = this.moduleId.toString(),
                    bean = hotSearch
                )
            },
            likeCallBack = { bean ->
                // 处理点赞点击 - 发起点赞网络请求
                articleViewModel.commentPraise(bean.articleId)
                
                // 点赞上报
                CommunityGioHelper.postCommunityClickNum(CommunityGioHelper.typeToCommunityCode(type),bean.articleId.toString())
            },
            articleCallBack ={ bean ->

                openCommunityDetail(bean.articleId)
                // 记录点击位置，页面恢复时用于更新该文章的浏览量
                reportPosition = items.indexOf(bean)
            },
            loopHelper = bannerHelper
        )


        binding.rv.applyDefaults()
        binding.rv.adapter = adapter
        // Handles spacing by position for every type, and for type 2 also paints a thin line above
        // rows.
        binding.rv.addItemDecoration(object : RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                val adapter = parent.adapter ?: return
                val count = adapter.itemCount
                val position = parent.getChildAdapterPosition(view)

                // Pixel sizes are recomputed on every call.
                val topOffset = DimensionUtils.toPx(4, requireContext())
                val middleOffset = if (type == 2) {
                    DimensionUtils.toPx(6, requireContext())
                } else {
                    DimensionUtils.toPx(8, requireContext())
                }
                // bottomOffset is used for the left and right insets; the bottom inset comes only
                // from topOffset.
                val bottomOffset =
                    if (type == 2) 0 else DimensionUtils.toPx(14, requireContext())

                if (position >= count) return

                // Example for type 1 with count 5: row 0 gets 4dp on top, rows 1 to 3 get 8dp on
                // top, row 4 gets 8dp on top and 4dp below, all with 14dp sides; a single row gets
                // 4dp on top and below.
                if (position == 0) {
                    outRect.set(
                        bottomOffset,
                        topOffset,
                        bottomOffset,
                        if (count == 1) topOffset else 0
                    )
                } else if (position == count - 1) {
                    outRect.set(bottomOffset, middleOffset, bottomOffset, topOffset)
                } else {
                    outRect.set(bottomOffset, middleOffset, bottomOffset, 0)
                }

            }

            // Only type 2 draws: for each visible child after the first it paints a 0.5dp line in
            // the divider color, inset by the item horizontal padding and placed 6dp above the
            // child's top, inside the 6dp middle offset.
            override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                if (type != 2) return
                val dividerPainter = Paint().apply {
                    color = ResExpFun.getColor(R.color.color_FFE1E1E5)
                }
                val dividerHeight = DensityUtils.dpToPx(0.5f, requireContext())
                val childCount = parent.childCount
                val horizontalMargin =
                    ResExpFun.getDimensionPixel(R.dimen.article_item_padding_hor, requireContext())
                val gap = DimensionUtils.toPx(6, requireContext())
                // With two or fewer visible children nothing is drawn.
                if (childCount <= 2) return
                var isHotSearch = false
                // Child 0 is skipped, so the topmost visible row never gets a line.
                for (i in 1 until childCount) {
                    val pos = parent.getChildAdapterPosition(parent.getChildAt(i))
                    if (pos == RecyclerView.NO_POSITION) continue
                    // Once a row of content view type 100 is met, no further lines are drawn for
                    // that frame.
                    if (adapter != null && adapter?.getContentViewType(pos) == 100) return
                    // A hot-search row (view type 10001) gets no line, and neither does the row
                    // right after it.
                    if (isHotSearch) {
                        isHotSearch = false
                        continue
                    }
                    if (adapter != null && adapter!!.getContentViewType(pos) == 10001) {
                        isHotSearch = true
                        continue
                    }

                    val view = parent.getChildAt(i) ?: continue
                    val l = Rect(
                        view.left + horizontalMargin, view.top - gap,
                        view.right - horizontalMargin, view.top - gap + dividerHeight
                    )

                    canvas.drawRect(l, dividerPainter)
                }
            }
        })

        // 根据类型设置数据观察者
        when (type) {
            // loadPage sends no request for type 0, so this fragment only observes this LiveData.
            0 -> {
                articleViewModel.getCommunityArticles().observe(viewLifecycleOwner, listObserver)
            }
            // Banners are requested here; handleBannerResult then asks for top icons, so the
            // banner header arrives before the icon row.
            1 -> {
                articleViewModel.getRecommendArticles().observe(viewLifecycleOwner, listObserver)
                articleViewModel.getBanners().observe(viewLifecycleOwner,bannerObserver)
                articleViewModel.getTopIcons().observe(viewLifecycleOwner,topIconsObserver)
                articleViewModel.getBannerList()
            }
            2 -> {
                
                articleViewModel.getArticleList().observe(viewLifecycleOwner, listObserver)
                // 监听排序方式变化
                chatViewModel.badgeCountLiveData.observe(viewLifecycleOwner, positionObserver)

                // Requested once; each successful hot-search result inserts a new row at index 0.
                articleViewModel.getHotSearches().observe(viewLifecycleOwner, hotSearchObserver)
                articleViewModel.getHotBotList(communityId, moduleId)

                // 底部导航可见时允许下拉刷新
                if (chatViewModel.bottomNavigatorVisible.value == true) {
                    // Reads the current value so refresh is allowed right away, before the
                    // observer below receives anything.
                    refreshAllowed = true
                    setRefreshEnabled(refreshAllowed)
                }

                chatViewModel.bottomNavigatorVisible.observe(viewLifecycleOwner) { visible -> //监听底部导航是否还在前台

                    refreshAllowed = visible

                    updateRefreshState()
                }
            }
        }


        // 监听点赞结果
        articleViewModel.getPraiseResult().observe(viewLifecycleOwner, likeObserver)
        // 监听文章浏览量数据变化
        articleViewModel.getQuantityLiveData().observe(viewLifecycleOwner, viewNumObserver)

        // 初始化数据
        loadPage()
        
        // 设置加载更多监听器
        adapter?.setLoadMoreCallback(loadMoreListener)


        //滑动就上报曝光数据
        exposureUtils = ArticleExposureUtils()

        // One function instance is kept so the same reference can be posted to TaskUtils here and
        // removed in onScrolled.
        val updateExposureDelay : () -> Unit = { updateExposure(true) }

        // Local to this listener: 0 means no continuous scroll is being timed; onScrolled stamps
        // the first movement and the idle state resets it.
        var navigatorTime = 0L
        // Job for the delayed navigator restore started on idle; it is separate from the
        // navigatorJob field used by changeNavigator.
        var navigatorJob: Job? = null

        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滑动结束后更新顶部背景
                    updateTopVisibility()

                    // 停止滑动时，立刻执行上报。
                    updateExposure()

                    //停止滑动2秒后再上报一次曝光
                    TaskUtils.postDelayed2(
                        updateExposureDelay,
                        2000
                    )
                }

                // Type 2: when scrolling stops and the navigator is hidden, it is shown again
                // after 800 ms, unless a new scroll has stamped navigatorTime or the next idle
                // state cancelled this job.
                if (type == 2 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 延迟恢复底部导航
                    navigatorJob?.cancel()
                    navigatorJob = viewLifecycleOwner.lifecycleScope.launch {
                        if (chatViewModel.showBottomNavigator.value != false) return@launch
                        delay(800)
                        if (navigatorTime == 0L && isActive) changeNavigator(true)
                    }
                    // Reset right after the launch, so the coroutine sees 0 after its delay unless
                    // onScrolled stamps a new scroll.
                    navigatorTime = 0
                }

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // For types 0 and 1 this decides refresh from the first child; for type 2 it
                // disables refresh and updateRefreshState below decides again.
                updateRefreshEnabled(recyclerView)

                //滑动停止2秒后没执行，则更新曝光，滑动中删除，避免重复调用
                TaskUtils.removeTask(updateExposureDelay)

                if (type == 1)
                    // exposureUtils is assigned before this listener is added, so it is non-null
                    // here; the result is stored in the companion and shared by all instances.
                    setHomeVisible(exposureUtils!!.isAtTop(recyclerView))

                scrollOffset = recyclerView.computeVerticalScrollOffset()

                reportExposure()

                if (type == 1)
                    HomeCommunityToTopHelper.updateOffset(
                    2,
                    scrollOffset.toLong()
                )

                if (checkForumPage())
                    HomeCommunityToTopHelper.updateOffset(
                    3,
                    scrollOffset.toLong()
                )



                // Force 0: alpha follows scrollOffset.
                updateHeaderAlpha(0)

                if (type == 2) {

                    // Example: a drag whose scroll events keep coming for more than 300 ms after
                    // the first one hides the shown navigator; a shorter flick leaves it shown.
                    if (dy != 0) {
                        // 持续滑动超过300ms后隐藏底部导航
                        if (navigatorTime == 0L) navigatorTime = System.currentTimeMillis()
                        if (System.currentTimeMillis() - navigatorTime > 300
                            && chatViewModel.showBottomNavigator.value == true) {
                            changeNavigator(false)
                        }
                    }

                    updateRefreshState()
                }
            }
        }
        binding.rv.addOnScrollListener(scrollListener!!)

        RefreshHelper.setup(binding.refresh)
        binding.refresh.setOnRefreshListener {
            onPullRefresh()
        }
    }

    //上报列表中文章的曝光
    private fun reportExposure(isFirstReport: Boolean = false) {
        // Passes only the article rows; the callback routes to reportArticle, which reports each
        // article once until isReport is cleared, while circle callbacks do nothing.
        exposureUtils?.exposureArticle(viewLifecycleOwner.lifecycle, binding.rv, items.filterIsInstance<ArticleInfoBean>(), adapter, isFirstReport,
            object : ArticleClickListener {
                override fun onArticleClick(articleInfoBean: ArticleInfoBean) {
                    reportArticle(articleInfoBean)
                }

                override fun onCircleClick(circleInfoBean: CommunityCircleInfo) {
                }

            })
    }


    /**
     * true reports the articles visible in the RecyclerView; false calls flushPendingExposure
     * without it. The last argument is 1 for type 1 and 0 otherwise.
     */
    private fun updateExposure(isFirstReport: Boolean = false) {
        if (isFirstReport) {
            exposureUtils?.reportVisibleArticles(binding.rv, articleViewModel, adapter, if (type == 1) 1 else 0)
        }else {

            exposureUtils?.flushPendingExposure(articleViewModel, adapter, if (type == 1) 1 else 0)
        }
    }

    /**
     * Posts the value only while resumed; cancelling the previous job means the latest call wins.
     */
    private fun changeNavigator(show: Boolean) {
        // 更新底部导航状态
        navigatorJob?.cancel()
        navigatorJob = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            chatViewModel.showBottomNavigator.postValue(show)
        }
    }

    /**
     * enableRefresh acts as a hard off switch: when it is false the layout stays disabled whatever
     * enabled is.
     */
    private fun setRefreshEnabled(enabled: Boolean) {
        binding.refresh.isEnabled = enabled && enableRefresh
    }

    /**
     * Type 2 gating: refresh is on only when refreshAllowed is true and the list is at offset 0.
     * It is skipped while refreshing so that a running spinner's layout is not disabled.
     */
    private fun updateRefreshState() {
        if (binding.refresh.isRefreshing) return
        if (refreshAllowed && scrollOffset == 0) {
            if (!binding.refresh.isEnabled) setRefreshEnabled(true)
        } else {
            if (binding.refresh.isEnabled) setRefreshEnabled(false)
        }
    }

    /**
     * For types 0 and 1, refresh is enabled only when the first child is at layout position 0 and
     * its top is not above the list; with no children it is enabled.
     */
    private fun updateRefreshEnabled(recyclerView: RecyclerView?) {
        if (type == 2) {
            setRefreshEnabled(false)
            return
        }

        // Clears a leftover spinner once no load is in progress.
        if (!loading && binding.refresh.isRefreshing) {
            binding.refresh.isRefreshing = false
        }

        val firstView = if (recyclerView != null && recyclerView.childCount > 0)
            recyclerView.getChildAt(0) else null
        if (firstView != null) {
            val position = recyclerView!!.getChildLayoutPosition(firstView)
            if (type != 2)
                setRefreshEnabled(position == 0 && firstView.top >= 0)
        } else {
            setRefreshEnabled(true)
        }
    }

    /**
     * force 1 makes the background fully opaque; otherwise alpha fades from 1 at offset 0 to 0 at
     * 300 px. Example: offset 150 gives 150/300 = 0.5, so alpha 0.5; offset 400 gives 0.
     */
    private fun updateHeaderAlpha(force: Int) {
        if (scrollOffset > 300f || force == 1) {
            if (force == 1) {
                binding.backgroundView.alpha = 1F
                return
            }
            binding.backgroundView.alpha = 0f
            return
        }
        val alpha = (scrollOffset.toFloat() / 300f).let {
            when {
                it < 0f -> 0f
                it > 1f -> 1f
                else -> it
            }
        }
        binding.backgroundView.alpha = abs(1 - alpha)
    }

    /**
     * Runs when scrolling stops. If row 0 is fully visible, its local visible rect is (0, 0, w,
     * h), neither clipped case matches, and the header is made opaque; if row 0 is cut off at the
     * top or bottom nothing changes. When row 0 is not laid out, only needsScrollReset forces it.
     */
    private fun updateTopVisibility() {
        val layoutManager = binding.rv.layoutManager

        val firstView = layoutManager?.findViewByPosition(0)
        val shouldReset = firstView != null && run {
            val viewHeight = firstView.height
            val firstVisibleRect = Rect().apply {
                firstView.getLocalVisibleRect(this)
            }

            !((firstVisibleRect.top > 0 && firstVisibleRect.left == 0 && firstVisibleRect.bottom == viewHeight)
                    || (firstVisibleRect.top == 0 && firstVisibleRect.left == 0 && firstVisibleRect.bottom < viewHeight))
        }

        if (shouldReset || needsScrollReset) {
            updateHeaderAlpha(1)
            needsScrollReset = false
        }
    }


    private fun checkForumPage() = isForumPage

    /**
     * Only the gamers-circle and main activities pass track data; any other host passes null.
     */
    private fun openCommunityDetail(articleId: Int) {
        var data = when(requireActivity()){
            is GamersCircleActivity -> {
                TrackData.FACTORY.createCommunityTrack().build()
            }
            is MainActivity -> {
                TrackData.FACTORY.createCommunityTrack().build().setName("社区首页")
            }
            else -> null
        }

        // The same click-source code is used for the detail launch and the click count.
        val code = CommunityGioHelper.typeToCommunityCode(type)
        CommunityDetailActivity.openByArticleId(requireActivity(), articleId.toString(), data, clickSource = code)
        CommunityGioHelper.postCommunityClickNum(code, articleId.toString())
    }

    /**
     * isReport makes this fire once per article until resetReportFlagsListener on resume or
     * reSetIsReport clears it.
     */
    private fun reportArticle(articleInfoBean: ArticleInfoBean) {
        if (articleInfoBean.isReport) {
            return
        }
        articleInfoBean.isReport = true

        // 数据曝光
        CommunityGioHelper.reportReleaseFlagClick(
            type = this.type,
            communityId = this.communityId.toString(),
            gameId = this.gameId.toString(),
            circleId = this.circleId,
            moduleId = this.moduleId.toString(),
            bean = articleInfoBean
        )
    }
    
    /**
     * Sends the request for the current pageNo; the answer arrives through listObserver, and
     * handleListResult clears loading.
     */
    private fun loadPage() {
        // 标记正在加载
        loading = true

        when (type) {
            1 -> {

                articleViewModel.getRecommendArtList(  pageNo)
            }
            2 -> {
                articleViewModel.getCommunityArticle(
                    communityId = communityId,
                    moduleId =  moduleId,
                    orderType = orderType,
                    pageNo = pageNo
                )
            }
        }
    }

    /**
     * Each resume clears isReport on every article row currently in items.
     */
    fun resetReportFlagsListener() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                items.filterIsInstance<ArticleInfoBean>().forEach { it.isReport = false }
            }
        }
    }


    /**
     * Type 1 also logs the pull and clears CommentTracker's top icons before the reload.
     */
    private fun onPullRefresh() {
        if (type == 1){
            GGSMD.trackPullRefresh("推荐")
            CommentTracker.clearTopIcons()
        }
        reloadList(orderType)
    }
    
    /**
     * Merges a page into items: page 1 first removes the existing article rows and keeps the
     * headers, and every page is then appended. It then updates the empty view, runs first-page
     * exposure, hides the spinner, steps pageNo back on a failed later page and closes any pending
     * refresh bar.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun handleListResult(model: BasePageModel<ArticleInfoBean>) {
        if (model.requestSuccess()) {
            // Trusts the server's page number and syncs loadMoreListener so the next onLoadMore is
            // accepted.
            pageNo = model.dataPage.pageNo
            loadMoreListener.setPage(pageNo)
            
            val newArticles = model.dataPage.getResult()
            if (model.dataPage.pageNo == 1) {
                // 第一页，清空列表后添加新数据
                cleanArticleList()
                // Full refresh, because the removed article rows need not be one contiguous range.
                adapter?.run { notifyDataSetChanged() }
            }
            // 通知Adapter内容变化
            val currentSize = items.size
            val newSize = newArticles.size
            items.addAll(newArticles)
            // The range starts at the old size, so new rows come after the headers and existing
            // articles.
            adapter?.run { notifyItemRangeInserted(currentSize, newSize) }
            
            // 判断是否已无更多数据
            val noMoreData = model.dataPage.pageNo >= model.dataPage.totalPages
            adapter?.setLoadState(noMoreData)  // true表示没有更多数据
        } else {
            //请求失败，更新加载状态
            adapter?.toggleLoadState()
            
            // 请求失败提示
            ToastHelper.show(model.message)
        }
        
        // 更新空状态
        binding.empty.run {
            // Header rows count, so a list holding only a banner row does not show the empty view.
            isVisible = items.isEmpty()
            if (items.isEmpty()) {
                setLoginVisible(false)
                setMessage("暂无数据")
            }
        }

        // Uses pageNo after the overwrite above; after a failure it still holds the requested
        // value.
        if (pageNo == 1) {

            reportExposure(true)

            // 延迟关闭刷新动画
            viewLifecycleOwner.lifecycleScope.launch {

                delay( if (type ==2)500 else 200 )

                binding.refresh.isRefreshing = false

            }

            // A second exposure pass 2 s after the first page.
            TaskUtils.postDelayed2(
                { updateExposure() },
                2000
            )
        }

        // 加载完成
        if (!model.requestSuccess() && pageNo > 1) pageNo--
        loading = false
        // 关闭刷新状态
        pendingEvent?.let {
            // Posts true when the stored event's type is 0, false otherwise.
            EventBus.getDefault().post(it.type == 0, "close_fresh_bar")
            pendingEvent = null
        }
    }
    
    /**
     * Removes only article rows, so banner, icon and hot-search rows survive a first-page reload.
     */
    private fun cleanArticleList() {
        if (items.isEmpty()) return
        items.removeAll { it is ArticleInfoBean }
    }


    /**
     * Replaces row 0 if it already holds banners, otherwise inserts at 0. Top icons are requested
     * afterwards in every case, even when banners failed or came back empty.
     */
    private fun handleBannerResult(model: BaseDataListModel<BannerInfoBean>) {
        if (model.isSuccess && model.dataList.isNotEmpty()) {
            val replaced = hasBannerHeader()
            if (replaced) items.removeAt(0)
            items.add(0, model.dataList)
            adapter?.run { if (replaced) notifyItemChanged(0) else notifyItemInserted(0) }
            // 曝光和点击
            if (model.dataList.size == 1) {
                // With exactly one banner, its behaviour and click are reported at once.
                val bean = model.dataList[0]
                CommunityGioHelper.postBannerBehavior(bean.id, click_type = 1)
                CommunityGioHelper.reportBannerClick(bean)
            }
        }
        articleViewModel.getRecTopIconList()
    }

    /**
     * Finds an existing icon row by the type of its first element and replaces it in place;
     * otherwise it inserts at index 1 after a banner row, or at 0 without one. If several rows
     * match, the last one is used.
     */
    private fun handleTopIconsResult(model: BaseDataListModel<TopIconBean>){
        if (model.isSuccess && model.dataList.isNotEmpty()){

            // 先查找是否存在数据
            var pos = -1
            items.forEachIndexed { index, i ->
                (i as? List<*>)?.apply {
                    if (isNotEmpty() && this[0] is TopIconBean)
                        pos = index
                }
            }

            if (pos != -1) {
                items.removeAt(pos)
                items.add(pos, model.dataList)
                adapter?.notifyItemChanged(pos)
            } else {
                val start =  if (hasBannerHeader()) 1 else 0
                items.add(start, model.dataList)
                adapter?.notifyItemInserted(start)
            }
        }
    }

    private fun hasBannerHeader(): Boolean {
        return items.isNotEmpty()
                && items[0] is List<*>
                && (items[0] as List<*>).run {
            isNotEmpty() && this[0] is BannerInfoBean
        }
    }
    
    /**
     * Each success adds another row at index 0, in front of any banner or earlier hot-search row.
     */
    private fun handleHotSearchResult(model: BaseDataListModel<HotSearchBean>) {
        if (model.isSuccess && model.dataList.isNotEmpty()) {
            hotSearchList = model.dataList

            // 如果有热搜数据，插入到列表最前面
            hotSearchList?.let { hotSearches ->
                items.add(0, hotSearches)
                adapter?.notifyItemInserted(0)
            }
        }
    }

    /**
     * Updates the first article with the liked id, then notifies only that row; the Any() payload
     * reaches the adapter's onBindViewHolder payload list.
     */
    private fun handleLikeResult(model: BaseDataModel<LinkBeanInfo>) {
        if (model.isSuccess) {
            val info = items
                .filterIsInstance<ArticleInfoBean>()
                .firstOrNull { it.articleId == model.data.articleId  } ?: return

            info.apply {
                praiseSelf = model.data.type
                likeCountStr = model.data.likeShowStr
            }
            adapter?.run { notifyItemChanged(items.indexOf(info), Any()) }
        } else {
            ToastHelper.show(model.message)
        }
    }

    /**
     * position is the index sent with getCommunityQuantityDetail on resume; if items changed since
     * then, the row at that index is updated only when it is an article.
     */
    private fun handleViewNumResult(viewNumBean: Pair<Int, ArticleQuantityBean>) {
        val position = viewNumBean.first

        if (position >= items.size) return
        
        (items[position] as? ArticleInfoBean)?.apply {
            viewNumStr = viewNumBean.second.viewNumStr
            adapter?.run { notifyItemChanged(position, Any()) }
        }
    }

    /**
     * Only a real change of sort order reloads; a repeated value is ignored.
     */
    private fun handlePositionChanged(position: Int) {
        if (orderType!=position) {
            orderType= position
            binding.refresh.isRefreshing = true
            reloadList(orderType)
        }
    }


    /**
     * Resets paging (pageNo 1, listener page 0 so load-more waits) and clears rows: type 2 removes
     * only articles, other types clear everything including banners and icons. It then refreshes
     * the adapter, re-requests banners for type 1 and loads page 1.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun reloadList(orderType: Int) {
        
        // 从第一页开始加载
        pageNo = 1
        // 重置加载更多计数
        loadMoreListener.setPage(0)
        this.orderType = orderType

        // 清空列表并通知Adapter
        if (type == 2) {
            cleanArticleList()
        } else items.clear()
        
        adapter?.run { notifyDataSetChanged() }

        // 加载轮播并重新加载页面数据
        if (type == 1) articleViewModel.getBannerList()
        loadPage()
    }

    /**
     * 重新加载当前排序列表
     */
    fun reloadCurrentOrder() {
        reloadList(orderType)
    }

    /**
     * 文章和圈子曝光回调
     */
    interface ArticleClickListener {

        fun onArticleClick(articleInfoBean: ArticleInfoBean)

        fun onCircleClick(circleInfoBean: CommunityCircleInfo)
    }

    @Subscriber(tag = "community_refresh_article", mode = ThreadMode.MAIN)
    fun clickFollowTap(typeRefreshHolder: TypeRefreshHolder){
        // Reloads from page 1 first; the stored event lets that reload's list result close the
        // refresh bar.
        reloadCurrentOrder()
        pendingEvent = typeRefreshHolder

    }

    /**
     * The posted int is not used; every article row becomes reportable again.
     */
    @Subscriber(tag = "community_tab_hide", mode = ThreadMode.MAIN)
    fun reSetIsReport(type: Int) {
        items.filterIsInstance<ArticleInfoBean>().forEach { it.isReport = false }
    }


    companion object ArticleItemFactory {
        
        /**
         * 创建文章列表Fragment
         */
        fun newInstance(type: Int, communityId: Int = 0, moduleId: Int = 0, orderType: Int = 0, gameId: Int = 0, circleId: String = "", enableRefresh: Boolean = true): Fragment {
            // Every argument is written, so onCreateView always finds all keys.
            return ArticleItemFragment().apply {
                arguments = Bundle().apply {
                    putInt("key_type", type)
                    putInt("key_community_id", communityId)
                    putInt("key_module_id", moduleId)
                    putInt("key_order_type", orderType)
                    putInt("key_game_id", gameId)
                    putString("key_circle_id", circleId)
                    putBoolean("key_enable_refresh", enableRefresh)
                }
            }
        }


        // 推荐列表是否处于顶部
        private var homeVisible: Boolean = true

        /**
         * Reflects the last isAtTop result from any type 1 instance, since the companion is
         * shared.
         */
        fun isHomeVisible(): Boolean {
            return homeVisible
        }

        fun setHomeVisible(value: Boolean) {
            homeVisible = value
        }



    }
}
