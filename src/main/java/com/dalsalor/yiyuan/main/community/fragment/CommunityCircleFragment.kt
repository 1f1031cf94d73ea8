/*
 * Shows the community circle page as two grids: up to four circles the logged-in user follows, and
 * a paged list of recommended circles. Data comes from ArticleVM LiveData: a list of tids triggers
 * a recommended-page request, each page result is appended to recommendList, and the
 * interest-circle result fills followList. initView runs in onCreateView, but initData runs only
 * from lazyLoad, because its observers need viewLifecycleOwner. Scrolling, tab clicks and
 * follow-list loads send circle exposure reports through GGSMD. Unread-message state is redrawn
 * through NimManager after the user returns from a chat.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import listener.OnLoadMoreListener as LoadMoreCallback
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BasePageModel
import com.dalsalor.yiyuan.bean.community.ArticleInfoBean
import com.dalsalor.yiyuan.bean.community.CommunityCircleInfo
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.databinding.FragmentCommunityCircleBinding
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType
import com.dalsalor.yiyuan.main.community.adapter.CircleItemAdapter
import com.dalsalor.yiyuan.main.community.viewmodel.ArticleVM
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.AppUtils2
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.RefreshHelper
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import com.dalsalor.yiyuan.utils.extension.addSpacingDecoration
import com.dalsalor.yiyuan.utils.extension.whenStateAtLeast
import com.dalsalor.yiyuan.utils.analytics.ArticleExposureUtils
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.launch
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import app.api.CommunityUrlBuilder

class CommunityCircleFragment : BTBaseFragment() {

    companion object

    private var recommendAdapter: CircleItemAdapter? = null
    private var followAdapter: CircleItemAdapter? = null

    // 接口是否加载失败
    private var followLoadFailed = false
    /**
     * Both flags must be true before showReloadIfFailed shows the error view.
     */
    private var recommendLoadFailed = false

    /**
     * Set by each tab-click event and cleared by the first coroutine that reaches RESUMED, so one
     * tab click reports visible circles only once.
     */
    private var refreshOnTabClick: Boolean = false

    private val articleViewModel: ArticleVM by viewModels()

    // 圈子ID
    private var circleTids = listOf<String>()

    // 推荐列表页码
    private var pageNo = 1

    // 推荐列表
    private val recommendList = arrayListOf<CommunityCircleInfo>()

    // 关注列表
    private val followList = arrayListOf<CommunityCircleInfo>()

    // 右侧
    private val horizontalSpace = DimensionUtils.dp(8)

    // 底部
    private val verticalSpace = DimensionUtils.dp(8)

    /**
     * Inflated once from the fragment's own layoutInflater on first access, without a container,
     * and reused for the fragment's lifetime.
     */
    private val binding: FragmentCommunityCircleBinding by lazy {
        FragmentCommunityCircleBinding.inflate(layoutInflater)
    }


    /**
     * 加载更多监听
     */
    private val loadMoreListener = object : LoadMoreCallback {
        // 当前页码
        private var currentPage = pageNo

        // Blocks overlapping requests: pageNo is raised before the request, so currentPage and
        // pageNo differ until the observer syncs them. Example: both 2, a call sets pageNo to 3,
        // and a second call is ignored until a success sets currentPage to 3.
        override fun onLoadMore() {
            if (currentPage != pageNo) {
                return
            }
            if (recommendAdapter != null) {
                pageNo++
                loadCircles()
            }
        }

        fun setCurrentPage(page: Int) {
            currentPage = page
        }

        // Rolls pageNo back to the last page that loaded, after a failure or an empty page, so the
        // next load-more asks for the same page again.
        fun restorePage() {
            pageNo = currentPage
            recommendAdapter?.toggleLoadState()
        }
    }

    val exposureUtils = ArticleExposureUtils()

    /**
     * When the "nim_leave_room" event arrives, the followed circles are fetched again.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "nim_leave_room")
    private fun exitRoom(tid: String) {
        articleViewModel.getMyInterestCircle()
    }


    /**
     * First clears isReport on every recommended circle, then reports the circles visible in
     * rvRec. Because reportCircle skips circles already flagged, each circle is reported at most
     * once between tab clicks. Followed circles are reported every time, with no flag.
     */
    private fun reportVisibleCircles() {
        // 圈子
        val circles = recommendList.filterIsInstance<CommunityCircleInfo>()
        circles.forEach { it.isReport = false }
        if (circles.isNotEmpty()) {
            exposureUtils.getVisiblePositions(binding.rvRec)?.forEach { position ->
                if (position.toInt() < circles.size) {
                    val bean = circles[position.toInt()]
                    reportCircle(bean)
                }
            }
        }

        val follows = followList.filterIsInstance<CommunityCircleInfo>()
        if (follows.isNotEmpty()) {
            follows.forEach { reportFollowCircle(it) }
        }
    }

    /**
     * If the circle has an act spot, its spotType and business are sent only when both are
     * non-null; otherwise nothing is sent. Without a spot, the fixed type 6 and circleDesc are
     * sent instead.
     */
    fun reportFollowCircle(bean: CommunityCircleInfo) {
        if (bean.getActShowSpot() != null) {
            val spotType = bean.getActShowSpot()?.spotType
            val spotBusiness = bean.getActShowSpot()?.business
            if (spotType != null && spotBusiness != null) {
                GGSMD.reportCircleView(
                    "关注",
                    bean.circleId,
                    bean.circleName,
                    spotType,
                    spotBusiness,
                    bean.circleTipType
                )
            }
        } else {
            GGSMD.reportCircleView(
                "关注",
                bean.circleId,
                bean.circleName,
                6,
                bean.circleDesc,
                bean.circleTipType
            )
        }
    }

    private fun reloadIfLoggedIn() {
        if (AccountUtils.isLoggedIn()) {
            articleViewModel.getMyInterestCircle()
        }
    }

    /**
     * A successful but empty result is treated like the logged-out state and leaves followList
     * untouched. Example: 6 circles returned gives 4 shown and the look-more row visible.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun createFollowObserver() =
        Observer<BaseDataListModel<CommunityCircleInfo>> {
            followLoadFailed = !it.isSuccess
            if (it.isSuccess) {
                if (it.dataList.isEmpty()) {
                    updateLoginState(false)
                    return@Observer
                }
                updateLoginState(true)
                followList.clear()
                followList.addAll(it.dataList.take(4))
                binding.llLookMore.isVisible = it.dataList.size > 4
                followAdapter?.notifyDataSetChanged()
                followList.forEach { bean ->
                    reportFollowCircle(bean)
                }
                // The unread redraw waits until the fragment is resumed, and only runs if
                // followList has items.
                viewLifecycleOwner.lifecycleScope.launch {
                    notifyNimMessage(true)
                }
            } else {
                updateLoginState(false)
                ToastHelper.show(it.message)
                showReloadIfFailed()
            }
        }

    /**
     * Each new tid list reloads the current pageNo, not page 1, using the new tids.
     */
    private fun createTidsObserver() =
        Observer<List<String>> {
            circleTids = it
            loadCircles()
        }

    /**
     * refresh resets to page 1; otherwise the current pageNo is requested, so callers that page
     * forward must raise pageNo first.
     */
    private fun loadCircles(refresh: Boolean = false) {
        if (refresh) {
            pageNo = 1
        }
        articleViewModel.getRecommendCircle(circleTids, pageNo)
    }

    /**
     * pageNo is taken from the server's page, not from the request. Page 1 with existing items
     * clears the list first, which makes pull-to-refresh a replace. Other pages append through
     * notifyItemRangeInserted from the old size.
     */
    private fun createRecommendObserver() =
        Observer<BasePageModel<CommunityCircleInfo>> {
            recommendLoadFailed = !it.requestSuccess()
            if (it.requestSuccess()) {
                if (!it.hasDataPageInit()) {
                    loadMoreListener.restorePage()
                    binding.refresh.isRefreshing = false
                    return@Observer
                }
                pageNo = it.dataPage.pageNo
                loadMoreListener.setCurrentPage(pageNo)
                val result = it.dataPage.getResult()
                // 刷新的时候 删除所有的 itemView
                if (recommendList.isNotEmpty() && it.dataPage.pageNo == 1) {
                    recommendList.clear()
                    recommendAdapter?.notifyDataSetChanged()
                }
                val insertFrom = recommendList.size
                val itemCount = result.size
                recommendList.addAll(result)
                recommendAdapter?.notifyItemRangeInserted(insertFrom, itemCount)
                // Marks the end of the list once the last page arrives, e.g. pageNo 3 with
                // totalPages 3 gives true.
                recommendAdapter?.setLoadState(it.dataPage.pageNo >= it.dataPage.totalPages)
            } else {
                loadMoreListener.restorePage()
                ToastHelper.show(it.message)
                showReloadIfFailed()
            }
            binding.refresh.isRefreshing = false
        }

    /**
     * isReport is set before sending, so the scroll-exposure callback and reportVisibleCircles
     * never report the same circle twice until the flag is reset.
     */
    private fun reportCircle(bean: CommunityCircleInfo) {
        if (!bean.isReport) {
            bean.isReport = true
            if (bean.getActShowSpot() != null) {
                val spotType = bean.getActShowSpot()?.spotType
                val spotBusiness = bean.getActShowSpot()?.business
                if (spotType != null && spotBusiness != null) {
                    GGSMD.reportCircleView(
                        "推荐",
                        bean.circleId,
                        bean.circleName,
                        spotType,
                        spotBusiness,
                        bean.circleTipType
                    )
                }
            } else {
                GGSMD.reportCircleView(
                    "推荐",
                    bean.circleId,
                    bean.circleName,
                    6,
                    bean.circleDesc,
                    bean.circleTipType
                )
            }
        }
    }

    /**
     * 点击圈子tap
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "community_tab_click_circle")
    fun clickCircleTap(tabPosition: Int) {
        // A coroutine from an earlier click can clear this flag first; later coroutines then skip
        // reporting.
        refreshOnTabClick = true
        viewLifecycleOwner.lifecycleScope.launch {
            notifyNimMessage()
            whenStateAtLeast(lifecycle, Lifecycle.State.RESUMED) {
                if (refreshOnTabClick) {
                    refreshOnTabClick = false
                    reportVisibleCircles()
                }
            }
        }
    }

    /**
     * Keeps followList in sync with login: logging in with an empty list fetches it, and logging
     * out clears it.
     */
    private fun initFollow() {
        val observer = Observer<UserData?> {
            if (it != null && followList.isEmpty()) {
                articleViewModel.getMyInterestCircle()
            }
            if (it == null && followList.isNotEmpty()) {
                followList.clear()
                followAdapter?.notifyDataSetChanged()
            }
            updateLoginState(it != null)
        }
        UserManager.getInstance().getUserDataLiveData().observe(viewLifecycleOwner, observer)
        updateLoginState(AccountUtils.isLoggedIn())
        binding.rvFollow.layoutManager = GridLayoutManager(requireActivity(), 2)
        // Items at odd index (the right column of the 2-span grid) get a left inset of
        // horizontalSpace; every item gets a bottom inset of verticalSpace.
        binding.rvFollow.addSpacingDecoration {
                int,
                _,
                outRect,
            ->
            outRect.set(
                if (int % 2 == 1) horizontalSpace else 0,
                0,
                0,
                verticalSpace,
            )
        }
        // After jumping to the chat, only the clicked item is redrawn, and only once the fragment
        // is resumed again on return.
        followAdapter = CircleItemAdapter(data = followList, clickCallBack = { index ->
            NimEnterHelper.instance.jumpChat(
                context = requireActivity(),
                jumpEnterBean = JumpEnterBean.ofTid(
                    followList[index].circleTid,
                    0,
                    0,
                    NimEnterSourceType.HOME_COMMUNITY_CIRCLE_FOLLOW
                )
            )
            viewLifecycleOwner.lifecycleScope.launch {
                notifyNimMessage(true, index)
            }
        }, true)
        binding.rvFollow.adapter = followAdapter

        binding.llLookMore.setOnClickListener(
            DebouncedClickListener(binding.llLookMore, 800, this)
        )

        reloadIfLoggedIn()
    }

    /**
     * Opens the more-circles web page at most once per interval. The last click time is stored on
     * the view, so clicks at 1000 and 1500 ms with an 800 ms interval open it only once. Checkable
     * views skip the check.
     */
    private class DebouncedClickListener(
        private var targetView: View,
        private val interval: Long,
        private val fragment: CommunityCircleFragment,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val currenTime = System.currentTimeMillis()
            val lastTime = targetView.getLastClickTime()
            if (currenTime - lastTime > interval || targetView is Checkable) {
                targetView.setLastClickTime(currenTime)
                // 添加跳转到更多圈子页面的埋点
                GGSMD.reportCircleMoreClick()
                WebActivity.jump(fragment.requireActivity(), CommunityUrlBuilder.buildUrl(1))
            }
        }
    }

    private fun initRec() {
        binding.rvRec.addSpacingDecoration {
                int,
                _,
                outRect,
            ->
            outRect.set(
                if (int % 2 == 1) horizontalSpace else 0,
                0,
                0,
                verticalSpace,
            )
        }
        val layoutManager = GridLayoutManager(requireActivity(), 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Every data item takes one of the two columns. Only the slot right after the last
            // item takes the full row, and only when the adapter reports view type 100 there.
            // Position 0 always takes one column, even when the list is empty.
            override fun getSpanSize(position: Int): Int {
                return if (position == 0) {
                    1
                } else {
                    if (position == recommendList.size) {
                        if (recommendAdapter?.getItemViewType(position) == 100) {
                            2
                        } else {
                            1
                        }
                    } else {
                        1
                    }
                }
            }
        }
        binding.rvRec.layoutManager = layoutManager
        // The third argument to JumpEnterBean.ofTid is 1 here and 0 for followed circles, along
        // with a different source type.
        recommendAdapter = CircleItemAdapter(data = recommendList, clickCallBack = {
            AppUtils2.setEncyclopediaId(recommendList[it].gameId.toString())
            NimEnterHelper.instance.jumpChat(
                context = requireActivity(),
                jumpEnterBean = JumpEnterBean.ofTid(
                    recommendList[it].circleTid,
                    0,
                    1,
                    NimEnterSourceType.HOME_COMMUNITY_CIRCLE_RECOMMEND
                )
            )
        })

        binding.rvRec.adapter = recommendAdapter
        recommendAdapter?.setLoadMoreCallback(loadMoreListener)
        // The scroll listener recomputes exposures on each scroll. Circle hits go through
        // reportCircle, so its isReport flag keeps repeated scrolls from reporting again.
        articleViewModel.getUserAllPackage()

        binding.rvRec.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val circles = recommendList.filterIsInstance<CommunityCircleInfo>()
                exposureUtils.exposureCircle(
                    recyclerView,
                    circles,
                    recommendAdapter,
                    object : ArticleItemFragment.ArticleClickListener {
                        override fun onArticleClick(bean: ArticleInfoBean) {}

                        override fun onCircleClick(bean: CommunityCircleInfo) {
                            reportCircle(bean)
                        }
                    }
                )
            }
        })
    }

    /**
     * Redraws the whole follow grid only when NimManager returns a non-empty result for the
     * followed tids.
     */
    private suspend fun notifyAllFollow() {
        val hasMessage =
            NimManager.getInstance().checkHasNewMessageList(followList.map { it.circleTid })
        if (hasMessage.isNotEmpty()) {
            followAdapter?.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private suspend fun notifyNimMessage(refreshResume: Boolean = false, position: Int = -1) {
        if (followList.isEmpty()) {
            return
        }
        if (refreshResume) {
            whenStateAtLeast(lifecycle, Lifecycle.State.RESUMED) {
                if (position != -1) {
                    followAdapter?.notifyItemChanged(position)
                } else {
                    notifyAllFollow()
                }
            }
        } else {
            notifyAllFollow()
        }
    }

    /**
     * Observers and adapters are set up here and not in onCreateView, so they start only when the
     * base class calls lazyLoad.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        initData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initView()
        return binding.root
    }

    private fun initData() {
        articleViewModel.getGameIdList().observe(viewLifecycleOwner, createTidsObserver())
        articleViewModel.getRecommendCircles().observe(viewLifecycleOwner, createRecommendObserver())
        articleViewModel.getInterestCircles().observe(viewLifecycleOwner, createFollowObserver())
        // Pull-to-refresh reloads both lists, with the recommended list starting again from page
        // 1.
        binding.refresh.setOnRefreshListener {
            reloadIfLoggedIn()
            loadCircles(true)
            // 下拉刷新埋点
            GGSMD.reportRecommendPullRefreshClick("圈子")
        }
        initFollow()
        initRec()
    }

    /**
     * Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0). isEnable
     * caches the last value, so the view is updated only when that value changes.
     */
    private fun initView() {
        RefreshHelper.setupRefresh(binding.refresh)
        var isEnable = binding.refresh.isEnabled
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val enableRefresh = verticalOffset == 0
            if (isEnable != enableRefresh) {
                binding.refresh.isEnabled = enableRefresh
                isEnable = enableRefresh
            }
        })
    }

    private fun updateLoginState(newState: Boolean) {
        binding.isLoading = newState
    }

    /**
     * Shows the error view only when both requests failed. Only recommendLoadFailed is reset here;
     * retrying hides the view and reloads the recommended page and, when logged in, the followed
     * circles.
     */
    private fun showReloadIfFailed() {
        if (recommendLoadFailed && followLoadFailed) {
            recommendLoadFailed = false
            binding.loadingView.showError()
            binding.loadingView.setCallback {
                binding.loadingView.hide()
                loadCircles()
                reloadIfLoggedIn()
            }
        }
    }
}
