/*
 * Shows a list of reservable games for one tag, using data from GameReserveRankViewModel. lazyLoad
 * runs initData, which builds the adapter, subscribes to the tag and page LiveData and requests
 * the tag list. The first tag's labelId then triggers the game-list request, and each page result
 * replaces the shared dataList the adapter renders. onResume and pull-to-refresh reload the list,
 * but only once a labelId is known. For enter type 1, the game cards on screen are reported
 * through GGSMD after a one-second delay on resume and whenever scrolling settles.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BasePageModel
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.game.HomeReserveGame
import com.dalsalor.yiyuan.bean.main.ReserveGameTagBean
import com.dalsalor.yiyuan.databinding.FragmentGameReserveBinding
import com.dalsalor.yiyuan.main.game.view.HintInstallTipViewManager
import com.dalsalor.yiyuan.main.home.activity.MainActivity
import com.dalsalor.yiyuan.main.home.adapter.GameReserveAdapter
import com.dalsalor.yiyuan.main.home.adapter.viewholder.GameReserveViewHolder
import com.dalsalor.yiyuan.main.home.viewmodel.GameReserveRankViewModel
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import com.dalsalor.yiyuan.utils.StringUtils2
import refresh.RefreshableFragment as HttpServerKt
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * The refresh layout is supplied from outside through bindRefreshController, and its pull gesture
 * lands in onRefresh.
 */
class GameReserveFragment : BTBaseFragment(), HttpServerKt {
    
    /**
     * UI 相关
     */
    private val binding by lazy { FragmentGameReserveBinding.inflate(layoutInflater) }
    
    /**
     * Assigned only in initData; reportExposure checks isInitialized so that a report firing
     * before initData returns early instead of throwing.
     */
    private lateinit var adapter: GameReserveAdapter

    /**
     * 数据相关
     */
    private var refreshLayout: RefreshLayout? = null
    
    //预约游戏列表
    private val dataList: ArrayList<Any> = ArrayList()
    
    //分类ID
    private var labelId = -1

    /**
     * 分类数据返回
     */
    private fun tagObserver() = Observer<BaseDataListModel<ReserveGameTagBean>> {
        onTagsLoaded(it)
    }

    /**
     * 游戏列表数据返回
     */
    private fun pageObserver() = Observer<BasePageModel<HomeReserveGame>> {
        onPageLoaded(it)
    }

    override fun bindRefreshController(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        val enterType = requireArguments().getInt(ENTER_TYPE)
        // The adapter receives a flag derived from the TITLE_DESC argument, not the text itself.
        val titleDesc = StringUtils2.isNotEmpty(requireArguments().getString(TITLE_DESC))

        binding.topBg.run {
            // The top background is shown only for enter type 0.
            visibility = if (enterType == 0) View.VISIBLE else View.GONE
        }

        adapter = GameReserveAdapter(requireActivity(), enterType, dataList, titleDesc)

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@GameReserveFragment.adapter
        }

        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        // Both observers are tied to the view lifecycle, and the tag response starts the chain
        // that leads to the game-list request.
        viewModel.tagListData.observe(viewLifecycleOwner, tagObserver())
        viewModel.gameListData.observe(viewLifecycleOwner, pageObserver())
        viewModel.loadLabelList()

        // Scroll-based exposure is attached only for enter type 1, the same type reportExposure
        // accepts.
        if (enterType == 1) {
            addScrollListener()
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // initData runs here rather than in onCreateView, so the adapter and the observers exist
        // only after lazyLoad.
        initData()
    }

    override fun onRefresh() {
        loadReserveList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding.root
        val topSpace = requireArguments().getInt(TOP_SPACE)

        // The spacer keeps its XML height unless a positive pixel value was passed; for example,
        // newInstance(top = 48) makes it 48 px tall.
        if (topSpace > 0) {
            val layoutParams = binding.topSpace.layoutParams
            layoutParams.height = topSpace
            // Reassigning layoutParams makes the view request a new layout so the height change
            // takes effect.
            binding.topSpace.layoutParams = layoutParams
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume; before the first tag arrives the guard in loadReserveList skips
        // the call.
        loadReserveList()

        // Waits 1000 ms so the list can lay out before the visible positions are read.
        TaskUtils.postDelayed2({ reportExposureDelayed() }, 1000)

        if (MainActivity.tagPosition == 0) {
            HintInstallTipViewManager.getInstance().showTipForSource(requireActivity(), "首页-排行榜-预约榜")
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * 加载游戏列表
     */
    private fun loadReserveList() {
        if (labelId != -1) {
            viewModel.loadGameList(labelId)
        }
    }

    /**
     * 加载完成
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onPageLoaded(dataModel: BasePageModel<HomeReserveGame>) {
        // The loader is hidden and the refresh is finished whatever the outcome, so a failed
        // request still ends the pull-to-refresh spinner.
        binding.viewLoading.visibility = View.GONE
        refreshLayout?.finishRefresh()
        if (dataModel.requestSuccess()) {
            dataList.clear()
            // A successful page replaces the whole list; it is not appended.
            dataList.addAll(dataModel.dataPage.getResult())
            adapter.notifyDataSetChanged()
        } else {
            // On failure the earlier items stay in place and only a toast is shown.
            ToastHelper.showToast(dataModel.message)
        }
        // The empty state follows the list contents, so a failure after an earlier success keeps
        // the old list visible.
        binding.visible = dataList.isEmpty()
    }

    /**
     * 获取标签列表
     */
    private fun onTagsLoaded(dataModel: BaseDataListModel<ReserveGameTagBean>) {
        if (dataModel.isSuccess) {
            if (dataModel.dataList.isNotEmpty()) {
                // Only the first tag is used; any other tags are ignored.
                labelId = dataModel.dataList[0].labelId
                loadReserveList()
            } else {
                // An empty tag list means no game request is made, so the loader is hidden and the
                // empty state is set here.
                binding.viewLoading.visibility = View.GONE
                binding.visible = dataList.isEmpty()
            }
        } else {
            // On failure only the loader is hidden, and the empty-state flag is left unchanged.
            binding.viewLoading.visibility = View.GONE
        }
    }


    /**
     * 上报展示事件
     */
    private fun reportExposureDelayed() {
        reportExposure()
    }

    /**
     * 滑动停止
     */
    private fun onScrollIdle() {
        reportExposure()
    }

    /**
     * 上报当前可见的游戏
     */
    private fun reportExposure() {
        val type = requireArguments().getInt(ENTER_TYPE)
        // Every enter type other than 1 returns here without reporting.
        if (type != 1) return

        if (::adapter.isInitialized) {
            val range = binding.recyclerView.getVisibleRange()
            // The whole report is skipped if either end of the range falls outside the adapter;
            // for example, with itemCount 5 and visible range 3..6 nothing is reported, not even
            // items 3 and 4.
            if (range == null || adapter.itemCount <= 0 || range.first >= adapter.itemCount || range.second >= adapter.itemCount) return
            for (position in range.first..range.second) {
                val viewHolder =
                    binding.recyclerView.findViewHolderForLayoutPosition(position)

                // Only GameReserveViewHolder rows whose reserveGame is set are reported; other
                // holders and empty rows are passed over.
                if (viewHolder != null && viewHolder is GameReserveViewHolder) {
                    val reserveGame: GameInfoResult.DataBean? = viewHolder.reserveGame
                    if (reserveGame != null) {
                        GGSMD.gameReserveCardExposure(
                            23,
                            "首页预约",
                            0,
                            reserveGame.gameId,
                            reserveGame.gameName
                        )
                    }
                }
            }
        }
    }

    /**
     * 可见条目的首尾位置
     */
    private fun RecyclerView.getVisibleRange(): Pair<Int, Int>? {
        if (layoutManager is LinearLayoutManager) {
            val manager = layoutManager as LinearLayoutManager
            val firstPosition = manager.findFirstVisibleItemPosition()
            val lastPosition = manager.findLastVisibleItemPosition()
            // findFirst/LastVisibleItemPosition return -1 when nothing is laid out, and in that
            // case, or with a non-linear manager, the method returns null.
            if (firstPosition != -1 && lastPosition != -1) {
                return Pair(firstPosition, lastPosition)
            }
        }
        return null
    }

    /**
     * 监听滚动
     */
    private fun addScrollListener() {
        binding.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Reporting happens only when scrolling settles to idle, not during a drag or
                // fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onScrollIdle()
                }
            }
        })
    }

    /**
     * ViewModel
     */
    private val viewModel by createViewModelLazy(GameReserveRankViewModel::class, { viewModelStore })
    
    companion object {
        // These argument keys are written by newInstance and read through requireArguments, so an
        // instance created without newInstance throws when it reads them.
        private const val TOP_SPACE = "top_space"
        private const val TITLE_DESC = "title_desc"
        private const val ENTER_TYPE = "enter_type"

        /**
         * 创建 Fragment
         */
        fun newInstance(top: Int = 0, titleDesc: String = "", enterType: Int = 0) = GameReserveFragment().apply {
                arguments = Bundle().apply {
                    putInt(TOP_SPACE, top)
                    putString(TITLE_DESC, titleDesc)
                    putInt(ENTER_TYPE, enterType)
                }
        }
    }
}
