/*
 * Shows the pre-search screen: a paged strip of hot-game groups, a row of category tags and a flow
 * of hot search keywords, all fed by the activity-scoped SearchViewModel. onCreateView inflates
 * the binding, sets up the pager and empty view, subscribes to the view model's LiveData and
 * starts the loads, then hands the view model to the layout binding. Hot-game groups are copied
 * into searchHotGameList, which the adapter renders and which exposure reporting reads at the
 * pager position kept in currentPosition. Tag and keyword clicks come back as list indexes into
 * the lists captured when those views were built.
 */
package com.dalsalor.yiyuan.main.search.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.callback.OnHotKeyCallback
import app.callback.OnViewToggleCallback
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.OrderLayout
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.category.GameTagBean
import com.dalsalor.yiyuan.bean.search.HotKeyBean
import com.dalsalor.yiyuan.bean.search.SearchHotGameBean
import com.dalsalor.yiyuan.custom.search.FlowLayout
import com.dalsalor.yiyuan.databinding.FShowpreBinding
import com.dalsalor.yiyuan.main.category.fragment.ClassifyTagFragment
import com.dalsalor.yiyuan.main.classify.ClassifyActivity
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.search.adapter.HotSearchAdapter
import com.dalsalor.yiyuan.main.search.viewmodel.SearchViewModel
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import com.mixiyou.xunwang7.R
import app.common.AppConstants

class ShowPreFragment : BTBaseFragment() {
    private var binding: FShowpreBinding? = null

    /**
     * Scoped to the host activity, so this fragment shares the same SearchViewModel instance and
     * its LiveData with the activity and any sibling fragment using activityViewModels.
     */
    private val viewModel: SearchViewModel by activityViewModels()

    private var hotSearchAdapter: HotSearchAdapter? = null

    /**
     * The adapter holds this same list instance, so updates are made in place and followed by
     * notifyDataSetChanged rather than by passing a new list.
     */
    private val searchHotGameList = ArrayList<SearchHotGameBean>()

    // 当前Banner位置
    private var currentPosition = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FShowpreBinding.inflate(inflater, container, false)

        // initView must run before initData so that hotSearchAdapter exists by the time
        // pairObserver notifies it.
        initView()
        initData()
        bindViewModel()
        return binding?.root
    }

    private fun initView() {
        hotSearchAdapter = HotSearchAdapter(searchHotGameList).also { adapter ->
            binding?.viewPager?.also {
                it.adapter = adapter
                (it.getChildAt(0) as? RecyclerView)?.run {
                    clipToPadding = false
                    setPadding(
                        DimensionUtils.dpToPx(2, requireContext()),
                        0,
                        DimensionUtils.dpToPx(109, requireContext()),
                        0
                    )
                }
            }
        }

        binding?.viewPager?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Each page selection reports exposure for up to the first five games of that group.
            override fun onPageSelected(position: Int) {
                currentPosition = position
                reportGameExposure(position)
                super.onPageSelected(position)
            }
        })

        binding?.emptyView?.setClickListener {
            GGSMD.reportApplyNewGameClick("搜索无结果页")
            viewModel.openApplyForGame(requireContext())
        }
    }


    private fun initData() {
        // 分类tag列表
        ClassifyTagFragment.getTagList().also { list ->
            if (list.isEmpty()) {
                viewModel.gameTagList.observe(viewLifecycleOwner) {
                    if (it.isSuccess) {
                        showHotTags(it.dataList)
                    } else {
                        ToastHelper.showToast(it.message)
                    }
                }
                viewModel.loadClassTagList()
            } else {
                showHotTags(list)
            }
        }

        viewModel.searchHotGames.observe(viewLifecycleOwner, pairObserver())
        viewModel.searchHotKeys.observe(viewLifecycleOwner, hotKeysObserver())

        viewModel.loadHotKey(1)
        viewModel.loadSearchHotGame()
    }

    private fun pairObserver(): Observer<Pair<Boolean, List<SearchHotGameBean>>> {
        return Observer { pair ->
            if (pair.second.isNotEmpty()) {
                binding?.viewPager?.visibility = View.VISIBLE
                // Jumps back to the first page before the list is replaced, so the pager never
                // points past the end of a shorter new list.
                binding?.viewPager?.setCurrentItem(0)
                searchHotGameList.clear()
                searchHotGameList.addAll(pair.second)
                hotSearchAdapter?.notifyDataSetChanged()

                // When page 0 is already selected, setCurrentItem(0) does not select it again, so
                // exposure for the new data would be missed without this call; while
                // currentPosition is still -1 the page callback reports it instead.
                if (currentPosition == 0) {
                    reportGameExposure(0)
                }
            } else {
                // Only hides the pager; the list and adapter keep the previous groups.
                binding?.viewPager?.visibility = View.GONE
            }
        }
    }

    private fun hotKeysObserver(): Observer<List<HotKeyBean>> {
        return Observer { keys -> renderHotKeys(keys) }
    }

    private fun bindViewModel() {
        binding?.setViewModel(viewModel)
    }

    /**
     * Reloads only the hot-game groups; tags and hot keywords are left as they are.
     */
    fun refresh() {
        viewModel.loadSearchHotGame()
    }

    private fun reportGameExposure(position: Int) {
        // Any exception from tracking is caught and only printed, so reporting can never break
        // page selection or data updates.
        try {
            if (position in searchHotGameList.indices) {
                val search = searchHotGameList[position]
                // The count is capped at five: a group with 3 games gives 3 events, one with 8
                // gives 5; an empty group is skipped by the check below.
                val size = if (search.gameList.isEmpty()) 5 else {
                    if (search.gameList.size < 5) search.gameList.size else 5
                }
                if (!search.gameList.isNullOrEmpty()) {
                    for (j in 0 until size) {
                        val searchGame =
                            search.gameList[j]
                        GGSMD.trackEventWithData(
                            "new_gameload_game_view",
                            trackDataAt(j).toJsonWithGame(
                                searchGame.gameId.toString(),
                                searchGame.gameName,
                                searchGame.gameOs
                            ),
                            "新游戏下载安装-游戏曝光"
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The global flag picks the primary or secondary track data; either way the slot index j
     * within the group is attached.
     */
    private fun trackDataAt(j: Int): TrackData {
        return if (AppConstants.flagP) {
            TrackData.FACTORY.create()
                .primary().setIndex(j)
        } else {
            TrackData.FACTORY.create()
                .secondary().setIndex(j)
        }
    }

    private fun showHotTags(tags: List<GameTagBean>) {
        if (tags.isEmpty()) return
        // sortedBy is stable, so tags sharing a labelType keep their incoming order.
        val sorted = tags.sortedBy { it.labelType }
        binding?.orderLayout?.also { olClassifyTag ->
            val rawList = sorted.filterNot { it.tagName == "精选" }
            addTagViews(
                olClassifyTag,
                rawList.map { it.tagName }) { index ->
                val tagId = rawList[index].tagId
                val tagName = rawList[index].tagName
                // The position is reported 1-based; the last argument is the negated loading
                // state, or null when that state holds no value.
                GGSMD.reportHotClassifyClick(
                    tagId, tagName, index + 1,
                    viewModel.loadingState.get()?.not()
                )
                ClassifyActivity.startWithTagId(
                    requireActivity(),
                    rawList[index].tagId,
                    "搜索"
                )
            }
        }
    }

    private fun addTagViews(
        orderLayout: OrderLayout,
        tags: List<String>,
        onItemClick: (Int) -> Unit
    ) {
        // Clearing first keeps a repeated call, such as a fresh LiveData delivery, from adding
        // duplicate tags.
        orderLayout.removeAllViews()
        tags.forEachIndexed { index, t ->
            val tagView = createTagView(activity, t)
            orderLayout.addView(tagView)
            tagView.setOnClickListener {
                onItemClick.invoke(index)
            }
        }
    }

    fun createTagView(context: Context?, name: String): TextView {
        return TextView(context).apply {
            // Padding is in raw pixels, while textSize 11f is interpreted as sp.
            setPadding(24, 14, 24, 14)
            gravity = Gravity.CENTER
            includeFontPadding = false
            textSize = 11f
            text = name
            setTextColor(ResExpFun.getColor(R.color.color_FF5E5F66))
            setBackgroundResource(R.drawable.bg_search_tag)
        }
    }

    private fun renderHotKeys(datas: List<HotKeyBean>) {
        // With no keywords both the flow layout and its title are hidden.
        if (datas.isEmpty()) {
            // 隐藏
            binding?.tags?.visibility = View.GONE
            binding?.titleView?.visibility = View.GONE
            return
        }
        // A keyword click posts that keyword's name to toastMessage in the view model.
        binding?.tags?.also { flowLayout ->
            bindFlowLayout(flowLayout, datas) { clickIndex ->
                viewModel.toastMessage.postValue(datas[clickIndex].name)
            }
        }
    }

    private fun bindFlowLayout(
        layout: FlowLayout,
        datas: List<HotKeyBean>,
        onItemClick: (clickIndex: Int) -> Unit
    ) {
        layout.setTags(
            R.layout.layout_more_tag,
            DensityUtils.dpToPx(8, context),
            datas,
            object : OnHotKeyCallback {
                override fun onHotKeyClick(position: Int, data: HotKeyBean) {
                    onItemClick(position)
                }

                // Each call flips the layout's limit flag.
                override fun onClear() {
                    layout.limit = !layout.limit
                }
            })
        layout.setListener(object : OnViewToggleCallback {
            override fun onViewToggled(view: View?, isExpand: Boolean) {
                view?.let {
                    // The toggled view must contain iv_more_icon, or the non-null assertion
                    // throws; the icon turns to 90 degrees when expanded and -90 when collapsed.
                    it.findViewById<ImageView>(R.id.iv_more_icon)!!.apply {
                        if (isExpand) {
                            rotation = 90f
                        } else {
                            rotation = -90f
                        }
                    }
                }
            }
        })
    }

    companion object {
        /**
         * Always attaches an empty Bundle as arguments, so arguments is non-null.
         */
        fun newInstance() = ShowPreFragment().apply {
            arguments = Bundle()
        }
    }
}
