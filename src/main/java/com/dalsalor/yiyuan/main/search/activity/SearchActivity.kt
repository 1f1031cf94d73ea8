/*
 * Drives a game search screen. Edits to the search field, the keyboard search action,
 * pull-to-refresh and load-more all go through search(page), which records the keyword and its
 * source in searchKeyPair and asks SearchViewModel for that page. Results come back on
 * newSearchResult as a Triple of page model, page number and keyword pair. The observer updates
 * paging state, and renderSearchResult fills two lists that the recommendation and result adapters
 * share, clearing them on page 1 and appending on later pages. An empty field shows the
 * hot-keyword marquee and ShowPreFragment instead, and keyboard inset animations set imeVisible,
 * which controls the install tip.
 */
package com.dalsalor.yiyuan.main.search.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsAnimation
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.base.BasePageDataListModel
import com.dalsalor.yiyuan.bean.base.PageDataList
import com.dalsalor.yiyuan.bean.search.HotKeyBean
import com.dalsalor.yiyuan.bean.search.NewSearchBean
import com.dalsalor.yiyuan.bean.search.SearchBean
import com.dalsalor.yiyuan.custom.refresh.BanScrollLinearLayoutManager
import com.dalsalor.yiyuan.databinding.ActivitySearchBinding
import com.dalsalor.yiyuan.main.game.view.HintInstallTipViewManager
import com.dalsalor.yiyuan.main.home.view.MarginSearchDecoration
import com.dalsalor.yiyuan.main.home.view.SearchDecoration
import com.dalsalor.yiyuan.main.search.adapter.HotSearchRecommendAdapter
import com.dalsalor.yiyuan.main.search.adapter.SearchAdapter
import com.dalsalor.yiyuan.main.search.fragment.ShowPreFragment
import com.dalsalor.yiyuan.main.search.viewmodel.ReportClickViewModel
import com.dalsalor.yiyuan.main.search.viewmodel.SearchViewModel
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.StatusBarUtils
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.extension.SpanHelper
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import com.mixiyou.xunwang7.R
import com.mobile.auth.R as AuthR
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.norteria.webgame.R as WebGameR
import app.common.AppConstants
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navbar.KeyboardUtils
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import kotlin.math.roundToInt

/**
 * The binding is lazy, so views exist once onCreate calls setContentView, and every init step
 * below relies on that.
 */
class SearchActivity : BaseActivity() {
    private val searchViewModel by viewModels<SearchViewModel>()
    private val binding by lazy { ActivitySearchBinding.inflate(layoutInflater) }

    /**
     * Both lists are handed by reference to the adapters in initRecyclerViews, so they are only
     * cleared and appended in place, never reassigned.
     */
    private val hotSearchData = arrayListOf<NewSearchBean>()
    private val searchResults = arrayListOf<SearchBean>()

    private var hotSearchAdapter: HotSearchRecommendAdapter? = null
    private var searchAdapter: SearchAdapter? = null
    /**
     * Holds the keyword and its source code (SOURCE_*). search() keeps the stored source only
     * while the field text equals this keyword; otherwise it uses SOURCE_INPUT.
     */
    private var searchKeyPair = Pair("", 1)
    private var hotKeyList: List<HotKeyBean>? = null
    /**
     * Taken from the last response with a data page and compared with searchViewModel.currentPage
     * to decide whether load-more stays enabled.
     */
    private var totalPages = 1
    private var showPreFragment: ShowPreFragment? = null
    private var reportClickViewModel: ReportClickViewModel? = null
    /**
     * Written by the inset animation callback and read by showSearchHint, so the tip is not shown
     * over an open keyboard.
     */
    private var imeVisible = false
    /**
     * Built once in onCreate and passed to every search and click report, so all requests from one
     * activity instance share it.
     */
    private var searchSessionId = ""

    companion object {
        /**
         * With a null activity the intent is still built, but the safe call skips startActivity.
         */
        fun start(activity: Activity?) {
            val intent = Intent(activity, SearchActivity::class.java)
            activity?.startActivity(intent)
        }

        // 统一的来源参数
        const val SOURCE_DEFAULT = 1  // 普通搜索
        /**
         * The literal 2 that the toastMessage observer passes to setSearchKeyword equals this
         * value.
         */
        const val SOURCE_HOT = 2      // 热门搜索
        const val SOURCE_INPUT = 3    // 用户输入搜索
    }

    private fun initListeners() {
        val llRootLayoutParams = binding.llRoot.layoutParams
        (llRootLayoutParams as? LinearLayout.LayoutParams)?.also {
            it.topMargin = BTApp.getStatusBarHeight(this) + DimensionUtils.dp(7)
        }
        //返回点击事件
        binding.ivBack.setOnClickListener {
            GGSMD.trackEvent("search_return_click_count", "搜索-搜索页-点击返回按钮")
            finish()
        }
        // Every text change, including setText from setSearchKeyword and clearing from the delete
        // button, triggers a page-1 search or the empty state.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                search(1)
            }
        })
        // Returns true for every action id, so all editor actions are consumed, but only
        // IME_ACTION_SEARCH hides the keyboard and searches.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            //点击搜索按钮
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideKeyboard(binding.etSearch)
                search(1)
            }
            true
        }
        binding.etSearch.setOnClickListener {
            HintInstallTipViewManager.getInstance().hideTip(this)
        }
        GGSMD.trackEvent("search_pageview_count", "搜索-搜索页浏览数")
        //清空搜索框
        binding.delete.setOnClickListener {
            setSearchKeyword("", 1)
        }
        //搜索按钮点击事件
        binding.tvSearch.setOnClickListener {
            onHotKeySearchClick()
        }

    }


    /**
     * Any fragment already under this tag is removed in the same transaction that adds a new one,
     * so R.id.showp holds a single ShowPreFragment. The commit is asynchronous.
     */
    private fun initPreFragment() {
        reportClickViewModel = ViewModelProvider(this).get(ReportClickViewModel::class.java)
        var show = supportFragmentManager.beginTransaction()
        var fragment =
            supportFragmentManager.findFragmentByTag(ShowPreFragment::class.java.simpleName)
        if (fragment != null) {
            show.remove(fragment)
        }
        fragment = ShowPreFragment.newInstance()
        show.add(R.id.showp, fragment, ShowPreFragment::class.java.simpleName)
            .show(fragment).commit()
        showPreFragment = fragment
    }

    private fun initRecyclerViews() {
        // The result list stays hidden until getDate finds data and calls showResultList.
        binding.smartRefresh.visibility = View.GONE
        val decoration = DensityUtils.dpToPx(9, this)
        val dp10 = DensityUtils.dpToPx(10, this)
        val dp15 = DensityUtils.dpToPx(15, this)
        hotSearchAdapter = HotSearchRecommendAdapter(this@SearchActivity, hotSearchData)
        hotSearchAdapter?.apply {
            this.setHasStableIds(true)
        }
        val hotManager = BanScrollLinearLayoutManager(this)
        binding.recommendLayout.rvRecommend.layoutManager = hotManager
        binding.recommendLayout.rvRecommend.adapter = hotSearchAdapter
        binding.recommendLayout.rvRecommend.addItemDecoration(SearchDecoration(0, dp10, dp10))

        searchAdapter = SearchAdapter(this@SearchActivity, searchResults)
        searchAdapter?.setHasStableIds(true)
        val searchManager = BanScrollLinearLayoutManager(this)
        binding.recommendLayout.hotSameBody.hotSameRv.layoutManager = searchManager
        binding.recommendLayout.hotSameBody.hotSameRv.adapter = searchAdapter
        binding.recommendLayout.hotSameBody.hotSameRv.addItemDecoration(
            MarginSearchDecoration(
                decoration,
                dp15
            )
        )
    }

    /**
     * Pull-to-refresh always reloads page 1. Load-more requests currentPage+1 only while pages
     * remain: with currentPage 2 and totalPages 3 it calls search(3), while at currentPage 3 it
     * finishes and disables load-more.
     */
    private fun initRefreshLayout() {
        binding.smartRefresh.setRefreshHeader(ClassicsHeader(this))
        binding.smartRefresh.setPrimaryColorsId(
            AuthR.color.colorPrimary,
            android.R.color.white
        )
        binding.smartRefresh.setRefreshFooter(ClassicsFooter(this))
        binding.smartRefresh.setOnRefreshListener {
            GGSMD.trackPullRefreshClick("搜索页")
            KeyboardUtils.hideKeyboard(this@SearchActivity)
            search(1)
        }
        binding.smartRefresh.setOnLoadMoreListener {
            if (searchViewModel.currentPage < totalPages) {
                //加载更多
                KeyboardUtils.hideKeyboard(this@SearchActivity)
                // Passes false so the load-more animation keeps running until the observer calls
                // setRefreshState(true, ...).
                setRefreshState(false, hasMoreData = true)
                search(searchViewModel.currentPage + 1)
            } else {
                setRefreshState(finishRefresh = true, hasMoreData = false)
            }
        }

    }

    /**
     * If the model has no data page, the empty state and the message are shown. Otherwise
     * totalPages and the refresh state are updated first, so the spinner stops even when the
     * result is then dropped.
     */
    private fun createSearchObserver(): Observer<Triple<BasePageDataListModel<SearchBean, NewSearchBean>, Int, Pair<String, Int>>> {
        return Observer<Triple<BasePageDataListModel<SearchBean, NewSearchBean>, Int, Pair<String, Int>>> {
            if (!it.first.hasDataPageInit()) {
                showEmptyState()
                setRefreshState(true, false)
                ToastHelper.show(it.first.message)
            } else {
                this.totalPages = it.first.dataPage.totalPages
                setRefreshState(
                    finishRefresh = true,
                    hasMoreData = searchViewModel.currentPage < totalPages
                )
                // A response that arrives after the field was cleared is not rendered, which keeps
                // the empty-text state.
                if (binding.etSearch.text.toString().isBlank()) return@Observer
                if (it.first.requestSuccess()) {
                    getDate(it.first.dataPage, it.second, it.third)
                } else {
                    ToastHelper.show(it.first.message)
                }
            }
        }
    }

    private fun createHotKeysObserver(): Observer<List<HotKeyBean>> {
        return Observer { updateHotKeys(it) }
    }

    override fun onPause() {
        super.onPause()
        HintInstallTipViewManager.getInstance().dismissTip(this)
    }

    /**
     * Called 300ms after onResume; if the keyboard is already visible by then, no tip is shown.
     */
    private fun showSearchHint() {
        if (!imeVisible) {
            HintInstallTipViewManager.getInstance().showTipForSource(this, "搜索页")
        }
    }

    /**
     * Runs on the main thread when an event with this tag is posted; the message is ignored and
     * the screen closes.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "goto_homepage_first_recommend")
    private fun finishAndFirstClassifyTab(msg: String) {
        finish()
    }

    fun initView() {
        initListeners()
        initRecyclerViews()
        initRefreshLayout()
        // Observers are attached before loadHotKey(0) and the first search, so responses reach the
        // handlers below.
        searchViewModel.newSearchResult.observe(this, createSearchObserver())
        searchViewModel.hotKeys.observe(this, createHotKeysObserver())
        // The emitted value is used as a keyword with source 2. setSearchKeyword stores it before
        // setText, so the watcher's search keeps that source.
        searchViewModel.toastMessage.observe(this) {
            setSearchKeyword(it, 2)
            GGSMD.reportHotSearchKeywordClick(it, searchViewModel.loadingState.get()?.not())
        }
        searchViewModel.loadHotKey(0)
        setupImeListener()
    }

    override fun initViewProperty() {
    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setForbidStartActivityAnimation(true)
        StatusBarUtils.setStatusBarColor(this@SearchActivity, Color.TRANSPARENT)
        StatusBarUtils.setLightStatusBar(this@SearchActivity, true)
        // Current millis followed by a random 0..255 rounded: millis 1000 and random 0.5 give
        // 127.5, which rounds to 128, so the id is "1000128".
        searchSessionId = System.currentTimeMillis().toString() + (Math.random() * 255).roundToInt()
        // The content view must be set before initView, because the listeners and adapters use
        // bound views and initPreFragment adds into R.id.showp.
        setContentView(binding.root)
        initView()
        initPreFragment()
    }

    override fun onResume() {
        super.onResume()
        // The coroutine waits 200ms before opening the keyboard and hiding the tip; lifecycleScope
        // cancels it if the activity is destroyed first.
        lifecycleScope.launch {
            delay(200)
            KeyboardUtils.showKeyboard(binding.etSearch)
            HintInstallTipViewManager.getInstance().hideTip(this@SearchActivity)
        }
        // The tip check runs at 300ms, after the keyboard request, so it can read an updated
        // imeVisible.
        TaskUtils.postDelayed(::showSearchHint, 300)
    }

    /**
     * 执行搜索：记录关键词来源并请求接口
     */
    fun search(page: Int) {
        // Text is trimmed, so a field holding only spaces counts as empty and sends no request.
        val searchText = binding.etSearch.text.toString().trim()
        hotSearchAdapter?.setSearchText(searchText)
        searchAdapter?.setSearchText(searchText)
        // Only page 1 resets the view: non-empty text clears both lists and refreshes the
        // adapters, and empty text shows the pre-search container.
        if (page == 1) {
            updateSearchState(!TextUtils.isEmpty(searchText))
        }
        // Empty text shows the marquee, sets loadingState and flagP to false, refreshes the
        // fragment and returns without a request.
        if (TextUtils.isEmpty(searchText)) {
            showMarquee()
            searchViewModel.loadingState.set(false)
            AppConstants.flagP = false
            showPreFragment?.refresh()
            return
        }
        // After setSearchKeyword("abc", 2), the watcher sees "abc" equal to the stored keyword and
        // keeps 2; typing one more letter gives "abcd", which differs, so the source becomes
        // SOURCE_INPUT (3).
        val word = if (searchKeyPair.first == searchText) {
            searchKeyPair.second
        } else {
            SOURCE_INPUT
        }
        saveSearchKey(searchText, word)
        hideMarquee()
        binding.delete.visibility = View.VISIBLE
        // Sends searchKeyPair, which saveSearchKey has just set to the trimmed text and chosen
        // source.
        searchViewModel.searchNewGame(searchKeyPair, page, searchSessionId)
    }

    /**
     * Non-empty text empties the lists, updates the footer and redraws the adapters with type 0.
     * Empty text hides the delete button, shows the container and re-enables load-more.
     */
    private fun updateSearchState(isTextNotEmpty: Boolean) {
        if (isTextNotEmpty) {
            clearResults()
            updateFooterState()
            refreshAdapters(0)
        } else {
            binding.delete.visibility = View.INVISIBLE
            showLoadingState()
            setRefreshState(true, true)
        }
    }

    private fun clearResults() {
        hotSearchData.clear()
        searchResults.clear()
    }

    /**
     * Click reports carry the same session id as the searches.
     */
    fun report(gid: Int) {
        reportClickViewModel?.report(gid, searchSessionId)
    }

    /**
     * The empty-tip flag follows the recommendation list, and the container flag follows the
     * result list.
     */
    private fun updateFooterState() {
        binding.recommendLayout.setHideEmptyTip(hotSearchData.isEmpty())
        binding.recommendLayout.hotSameBody.setShowContainer(searchResults.isNotEmpty())
    }

    /**
     * type is passed on as the hot adapter's sourceType (data.isHot after a page-1 result, 0 on
     * reset); the result adapter's searchType is always 0.
     */
    private fun refreshAdapters(type: Int) {
        hotSearchAdapter?.sourceType = type
        hotSearchAdapter?.notifyDataSetChanged()
        searchAdapter?.searchType = 0
        searchAdapter?.notifyDataSetChanged()
    }

    /**
     * Sets loadingState and flagP to true, the opposite of the empty-text branch in search, before
     * refreshing the pre-search fragment.
     */
    private fun showEmptyState() {
        showLoadingState()
        searchViewModel.loadingState.set(true)
        AppConstants.flagP = true
        showPreFragment?.refresh()
    }

    /**
     * Renders first, then uses both lists together: only when both are empty does the empty state
     * replace the list.
     */
    fun getDate(data: PageDataList<SearchBean, NewSearchBean>, page: Int, gamenameKey: Pair<String, Int>) {
        renderSearchResult(page, data, gamenameKey)
        if (hotSearchData.isEmpty() && searchResults.isEmpty()) {
            showEmptyState()
        } else {
            GGSMD.trackEvent("serech_result_browse", "搜索-搜索结果页-搜索结果页浏览数")
            showResultList()
        }
    }

    private fun showResultList() {
        binding.showContainer.visibility = View.GONE
        binding.smartRefresh.visibility = View.VISIBLE
    }

    /**
     * 更新热搜关键词（循环滚动展示）
     */
    private fun updateHotKeys(hotKeys: List<HotKeyBean>) {
        binding.etSearch.hint = ""
        hotKeyList = hotKeys
        // The marquee list keeps hotKeys' order, so a marquee position indexes hotKeyList directly
        // in onHotKeySearchClick.
        val hotKeysList = hotKeys.map { it.name }
        binding.marqueeView.startWithList(hotKeysList)
        if (hotKeys.isNotEmpty()) {
            // 滚动点击事件
            binding.marqueeView.setOnItemClickListener { _, _ ->
                KeyboardUtils.showKeyboard(binding.etSearch)
            }
        }
    }

    /**
     * 搜索框为空时，用当前滚动的热搜词搜索
     */
    private fun onHotKeySearchClick() {
        // 判断MarqueeView中是否有元素
        if (binding.marqueeView.messages.isEmpty()) return
        // A typed keyword is already searched by the text watcher, so the button does nothing in
        // that case.
        val search = binding.etSearch.text.toString().trim()
        if (search.isNotEmpty()) {
            return
        }
        // 如果没有子视图，直接返回
        if (binding.marqueeView.childCount <= 0) return
        // A null or negative position skips the search, but the click event below is still
        // tracked.
        binding.marqueeView.position?.takeIf { it >= 0 }?.let { means ->
            KeyboardUtils.hideKeyboard(binding.marqueeView)
            val hotKey = hotKeyList?.get(means)
            hotKey?.let {
                setSearchKeyword(it.name, 1)
            }
        }
        GGSMD.trackEvent("search_click_count", "搜索-搜索页-点击搜索按钮")
    }

    /**
     * The pair must be saved before setText, because setText runs the watcher and search() reads
     * searchKeyPair to choose the source. The cursor is then moved to the end.
     */
    fun setSearchKeyword(keyword: String, from: Int) {
        saveSearchKey(keyword, from)
        binding.etSearch.setText(keyword)
        binding.etSearch.setSelection(keyword.length)
    }

    private fun saveSearchKey(keyword: String, from: Int) {
        searchKeyPair = Pair(keyword, from)
    }

    private fun renderSearchResult(
        currentPage: Int,
        data: PageDataList<SearchBean, NewSearchBean>,
        keywordInfo: Pair<String, Int>
    ) {
        // The bottom tip shows only when isHot is 1.
        binding.recommendLayout.setShowBottomTip(data.isHot == 1)
        binding.recommendLayout.setShowRecommendList(data.getIsShowRecommend())
        // The keyword is formatted into the tip. Both the link span and the appended image span
        // open the new-game application.
        val newGameText =
            resources.getString(R.string.search_recomm_game_tips).format(keywordInfo.first)
        val applyBtnText = ResExpFun.getString(R.string.string_request_new_game_1)
        binding.recommendLayout.tvNoSearchGame.text = SpanHelper.buildClickableText(
            newGameText,
            ResExpFun.getColor(R.color.color_FF5E5F66),
            applyBtnText,
            ResExpFun.getColor(WebGameR.color.appColor)
        ) {
            GGSMD.reportApplyNewGameClick("搜索结果页")
            searchViewModel.openApplyForGame(this@SearchActivity)
        }
        binding.recommendLayout.tvNoSearchGame.append(
            SpanHelper.buildImageSpan(
                this,
                R.drawable.goto_write_new_game_info
            ) {
                GGSMD.reportApplyNewGameClick("搜索结果页")
                searchViewModel.openApplyForGame(this)
            })
        // LinkMovementMethod is needed for the clickable spans to receive taps.
        binding.recommendLayout.tvNoSearchGame.movementMethod = LinkMovementMethod.getInstance()
        // 点击时不显示高亮背景
        binding.recommendLayout.tvNoSearchGame.highlightColor =
            resources.getColor(android.R.color.transparent)

        // Page 1 clears both lists again here, so results from an earlier keyword never mix with
        // the new ones. The count tracking reports emptiness only when both lists in the response
        // are empty.
        if (currentPage == 1) {
            clearResults()
            GGSMD.trackSearchResultCount(
                data.getDataList().isEmpty() && data.getResult().isEmpty(),
                keywordInfo.first,
                keywordInfo.second,
                data.isHot
            )
        }

        binding.recommendLayout.noMoreBottom.setBottomText(getString(R.string.search_footer_tips))
        // The "no more" footer appears once the current page reaches totalPages, for example page
        // 3 of 3.
        binding.recommendLayout.noMoreBottom.setBottomVisible(currentPage >= data.totalPages)

        // Recommendations are filled only on page 1; later pages add only search results.
        if (currentPage == 1 && hotSearchData.isEmpty()) {
            hotSearchData.addAll(data.getDataList())
        }
        // 处理搜索结果列表
        val startPositionSearch = searchResults.size
        if (data.getResult().isNotEmpty()) {
            searchResults.addAll(data.getResult())
            val recommendText = if (data.isHot == 1) data.recommend else ""
            binding.recommendLayout.hotSameBody.setKeyword(recommendText)
        }
        // 更新空数据与同类游戏区域的显示状态
        updateFooterState()
        // 刷新适配器
        if (currentPage == 1) {
            // 第一页：全量刷新
            refreshAdapters(data.isHot)
        } else {
            // 非第一页：局部刷新
            searchAdapter?.searchType = 0
            // With 20 results held and 20 more appended, startPositionSearch is 20 and insertCount
            // is 20, so notifyItemRangeInserted(20, 20) is called.
            val insertCount = searchResults.size - startPositionSearch
            if (insertCount > 0) {
                searchAdapter?.notifyItemRangeInserted(startPositionSearch, insertCount)
            } else {
                // 无新增数据时全量刷新
                searchAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * finishRefresh ends both the refresh and the load-more animation; hasMoreData alone decides
     * whether load-more stays enabled.
     */
    private fun setRefreshState(finishRefresh: Boolean, hasMoreData: Boolean) {
        if (finishRefresh) {
            binding.smartRefresh.finishRefresh(true)
            binding.smartRefresh.finishLoadMore(true)
        }
        if (hasMoreData) {
            binding.smartRefresh.setEnableLoadMore(true)
        } else {
            binding.smartRefresh.setEnableLoadMore(false)
        }
    }

    /**
     * Shows the pre-search container and hides the result list; both the empty-text and
     * empty-result paths use it.
     */
    private fun showLoadingState() {
        binding.showContainer.visibility = View.VISIBLE
        binding.smartRefresh.visibility = View.GONE
    }

    /**
     * 显示热搜滚动视图
     */
    private fun showMarquee() {
        binding.marqueeView.visibility = View.VISIBLE
        // Flipping starts only with more than one message, since a single hot keyword has nothing
        // to scroll to.
        if (binding.marqueeView.messages.size > 1) {
            binding.marqueeView.startFlipping()
        }
    }

    /**
     * 隐藏热搜滚动视图
     */
    private fun hideMarquee() {
        binding.marqueeView.visibility = View.GONE
        // Flipping is stopped only with more than one message, matching when showMarquee starts
        // it.
        if (binding.marqueeView.messages.size > 1) {
            binding.marqueeView.let {
                if (it.isFlipping) it.stopFlipping()
            }
        }
    }

    private fun setupImeListener() {

        // The callback exists only on API 30 and above; on older devices imeVisible stays false,
        // so showSearchHint always shows the tip.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.setWindowInsetsAnimationCallback(object :
                WindowInsetsAnimation.Callback(WindowInsetsAnimation.Callback.DISPATCH_MODE_STOP) {
                override fun onProgress(
                    insets: WindowInsets,
                    runningAnimations: MutableList<WindowInsetsAnimation>
                ): WindowInsets {
                   // Set to true on every progress frame of any inset animation; onEnd then sets
                   // the keyboard's real state.
                   imeVisible=true
                    return insets
                }

                override fun onEnd(animation: WindowInsetsAnimation) {
                    // The local name shadows the field, so the field is written through
                    // this@SearchActivity. A missing rootWindowInsets counts as hidden and shows
                    // the tip.
                    val imeVisible = window.decorView.rootWindowInsets
                        ?.isVisible(WindowInsets.Type.ime()) == true
                    if (imeVisible) {
                        this@SearchActivity.imeVisible = true
                        HintInstallTipViewManager.getInstance().hideTip(this@SearchActivity)
                    } else {
                        this@SearchActivity.imeVisible = false
                        HintInstallTipViewManager.getInstance().showTipForSource(
                            this@SearchActivity, "搜索页"
                        )
                    }
                }
            })
        }
    }
}
