/*
 * Shows a paged list of games for one discover card, picked by the type, card id and title passed
 * in the launching intent. initData observes the view model's list and reservation LiveData, then
 * asks for page 1. Each list result either replaces or extends totalGameList, which the adapter
 * reads directly, so the list is changed before the adapter is notified. The list's load listener
 * asks for the next page while pages remain. When scrolling stops, and once shortly after resume,
 * the visible rows are reported as exposure events; reservation taps go through the view model and
 * come back to update one row.
 */
package com.dalsalor.yiyuan.main.classify

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.OnIntTripleCallback
import app.callback.OnRequestFailCallback
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.SubscribeGameResultBean
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyDiscoverGameBean
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverGameBean
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverTypeBean
import com.dalsalor.yiyuan.bean.classifyGame.Gift648GameBean
import com.dalsalor.yiyuan.bean.classifyGame.SubGift648GameBean
import com.dalsalor.yiyuan.bean.classifyGame.SubVoucher648GameBean
import com.dalsalor.yiyuan.bean.classifyGame.Voucher648GameBean
import com.dalsalor.yiyuan.bean.game.NewGameDetailBean
import com.dalsalor.yiyuan.bean.game.NewGameTopicBean
import com.dalsalor.yiyuan.custom.LoadRecyclerView
import com.dalsalor.yiyuan.databinding.ActivityDiscoverPagerBinding
import com.dalsalor.yiyuan.main.classify.adapter.DiscoverDetailGameAdapter
import com.dalsalor.yiyuan.main.classify.viewModel.DiscoverDetailViewModel
import com.dalsalor.yiyuan.main.home.view.ExtMarginDecoration
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.AppUtils2
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.StatusBarUtils
import app.common.SafeToastUtils
import app.common.ToastUtils2

class DiscoverDetailActivity : BaseActivity(), OnRequestFailCallback {

    /**
     * Inflated lazily, on first use when onCreate passes the root to setContentView.
     */
    private val binding by lazy { ActivityDiscoverPagerBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<DiscoverDetailViewModel>()
    private var discoverType = 0
    private var cardId = ""
    private var title = ""
    /**
     * Starts at 1, so onLoadMore asks for nothing until a result supplies the real page count.
     */
    private var totalPagerNo = 1
    /**
     * Filled in onCreate from the intent extras and used only to build the type title in exposure
     * reports.
     */
    private val cartInfo : DiscoverTypeBean = DiscoverTypeBean()
    /**
     * The adapter gets this same list, so every change here must be followed by a notify call.
     */
    private val totalGameList = ArrayList<Any>()
    private var gameAdapter: DiscoverDetailGameAdapter? = null
    /**
     * Becomes true on the first report made with a LinearLayoutManager, after which onResume stops
     * scheduling the delayed report.
     */
    private var hasAutoScrolled = false

    companion object {
        /**
         * When there is no network it shows a toast and returns without starting the activity; the
         * extra keys must match the ones read in onCreate.
         */
        fun start(context: Context, title: String, discoverType: Int, cardId: String) {
            if (!AccountUtils.isConnected(context)) {
                ToastUtils2.showToast(context, "请检查网络状态")
                return
            }
            val intent = Intent(context, DiscoverDetailActivity::class.java)
            intent.putExtra("discover_title", title)
            intent.putExtra("discover_type", discoverType)
            intent.putExtra("discover_card_id", cardId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Missing extras fall back to 0 and empty strings.
        discoverType = intent.getIntExtra("discover_type", 0)
        cardId = intent.getStringExtra("discover_card_id") ?: ""
        title = intent.getStringExtra("discover_title") ?: ""

        cartInfo.cartType = discoverType
        cartInfo.cartId = cardId
        cartInfo.title = title

        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#F7F7FA"))
    }

    override fun initData() {
        viewModel.discoverDetailLiveData.observe(this, createGameListObserver())
        viewModel.reserveGameResult.observe(this) {
            reserveGameResult(it)
        }
        // Page 1 is requested only after both observers are registered.
        requestGames(discoverType, cardId, 1)
    }

    /**
     * Page 1 clears the list and refreshes everything; a later page appends and inserts only the
     * new range. For example, with 20 rows held and a page of 10 arriving, startPosition is 20 and
     * notifyItemRangeInserted(20, 10) is called.
     */
    private fun createGameListObserver() = Observer<ClassifyDiscoverGameBean> { gameListResult ->
        binding.gameList.resetLoading()
        totalPagerNo = gameListResult.totalPagerNo
        var startPosition = 0
        // viewModel.currentPage is taken as the page this result belongs to.
        if (viewModel.currentPage == 1) {
            totalGameList.clear()
        } else {
            startPosition = totalGameList.size
        }
        val gameList = gameListResult.gameList
        if (gameList is Gift648GameBean) {
            totalGameList.addAll(gameList.gameList)
        }
        // An ArrayList passes this check and the later ArrayList check, so both loops run on it;
        // this one keeps only DiscoverGameBean and CategoryGameBean elements.
        if (gameList is List<*>) {
            for (element in gameList) {
                if (element is DiscoverGameBean) {
                    totalGameList.add(element)
                }
                if (element is CategoryGameBean) {
                    totalGameList.add(element)
                }
            }
        }
        if (gameList is Voucher648GameBean) {
            totalGameList.addAll(gameList.gameList)
        }
        // Each NewGameTopicBean is flattened into its dataList rows.
        if (gameList is ArrayList<*>) {
            for (item in gameList) {
                if (item is NewGameTopicBean) {
                    totalGameList.addAll(item.dataList)
                }
            }
        }
        // Sets the view cache to the full row count, so every created row view stays cached.
        binding.gameList.setItemViewCacheSize(totalGameList.size)
        startPosition.apply {
            // If a later page arrives while the list was empty, startPosition is 0 and the whole
            // list is refreshed.
            if (this == 0) {
                gameAdapter?.notifyDataSetChanged()
            } else {
                gameAdapter?.notifyItemRangeInserted(this, totalGameList.size - this)
            }
        }

    }

    override fun initViewProperty() {
        binding.discoverTitle.text = title
        // The callback ignores gameId and sends the row position and reserve flag to the view
        // model; the answer comes back through reserveGameResult.
        gameAdapter = DiscoverDetailGameAdapter(this, totalGameList, DiscoverTypeBean(cardId, discoverType, title, ""))
        {
            position, gameId, reserve ->
            viewModel.reserveGame(this@DiscoverDetailActivity, position, reserve)
        }
        binding.gameList.adapter = gameAdapter
        binding.gameList.layoutManager = LinearLayoutManager(this)
        // These are 20 dp and 14 dp turned into pixels for the item decoration.
        val margin35 = DensityUtils.dpToPx(20, this)
        val margin15 = DensityUtils.dpToPx(14, this)
        binding.gameList.setMode(1)
        binding.gameList.addItemDecoration(ExtMarginDecoration(0, 0, 0, margin35, margin15, margin35));
        binding.gameList.setOnLoadListener {
            onLoadMore()
        }
        binding.backButton.setOnClickListener {
            onBackClicked()
        }

        binding.gameList.setCustomScrollListener(object : LoadRecyclerView.CustomScrollListener {
            override fun onScrolled2(recycler: RecyclerView?, dx: Int, dy: Int) {

            }

            override fun onScrollStateChanged2(recycler: RecyclerView?, i: Int) {
                // Visible rows are reported each time scrolling settles, so the same row can be
                // reported more than once.
                if (i == RecyclerView.SCROLL_STATE_IDLE) {
                    reportVisibleGames(recycler)
                }
            }

        })
    }

    private fun onLoadMore() {
        val currentPage = viewModel.currentPage
        // For example, at page 3 of 3 nothing is requested.
        if (currentPage < totalPagerNo) {
            requestGames(discoverType, cardId, currentPage + 1)
        }
    }

    override fun onRequestFail(errorMsg: String) {
        // Ends the list's loading state before showing the error text.
        binding.gameList.resetLoading()
        SafeToastUtils.showAppToastSafe(errorMsg)
    }

    override fun setStatusBarWite(): Boolean {
        return false
    }

    private fun onBackClicked() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Report the items visible on first display once the list has been laid out
        if (!hasAutoScrolled) {
            // Waits 200 ms after each resume until a report has set hasAutoScrolled.
            binding.gameList.postDelayed({
                reportInitialVisibleGames()
            }, 200)
        }

    }

    private fun requestGames(discoverType: Int, cardId: String, pageNo: Int) {
        // Passes this activity as the failure callback, so request failures reach onRequestFail.
        viewModel.discoverDetailGames(discoverType, cardId, pageNo, "", this)
    }

    private fun reportInitialVisibleGames() {
        reportVisibleGames(binding.gameList)
    }

    /**
     * Returns early when the list has no layout manager or adapter; only a LinearLayoutManager
     * leads to a report.
     */
    private fun reportVisibleGames(recycler: RecyclerView?) {
        val layoutManager = recycler?.getLayoutManager()
        val adapter = recycler?.getAdapter()
        if (layoutManager == null || adapter == null) {
            return
        }
        if (layoutManager is LinearLayoutManager) {
            hasAutoScrolled = true
            // With no visible rows both positions are NO_POSITION (-1), and the bounds check below
            // skips -1.
            val startPos = layoutManager.findFirstVisibleItemPosition()
            val endPos = layoutManager.findLastVisibleItemPosition()
            for (pos in startPos..endPos) {
                if (pos in 0 until totalGameList.size) {
                    val bean = totalGameList[pos]
                    // Four bean types are reported with the same fields; CategoryGameBean rows and
                    // other types are not reported.
                    when (bean) {
                        is SubGift648GameBean -> {
                            GGSMD.reportDiscoverCardListView(
                                AppUtils2.getCartTypeTitle(cartInfo),
                                title,
                                cardId,
                                bean.gameId.toString(),
                                bean.gameName
                            )
                        }
                        is DiscoverGameBean -> {
                            GGSMD.reportDiscoverCardListView(
                                AppUtils2.getCartTypeTitle(cartInfo),
                                title,
                                cardId,
                                bean.gameId.toString(),
                                bean.gameName
                            )
                        }
                        is SubVoucher648GameBean -> {
                            GGSMD.reportDiscoverCardListView(
                                AppUtils2.getCartTypeTitle(cartInfo),
                                title,
                                cardId,
                                bean.gameId.toString(),
                                bean.gameName
                            )
                        }
                        is NewGameDetailBean -> {
                            GGSMD.reportDiscoverCardListView(
                                AppUtils2.getCartTypeTitle(cartInfo),
                                title,
                                cardId,
                                bean.gameId.toString(),
                                bean.gameName
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * Positions outside the current list are ignored, for example when a page-1 refresh has made
     * the list shorter since the request was sent.
     */
    fun reserveGameResult(result: SubscribeGameResultBean) {
        if (result.position >= 0 && result.position < totalGameList.size) {
            gameAdapter?.updateReserve(result.position, result.reserve)
        }
    }

}
