/*
 * Shows a paged game list in a RecyclerView, with a horizontal tag row and a popup for picking
 * today, tomorrow or yesterday. All of these are driven by LiveData from RecentOpenServerVM. The
 * fragment also reports which list rows are seen. It works out the visible range after scrolling
 * stops, or after a delay following resume or new page data. Positions already in
 * reportedExposureItem are skipped, and one GGSMD tracking call is sent per new item. The set is
 * cleared on resume, pull-to-refresh, date choice and tag click, so the rows shown after each of
 * these report again. Arguments come from newInstance and are read in onViewCreated.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.collection.ArraySet
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.databinding.FragmentRecentOpenServerBinding
import com.dalsalor.yiyuan.databinding.ItemRecentOpenServerDateBinding
import com.dalsalor.yiyuan.databinding.PopRecentOpenServerDateBinding
import com.dalsalor.yiyuan.main.category.TimeType
import com.dalsalor.yiyuan.main.home.adapter.NewGameTopicFooterAdapter
import com.dalsalor.yiyuan.main.home.adapter.RecentOpenServerAdapter
import com.dalsalor.yiyuan.main.home.adapter.RecentOpenServerTagAdapter
import com.dalsalor.yiyuan.main.home.viewmodel.RecentOpenServerVM
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.utils.dp
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.norteria.webgame.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * 最近开服
 */
class RecentOpenServerFragment: BTBaseFragment() {

    /**
     * Assigned in onCreateView. Because it is lateinit, reading binding before that throws.
     */
    private lateinit var _binding: FragmentRecentOpenServerBinding

    private val binding get() = _binding

    private val viewModel by viewModels<RecentOpenServerVM>()

    /**
     * Read from arguments in onViewCreated. When true, the adapter is flagged isNewGameTab and
     * reportVisibleItems sends nothing.
     */
    private var classifyEnter = false

    private val adapter = RecentOpenServerAdapter()

    /**
     * Positions inside the paging adapter that were already reported. Clearing it lets the same
     * rows report again.
     */
    private val reportedExposureItem: ArraySet<Int> by lazy { ArraySet<Int>() }

    /**
     * Passed to adapter.secondName on each tag click. Falls back to "全部" when the clicked tag has
     * no name.
     */
    private var currentTagName = "全部"

    /**
     * True only between onResume and onPause. While false, reportVisibleItems returns without
     * reporting.
     */
    private var pageVisible = false

    /**
     * Kept in a field so the lambda added in onViewCreated is the same instance removed in
     * onDestroyView. A new lambda there would not match the registered one.
     */
    private val pagesUpdatedListener: () -> Unit = { resumeLayout() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRecentOpenServerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detached before the view is torn down, because resumeLayout uses viewLifecycleOwner and
        // binding.
        adapter.removeOnPagesUpdatedListener(pagesUpdatedListener)
        super.onDestroyView()
    }

    override fun onPause() {
        pageVisible = false
        super.onPause()
    }

    override fun onResume() {
        pageVisible = true
        super.onResume()
        // The set is cleared before scheduling, so every resume reports the visible rows again
        // after the delay.
        reportedExposureItem.clear()
        scheduleReport()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the same key that newInstance writes. Missing arguments give false.
        classifyEnter = arguments?.getBoolean("key_classify_enter", false) ?: false
        adapter.isNewGameTab = classifyEnter
        binding.customRefreshView.setHeaderText(arguments?.getString("key_title_desc"))

        binding.customRefreshView.setOnRefreshListener {
            // Pull-to-refresh reloads through the view model's ensureTagSelected instead of
            // adapter.refresh. The exposure set is reset so the reloaded rows count as new.
            binding.customRefreshView.finishRefresh(1000)
            reportedExposureItem.clear()
            viewModel.ensureTagSelected()
        }

        // withLoadStateFooter puts the paging adapter first in a ConcatAdapter, followed by the
        // footer. reportVisibleItems relies on this layout to map list positions to paging
        // positions.
        binding.rvGame.adapter = adapter.withLoadStateFooter(NewGameTopicFooterAdapter())
        binding.rvTag.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        adapter.addOnPagesUpdatedListener(pagesUpdatedListener)

        binding.rvGame.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reporting happens once per scroll that settles, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportVisibleItems()
                }
            }
        })

        binding.btnDate.setOnClickListener {
            // A new popup and adapter are built on every click. The local Holder and Adapter
            // classes capture popupWindow, viewModel and layoutInflater from this scope.
            val popupWindow = PopupWindow(requireContext())
            val popupBinding = PopRecentOpenServerDateBinding.inflate(layoutInflater)

            class Holder(val binding: ItemRecentOpenServerDateBinding): RecyclerView.ViewHolder(binding.root)

            class Adapter: RecyclerView.Adapter<Holder>() {

                // This order matches the indexes 0, 1 and 2 sent in the click handler below.
                private val items = listOf(
                    TimeType.today,
                    TimeType.tomorrow,
                    TimeType.yesterday
                )

                override fun getItemCount(): Int = items.size

                override fun onBindViewHolder(holder: Holder, position: Int) {
                    val holderBinding = holder.binding
                    val item = items[position]
                    // The !! throws if the time-type LiveData has no value yet when a row binds.
                    val selected = item == viewModel.getTimeType().value!!

                    holderBinding.dateText.text = dayLabel(item)
                    holderBinding.dateText.setTextColor(
                        if (selected) ResExpFun.getColor(R.color.appColor)
                        else ResExpFun.getColor(com.mixiyou.xunwang7.R.color.color_FF17171A)
                    )

                    holderBinding.ivCheck.visibility = if (selected) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }

                    holder.itemView.setOnClickListener {
                        // For example, tapping tomorrow sends 1 to trackRecentOpenServerDateClick.
                        // The exposure set is then cleared before setTimeType, so the newly loaded
                        // list reports fresh.
                        val position = when(item) {
                            TimeType.today-> 0
                            TimeType.tomorrow -> 1
                            TimeType.yesterday -> 2
                        }
                        GGSMD.trackRecentOpenServerDateClick(position)
                        reportedExposureItem.clear()
                        viewModel.setTimeType(item)
                        popupWindow.dismiss()
                    }
                }

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
                    val holderBinding = ItemRecentOpenServerDateBinding.inflate(layoutInflater, parent, false)
                    return Holder(holderBinding)
                }
            }

            val dateAdapter = Adapter()
            popupBinding.recyclerView.adapter = dateAdapter

            popupWindow.elevation = 10.dp(requireContext()).toFloat()
            popupWindow.contentView = popupBinding.root
            // The popup is made focusable and shown 12dp to the right, directly under btnDate.
            popupWindow.isFocusable = true
            val drawable = GradientDrawable()
            drawable.setColor(Color.WHITE)
            drawable.cornerRadius = 8.dp(requireContext()).toFloat()
            popupWindow.setBackgroundDrawable(drawable)
            popupWindow.showAsDropDown(binding.btnDate, 12.dp(requireContext()), 0)
        }

        // Each PagingData emission launches its own submitData coroutine and schedules a new
        // delayed report.
        viewModel.getPagingData().observe(viewLifecycleOwner) {
            // submitData suspends until the paging stream ends, so it runs in its own coroutine
            // tied to the view lifecycle; the delayed report is scheduled before it.
            viewLifecycleOwner.lifecycleScope.launch {
                scheduleReport()
                adapter.submitData(it)
            }
        }

        viewModel.getTimeType().observe(viewLifecycleOwner) {
            binding.tvDate.text = dayLabel(it)
        }

        viewModel.getTags().observe(viewLifecycleOwner) {
            // A new tag adapter is created for every tags emission. Its click callback clears
            // exposure, selects the tag in the view model and updates the list adapter's
            // secondName.
            binding.rvTag.adapter = RecentOpenServerTagAdapter(
                it,
                { clickTag ->
                    reportedExposureItem.clear()
                    viewModel.selectTag(clickTag)
                    currentTagName = clickTag.tagName ?: "全部"
                    adapter.secondName = currentTagName
                }
            )
        }

        viewModel.getSelectTagEvent().observe(viewLifecycleOwner) {
            (binding.rvTag.adapter as? RecentOpenServerTagAdapter)?.let { adapter ->
                adapter.notifyItemChanged(it.oldIndex)
                adapter.notifyItemChanged(it.newIndex)
            }
        }

        viewModel.getEmpty().observe(viewLifecycleOwner) {
            updateEmptyState(it)
        }

        viewModel.getNoTagEvent().observe(viewLifecycleOwner) {
            // The no-tag event reloads the paging list directly through the adapter.
            adapter.refresh()
        }
    }

    private fun scheduleReport() {
        // Called after resume and after each new PagingData. The report is handed to
        // TaskUtils.postDelayed2 with 1000 instead of running immediately.
        TaskUtils.postDelayed2({ reportVisibleItems() }, 1000)
    }

    /**
     * Sends one tracking call per newly visible game row. Any Exception thrown while computing
     * positions or tracking is caught and printed.
     */
    private fun reportVisibleItems() {
        try {
            if (adapter.itemCount == 0) return
            if (classifyEnter) {
                return
            }
            if (!pageVisible) {
                return
            }
            val layoutManager = binding.rvGame.layoutManager as? LinearLayoutManager ?: return
            val concatAdapter = binding.rvGame.adapter as? ConcatAdapter ?: return

            var first: Int = layoutManager.findFirstVisibleItemPosition()
            // Each adapter ahead of the paging adapter is counted as one row. With the paging
            // adapter at index 0, existCount is -1 and positions shift by 0.
            val existCount = concatAdapter.adapters.indexOf(adapter) - 1
            if (first <= existCount) {
                first = 0
            } else {
                first -= (existCount + 1)
            }
            if (first == -1) return
            // The index of the last item in the paging adapter. The footer row lies beyond it.
            val last = adapter.itemCount - 1
            var lastVisible: Int = layoutManager.findLastVisibleItemPosition()
            // With itemCount 10 (last 9), a last visible position of 12 (footer showing) clamps to
            // 9, while 6 stays 6.
            lastVisible = if (lastVisible >= last) {
                last
            } else if (lastVisible <= existCount) {
                0
            }else {
                lastVisible - (existCount + 1)
            }
            if (lastVisible == -1) return
            // The last visible row is dropped unless it is the final item. For example, 6 becomes
            // 5, giving range 2..5 when first is 2, but a clamped 9 stays 9.
            if (lastVisible != last) {
                lastVisible--
            }
            if (first > lastVisible) {
                return
            }
            // skip the positions that were already reported
            val list = mutableListOf<Int>()
            // Every already-reported position is skipped, including those after the first
            // unreported one. For range 3..7 with {3,4,6} reported, 5 and 7 are sent.
            var firstCalled = false
            (first..lastVisible).forEach {
                if (firstCalled && it !in reportedExposureItem) {
                    list.add(it)
                } else {
                    if (it !in reportedExposureItem) {
                        list.add(it)
                        firstCalled = true
                    }
                }
            }
            reportedExposureItem.addAll(list)
            // peek reads already loaded items without triggering a page load. Positions with no
            // loaded item produce no call.
            val list2 = list.mapNotNull { index -> adapter.peek(index) }
            list2.forEach {
                // The constants 23 and "首页开服" are fixed. Only the item's gameId and gameName vary
                // per call.
                GGSMD.trackCardListClick(23, "首页开服", 0, it.gameId, it.gameName)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resumes at once when the view is laid out and has no pending layout request. Otherwise it
     * waits for the next layout change through OnLayoutChangeResumer.
     */
    private suspend fun View.awaitLayout() = suspendCancellableCoroutine<Unit> {
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            it.resume(Unit)
        } else {
            addOnLayoutChangeListener(OnLayoutChangeResumer(it))
        }
    }

    /**
     * The same labels are used for the popup rows and for tvDate.
     */
    private fun dayLabel(item: TimeType): CharSequence = when (item) {
        TimeType.today -> "今天"
        TimeType.tomorrow -> "明天"
        TimeType.yesterday -> "昨天"
    }

    private fun resumeLayout() {
        // The block starts only once the view lifecycle is at least resumed, then suspends until
        // rvGame has been laid out. Nothing runs after the wait.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            binding.rvGame.awaitLayout()
        }
    }

    /**
     * Exactly one of the empty view and the game list is visible at a time. The other is set to
     * GONE.
     */
    private fun updateEmptyState(empty: Boolean) {
        if (empty) {
            binding.recentOpenGameEmpty.visibility = View.VISIBLE
            binding.rvGame.visibility = View.GONE
        } else {
            binding.recentOpenGameEmpty.visibility = View.GONE
            binding.rvGame.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Both arguments are optional. A null titleDes is stored and later passed to setHeaderText
         * as null.
         */
        fun newInstance(titleDes: String? = null, classifyEnter: Boolean = false): RecentOpenServerFragment {
            val args = Bundle().apply {
                putString("key_title_desc", titleDes)
                putBoolean("key_classify_enter", classifyEnter)
            }
            return RecentOpenServerFragment().apply {
                arguments = args
            }
        }
    }
}
