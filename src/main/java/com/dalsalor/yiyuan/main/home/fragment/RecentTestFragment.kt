/*
 * Shows a paged, pull-to-refreshable list of games, with an empty view and reporting of clicks and
 * exposures. Pages come from RecentTestVM's paging flow and go into RecentTestAdapter through
 * submitData. The adapter is wrapped with a load-state footer and a sticky-header decoration.
 * Exposure reporting runs when scrolling goes idle and 1000 ms after each onResume, and it skips
 * positions already recorded in reportedExposureItem. That set is cleared on resume and on
 * refresh. The classifyEnter argument, read in onViewCreated, selects which TrackData and
 * reporting calls are used, and it turns exposure reporting off entirely.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArraySet
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.databinding.FragmentRecentTestBinding
import com.dalsalor.yiyuan.main.category.widget.StickHeaderItemDecoration
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackStackHelper
import com.dalsalor.yiyuan.main.download.tracker.helper.markImpressionWithIndex
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.home.adapter.NewGameTopicFooterAdapter
import com.dalsalor.yiyuan.main.home.adapter.RecentTestAdapter
import com.dalsalor.yiyuan.main.home.viewmodel.RecentTestVM
import com.dalsalor.yiyuan.utils.TaskUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * @param classifyEnter 是否来自分类tab标签页，true的话则不上报首页开测数据
 */
class RecentTestFragment : BTBaseFragment() {

    private lateinit var binding: FragmentRecentTestBinding

    private val viewModel: RecentTestVM by viewModels()
    private lateinit var adapter: RecentTestAdapter

    //是否从首页分类标签进入标志
    private var classifyEnter = false

    /**
     * resumed gates reportExposure. viewDestroyed starts true, is cleared in onViewCreated and is
     * set again in onDestroyView, so resumeLayout launches only while a view exists.
     */
    private var resumed = false
    private var viewDestroyed = true
    /**
     * Adapter positions reported since the last resume or refresh.
     */
    private val reportedExposureItem by lazy {
        ArraySet<Int>()
    }

    companion object {
        /**
         * Stores the header text and the classifyEnter flag in the arguments. onViewCreated reads
         * both back under the same keys, with a missing flag meaning false.
         */
        fun newInstance(
            titleDes: String? = null,
            classifyEnter: Boolean = false
        ): RecentTestFragment {
            val bundle = Bundle()
            bundle.putString("key_title_desc", titleDes)
            bundle.putBoolean("key_classify_enter", classifyEnter)

            val fragment = RecentTestFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The classify path builds a new-game TrackData with fixed tab and name labels. The home path
     * uses the pending screen's name and id from TrackStackHelper, falling back to empty strings
     * when there is no pending screen.
     */
    private fun buildTrackData(secondName: String): TrackData {
        return if (classifyEnter) {
            TrackData.newGame()
                .resetAutomatic()
                .setTabTitle("新游")
                .setTabId("")
                .setName("开测")
                .setId("")
        } else {
            TrackData.create("首页", "开测表")
                .setTabTitle(TrackStackHelper.getPendingScreen()?.name ?: "")
                .setName("新游列表卡片")
                .setFirstHomeTabId(TrackStackHelper.getPendingScreen()?.id ?: "")
        }
    }

    /**
     * Resumes at once if the view is laid out and has no pending layout request. Otherwise it
     * waits for the next layout change through LayoutChangeResumer.
     */
    private suspend fun View.awaitLayout() = suspendCancellableCoroutine { cont ->
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            cont.resume(Unit)
        } else {
            addOnLayoutChangeListener(LayoutChangeResumer(cont))
        }
    }

    /**
     * Keeps exactly one of the empty view and the list visible.
     */
    private fun updateEmptyState(state: Boolean) {
        if (state) {
            binding.emptyView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.emptyView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    private fun reportGameClick(gameData: CategoryGameBean) {
        if (classifyEnter) {
            GGSMD.reportWithEmptyExtras(
                gameData.gameName,
                gameData.gameId,
                3
            )
        } else {
            GGSMD.reportHomeCardListClick(
                23,
                0,
                "首页开测",
                "",
                "",
                2,
                gameData.gameId.toString(),
                gameData.gameName,
                2
            )
        }
    }

    /**
     * Only the classify path uses buildTrackData with the root view's impression marker; the home
     * path sends a card-list event.
     */
    private fun reportGameExposure(gameData: CategoryGameBean) {
        if (classifyEnter) {
            val data = buildTrackData(gameData.secondName)
            binding.root.markImpressionWithIndex(
                data,
                null,
                gameData.gameId,
                gameData.gameName,
                gameData.gameOs
            )
        } else {
            GGSMD.trackCardListClick(23, "首页开测", 0, gameData.gameId, gameData.gameName)
        }
    }

    private fun reportExposure() {
        try {
            if (classifyEnter || !resumed) return

            val layoutManager =
                binding.recyclerView.layoutManager as? LinearLayoutManager ?: return
            val start = layoutManager.findFirstVisibleItemPosition()
            var end = layoutManager.findLastVisibleItemPosition()

            // The last visible row is dropped unless it is the adapter's final item. For example,
            // with rows 0..5 visible and 20 items, end becomes 4; with rows 17..19 visible, end
            // stays 19.
            if (end != adapter.itemCount - 1)
                end -= 1

            // A single visible row that is not the final item gives end < start, for example start
            // 3 and end 2, so nothing is reported.
            if (end < start) return

            if (::adapter.isInitialized) {
                val newIndexes = arrayListOf<Int>()

                // skip the positions that were already reported
                var extra = false
                // Every already-reported position is skipped, including those after the first
                // unreported one. For example, with 0..2 and 4 reported and 0..5 visible,
                // positions 3 and 5 are reported.
                for (i in start..end) {
                    if (extra && !reportedExposureItem.contains(i)) {
                        newIndexes.add(i)
                    } else {
                        if (!reportedExposureItem.contains(i)) {
                            newIndexes.add(i)
                            extra = true
                        }
                    }
                }
                // Positions are recorded before any report is sent, so a report that throws is not
                // retried on the next pass.
                reportedExposureItem.addAll(newIndexes)

                val exposedData = ArrayList<CategoryGameBean>()
                newIndexes.forEach {
                    // peek reads the loaded item without triggering a page load. Null entries and
                    // items that are not CategoryGameBean are skipped by the type check.
                    val data = adapter.peek(it)
                    if (data is CategoryGameBean) {
                        exposedData.add(data)
                    }
                }

                exposedData.forEach {
                    reportGameExposure(it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Waits, in the view lifecycle scope and only while resumed, for the RecyclerView's next
     * completed layout.
     */
    private fun resumeLayout() {
        if (!viewDestroyed)
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                binding.recyclerView.awaitLayout()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecentTestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Marked before super so that resumeLayout calls made afterwards launch nothing.
        viewDestroyed = true
        super.onDestroyView()
    }

    override fun onPause() {
        resumed = false
        super.onPause()
    }

    override fun onResume() {
        resumed = true
        super.onResume()

        // Clearing the set makes every visible item count as new again after each resume, and the
        // pass itself runs 1000 ms later.
        reportedExposureItem.clear()
        TaskUtils.postDelayed2({ reportExposure() }, 1000L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // classifyEnter stays false until this point, so anything reading it earlier takes the
        // home-page path.
        classifyEnter = arguments?.getBoolean("key_classify_enter", false) == true
        viewDestroyed = false

        viewModel.emptyState.observe(viewLifecycleOwner,  {
            updateEmptyState(it)
        })

        val trackData = buildTrackData("")
        // A click reports the game, then opens its detail page with TrackData built from the
        // item's secondName.
        adapter = RecentTestAdapter(trackData) {
            reportGameClick(it)
            GameInfoActivity.jump(
                view.context,
                it.gameId,
                buildTrackData(it.secondName)
            )
        }

        // The list's adapter is the concatenation with the footer, while adapter.itemCount in
        // reportExposure counts only the paged items.
        binding.recyclerView.adapter = adapter.
        withLoadStateFooter(NewGameTopicFooterAdapter())
        binding.recyclerView.addItemDecoration(StickHeaderItemDecoration(adapter))

        // After each page update, resumeLayout is scheduled 1000 ms later.
        adapter.addOnPagesUpdatedListener {
            TaskUtils.postDelayed2({
                resumeLayout()
            }, 1000L)
        }

        binding.customRefreshView.setHeaderText(arguments?.getString("key_title_desc"))
        binding.customRefreshView.setOnRefreshListener {
            // Ends the refresh header after 1000 ms and clears the reported positions, so the
            // reloaded items are reported again.
            binding.customRefreshView.finishRefresh(1000)
            reportedExposureItem.clear()
            adapter.refresh()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view lifecycle and stops when the view is destroyed.
            viewModel.createPagingFlow().collect {
                adapter.submitData(it)
            }
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportExposure()
                }
            }
        })


        // This second observer toggles only the empty view, alongside the full toggle registered
        // earlier.
        viewModel.emptyState.observe(viewLifecycleOwner,  {
            if (it) {
                binding.emptyView.visibility = View.VISIBLE
            } else {
                binding.emptyView.visibility = View.GONE
            }
        })
    }
}
