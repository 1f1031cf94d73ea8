/*
 * Shows a paged, pull-to-refresh list of discover cards loaded through DiscoverGameViewModel, and
 * opens a web page, a topic screen or a detail screen when a card is tapped. initData observes the
 * view model's LiveData and requests page 1. The load-more listener and swipe refresh also go
 * through requestPage, and the observer then replaces gameList for page 1 or appends to it for
 * later pages. Failed requests come back through onRequestFail, which stops the loading
 * indicators. Visible cards are reported when scrolling stops, and once after an EventBus
 * "slect_class" event; the install hint is shown or hidden around resume, pause and that event.
 */
package com.dalsalor.yiyuan.main.category.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseFragment
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyDiscoverGameBean
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverTypeBean
import com.dalsalor.yiyuan.custom.LoadRecyclerView
import com.dalsalor.yiyuan.databinding.FragmentDiscoverLayoutBinding
import com.dalsalor.yiyuan.databinding.FragmentHome2Binding
import com.dalsalor.yiyuan.main.category.adapter.DiscoverGameAdapter
import com.dalsalor.yiyuan.main.category.viewmodel.DiscoverGameViewModel
import com.dalsalor.yiyuan.main.classify.DiscoverDetailActivity
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity
import com.dalsalor.yiyuan.main.game.view.HintInstallTipViewManager
import com.dalsalor.yiyuan.main.home.activity.MainActivity
import com.dalsalor.yiyuan.main.home.fragment.ClassFragment
import com.dalsalor.yiyuan.main.home.view.BottomDecoration
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.AppUtils2
import com.dalsalor.yiyuan.utils.DensityUtils
import com.mixiyou.xunwang7.R
import app.callback.OnDiscoverTypeCallback
import app.callback.OnRequestFailCallback
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 找游戏-发现列表
 */
class DiscoverFragment : BaseFragment<BasePresenter<*>>(), OnRequestFailCallback {

    /**
     * Set in onCreateView; all later view access goes through safe calls, so callbacks that run
     * without a binding do nothing.
     */
    private var binding: FragmentDiscoverLayoutBinding? = null

    private val viewModel: DiscoverGameViewModel by viewModels()
    private var adapter: DiscoverGameAdapter? = null

    /**
     * The adapter is built with this same list instance, so the observer changes it in place and
     * then notifies the adapter instead of passing it a new list.
     */
    private val gameList: ArrayList<ClassifyDiscoverGameBean> = ArrayList()
    /**
     * Once set to true it is never set back to false here, so selectClass schedules its delayed
     * report only until the first report has run.
     */
    private var scrolling = false  //标识是否已上报过可见条目

    companion object {
        fun newInstance(): DiscoverFragment {
            return DiscoverFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Paired with the unregister in onDestroy; without it, selectClass would never receive its
        // events.
        EventBus.getDefault().register(this)
        binding = FragmentDiscoverLayoutBinding.inflate(layoutInflater)
        return initView(binding!!.root)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        HintInstallTipViewManager.getInstance().hideTip(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // The hint is shown only when MainActivity.tagPosition equals 1; onPause hides it again.
        if (MainActivity.tagPosition == 1) {
            HintInstallTipViewManager.getInstance().showTipForSource(requireActivity(), "找游戏页-发现")
        }
    }

    override fun initData() {
        // Bound to viewLifecycleOwner, so delivery stops with the view; it is registered before
        // page 1 is requested, so that first result reaches the list.
        viewModel.discoverTypeLiveData.observe(viewLifecycleOwner, createGamesObserver())
        requestPage(1)
    }

    override fun initViewProperty() {
        // Routing by cartType: 0 and 6 open jumpurl in WebActivity, 8 opens GameTopicActivity, and
        // any other value (for example 3) opens DiscoverDetailActivity with title, type and id.
        adapter = DiscoverGameAdapter(requireContext(), gameList, object : OnDiscoverTypeCallback {
            override fun onTypeSelected(typeBean: DiscoverTypeBean) {
                when (typeBean.cartType) {
                    0,
                    6 -> {
                        //app内跳转
                        WebActivity.jump(requireContext(), typeBean.jumpurl)
                    }

                    8 -> {
                        //游戏合辑
                        GameTopicActivity.start(requireContext(), typeBean.jumpurl, null)
                    }

                    else -> {
                        DiscoverDetailActivity.start(
                            requireContext(),
                            typeBean.title,
                            typeBean.cartType,
                            typeBean.cartId
                        )
                    }
                }
            }
        })
        binding?.typeGameList?.setMode(1)
        binding?.typeGameList?.adapter = adapter
        binding?.typeGameList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.typeGameList?.addItemDecoration(BottomDecoration(DensityUtils.dpToPx(23, requireContext())))
        binding?.typeGameList?.setOnLoadListener {
            // Example: with currentPage 2 and totalPages 3, page 3 is requested; at currentPage 3
            // no request is made.
            var page = viewModel.currentPage
            if (page < viewModel.totalPages) {
                page++
                requestPage(page)
            }
        }

        //下拉刷新
        binding?.swipeRefresh?.setProgressBackgroundColorSchemeColor(resources.getColor(R.color.white))
        binding?.swipeRefresh?.setColorSchemeResources(com.norteria.webgame.R.color.appColor)
        binding?.swipeRefresh?.setOnRefreshListener {
            // Page 1 makes the observer clear the list and redraw it.
            requestPage(1)
        }

        //滑动监听
        binding?.typeGameList?.setCustomScrollListener(object : LoadRecyclerView.CustomScrollListener {
            override fun onScrollStateChanged2(recyclerView: RecyclerView?, newState: Int) {
                // Reporting happens only when scrolling settles, not on every scroll step, so
                // onScrolled2 stays empty.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    trackVisibleItems(recyclerView)
                }
            }

            override fun onScrolled2(recyclerView: RecyclerView?, dx: Int, dy: Int) {
            }

        })
    }

    /**
     * Adapter positions are used as direct indexes into gameList, which holds because the adapter
     * is built on that same list.
     */
    private fun trackVisibleItems(recyclerView: RecyclerView?) {
        val layoutManager = recyclerView?.layoutManager ?: return
        if (recyclerView?.adapter == null) {
            return
        }
        if (layoutManager !is LinearLayoutManager) {
            return
        }
        scrolling = true
        val start = layoutManager.findFirstVisibleItemPosition()
        val end = layoutManager.findLastVisibleItemPosition()
        // When nothing is visible, both positions are -1; the range check below then skips that
        // index, as it does any position past the list's end. Example: first 2 and last 4 report
        // three cards.
        for (i in start..end) {
            if (i < 0 || i >= gameList.size) {
                continue
            }
            val bean = gameList[i].discoverTypeBean
            GGSMD.trackDiscoverCardView(
                AppUtils2.getCartTypeTitle(bean),
                bean.title,
                bean.cartId
            )
        }
    }

    private fun requestPage(page: Int) {
        // Passing this fragment routes failures to onRequestFail.
        viewModel.getDiscoverTypeData(page, this)
    }

    private fun createGamesObserver(): Observer<ArrayList<ClassifyDiscoverGameBean>> {
        return Observer { list ->
            binding?.typeGameList?.resetLoading()
            binding?.swipeRefresh?.isRefreshing = false

            // The empty view is shown only when the list will hold no items, so an empty later page
            // keeps the earlier items visible.
            binding?.emptyView?.isVisible = list.isEmpty() && (viewModel.currentPage == 1 || gameList.isEmpty())

            // Example: with 20 items shown, a page-2 result of 10 gives start 20 and
            // notifyItemRangeInserted(20, 10); page 1 clears the list and redraws everything. This
            // depends on viewModel.currentPage already matching the page that the list belongs to.
            var start = gameList.size
            if (viewModel.currentPage == 1) {
                gameList.clear()
                start = 0
            }
            gameList.addAll(list)
            if (start == 0) {
                adapter?.notifyDataSetChanged()
            } else {
                adapter?.notifyItemRangeInserted(start, list.size)
            }
        }
    }

    override fun onRequestFail(message: String) {
        binding?.typeGameList?.resetLoading()
        binding?.swipeRefresh?.isRefreshing = false
        // A failed load-more leaves the current items in place; the empty view appears only when
        // page 1 failed with nothing shown.
        if (viewModel.currentPage <= 1 && gameList.isEmpty()) {
            binding?.emptyView?.visibility = View.VISIBLE
        }
    }

    /**
     * EventBus calls this by reflection for events posted with this tag, on the main thread, so no
     * direct caller exists.
     */
    @Suppress("unused")
    @Subscriber(tag = "slect_class", mode = ThreadMode.MAIN)
    private fun selectClass(s: String) {
        if (!scrolling) {
            binding?.typeGameList?.let {
                // The report runs 200 ms later through the list's message queue.
                it.postDelayed({ trackVisibleItems(it) }, 200L)
            }
        }

        if (MainActivity.tagPosition == 1) {
            // Returns quietly if the parent is not a ClassFragment; the hint is shown only while
            // the parent's ViewPager is on page 0.
            val massage: ClassFragment = parentFragment as? ClassFragment ?: return
            val viewBinding: FragmentHome2Binding? = massage.binding
            val vp: ViewPager? = viewBinding?.viewPager
            if (viewBinding != null && vp != null && vp.currentItem == 0) {
                //只有在发现时展示
                HintInstallTipViewManager.getInstance()
                    .showTipForSource(requireActivity(), "找游戏页-发现")
            }
        }
    }

}
