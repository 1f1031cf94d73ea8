package com.dalsalor.yiyuan.main.home.fragment.newGame

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.game.NewGameTimeBean
import com.dalsalor.yiyuan.bean.game.NewGameTopicBean
import com.dalsalor.yiyuan.databinding.FragmentRecentUpdateBinding
import com.dalsalor.yiyuan.main.home.adapter.RecentUpdateAdapter
import com.dalsalor.yiyuan.main.category.widget.StickHeaderItemDecoration
import com.dalsalor.yiyuan.main.home.adapter.viewholder.RecentGamesViewHolder
import com.dalsalor.yiyuan.main.home.viewmodel.NewGameTopicVM
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.TaskUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * Shows a flattened list of dated topic groups and their games, and drives inline video playback
 * in that list. A single tracked position, playingIndex, is chosen again after data loads, when
 * scrolling stops and on resume, and playback is stopped on pause.
 */
class RecentUpdateFragment : BTBaseFragment() {

    private val viewModel: NewGameTopicVM by viewModels()

    /**
     * The adapter is built over this same list, and the observer rewrites it in place before
     * notifying. It must not be replaced by a new list.
     */
    private val items = arrayListOf<Any>()

    private var adapter: RecentUpdateAdapter? = null

    private var recyclerView: RecyclerView? = null

    private var binding: FragmentRecentUpdateBinding? = null

    /**
     * Running sum of the vertical scroll deltas reported by the scroll listener.
     */
    private var scrollOffset = 0
    /**
     * True when the last onScrolled delta was positive. It is passed to isViewInTriggerZone to
     * choose which screen zone applies.
     */
    private var scrolledUp = false
    /**
     * Set in onPause and cleared in onResume. While it is set, pull-to-refresh does not reload.
     */
    private var paused = false
    /**
     * Set by updateItemPlayback once it claims a position. The selection loops in
     * updatePlaybackRange stop as soon as it is true.
     */
    private var autoPlayPending = false
    /**
     * Layout position of the item claimed for playback, or -1 when no item is claimed.
     */
    private var playingIndex = -1
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Posted with a 200 ms delay after data arrives and on a resume that follows a pause. The
     * delay lets the list lay out the new items before view holders are looked up.
     */
    private val autoPlayRunnable = Runnable { checkAutoPlay() }

    companion object {
        /**
         * setupRefresh reads tabDesc back through requireArguments, which throws if the fragment
         * has no arguments, so create the fragment through this factory.
         */
        fun newInstance(tagId: Int, name: String, tabDesc: String): RecentUpdateFragment {
            val fragment = RecentUpdateFragment()
            val bundle = Bundle()
            bundle.putInt("tagId", tagId)
            bundle.putString("tagName", name)
            bundle.putString("tabDesc", tabDesc)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentRecentUpdateBinding.inflate(inflater, container, false)
        setupContent(binding!!)
        return binding!!.root
    }

    private fun setupContent(binding: FragmentRecentUpdateBinding) {
        setupRefresh(binding)
        recyclerView = binding.rvLastUpdated

        // The adapter must exist before the sticky-header decoration, which is built on it.
        adapter = RecentUpdateAdapter(requireContext(), items)
        binding.rvLastUpdated.layoutManager = LinearLayoutManager(context)
        binding.rvLastUpdated.addItemDecoration(StickHeaderItemDecoration(adapter!!))
        binding.rvLastUpdated.adapter = adapter

        // The observer is attached to the view lifecycle before the first load, so the result is
        // delivered only while the view exists.
        viewModel.newGameTopicLiveData.observe(viewLifecycleOwner, topicsObserver())
        viewModel.loadNewGameTopic()

        addScrollListener(binding)
    }

    private fun setupRefresh(binding: FragmentRecentUpdateBinding) {
        binding.customRefreshView.setOverScrollRatio(0.5f)
        binding.customRefreshView.setHeaderMaxDragRate(300f)
        binding.customRefreshView.setEnableRefresh(true)
        binding.customRefreshView.setEnableLoadMore(false)
        binding.customRefreshView.setEnableHeaderTranslationContent(false)
        binding.customRefreshView.setEnableFooterTranslationContent(false)
        binding.customRefreshView.setEnableFooterFollowWhenNoMoreData(false)
        binding.customRefreshView.setEnablePureScrollMode(false)
        binding.customRefreshView.setEnableOverScrollBounce(false)

        // If the argument is missing, the header text falls back to an empty string.
        val tabDesc = requireArguments().getString("tabDesc", "")
        binding.customRefreshView.setHeaderText(tabDesc)

        binding.customRefreshView.setOnRefreshListener { onRefresh(it) }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // Ends the refresh animation after 1000 ms, whether or not a reload follows.
        refreshLayout.finishRefresh(1000)
        if (paused) {
            return
        }
        viewModel.loadNewGameTopic()
    }

    private fun topicsObserver(): Observer<BaseDataModel<ArrayList<NewGameTopicBean>>> =
        Observer { response ->
            val topics = response.data
            if (response.isSuccess && topics != null) {
                items.clear()
                // Each group header gets a flag that is true only when its isTop differs from the
                // previous group's. The first group has no predecessor (-1), so its flag is false.
                // For example, groups with isTop 1, 1, 0 get flags false, false, true.
                var previousIsTop = -1
                for (bean in topics) {
                    items.add(NewGameTimeBean(bean.upTimeStr, bean.isTop, previousIsTop != -1 && previousIsTop != bean.isTop))
                    previousIsTop = bean.isTop
                    for (subBean in bean.dataList) {
                        items.add(subBean)
                    }
                }
                // The cache size equals the item count, so offscreen item views are kept instead
                // of being rebound.
                binding?.rvLastUpdated?.setItemViewCacheSize(items.size)
                adapter?.notifyDataSetChanged()

                handler.postDelayed(autoPlayRunnable, 200)
            }

            // On failure, items keeps its previous contents, so an earlier list stays visible. The
            // empty view appears only when no items remain after this response.
            if (items.isEmpty()) {
                TaskUtils.post(Runnable { showEmptyState() })
            } else {
                TaskUtils.post(Runnable { showList() })
            }
        }

    private fun showEmptyState() {
        binding?.emptyView?.visibility = View.VISIBLE
        binding?.rvLastUpdated?.visibility = View.GONE
    }

    private fun showList() {
        binding?.emptyView?.visibility = View.GONE
        binding?.rvLastUpdated?.visibility = View.VISIBLE
    }

    // ==================== 视频自动播放 ====================

    override fun onResume() {
        super.onResume()
        // On the first resume, paused is still false, so scheduling is left to the observer. Only
        // a return from onPause reschedules here.
        if (paused) {
            paused = false
            handler.postDelayed(autoPlayRunnable, 200)
        }
    }

    override fun onPause() {
        super.onPause()
        paused = true
        // The pending auto-play is cancelled before the pause pass, so it cannot restart playback
        // after pausing.
        handler.removeCallbacks(autoPlayRunnable)
        refreshPlayback(isPause = true, scrollDown = false)
    }

    private fun checkAutoPlay() {
        refreshPlayback(isPause = false, scrollDown = false)
    }

    /**
     * Uses the view's on-screen position. With isScrollingUp true, the zone is the top third: the
     * bottom is at most screenHeight/3. Otherwise it is the bottom quarter: the top is at least
     * screenHeight/4*3. For example, a 2400 px screen gives 800 and 1800. updateItemPlayback
     * claims a player only when it is outside this zone.
     */
    private fun isViewInTriggerZone(view: View, isScrollingUp: Boolean): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val top = location[1]
        val bottom = top + view.height
        val triggerHeight = DensityUtils.getScreenHeight(context) / 3
        return if (isScrollingUp) {
            bottom <= triggerHeight
        } else {
            val triggerTop = DensityUtils.getScreenHeight(context) / 4 * 3
            top >= triggerTop
        }
    }

    private fun findPlayableIndex(startPos: Int, endPos: Int): Int {
        // With an empty or single-item range this returns startPos.
        if (endPos <= startPos) {
            return startPos
        }
        // Takes the middle of the range. If the holder there exists and is not a game card, such
        // as a header, the next position is used instead. For example, range 3..8 gives mid 5, or
        // 6 if position 5 holds a header. A missing holder keeps mid.
        val mid = startPos + (endPos - startPos) / 2
        val vh = binding?.rvLastUpdated?.findViewHolderForLayoutPosition(mid)
        return if (vh != null && vh !is RecentGamesViewHolder && mid + 1 >= startPos && mid + 1 <= endPos) {
            mid + 1
        } else {
            mid
        }
    }

    /**
     * Returns null for a non-linear layout manager, or when nothing is visible (positions of -1).
     */
    private fun getVisibleRange(rv: RecyclerView): Pair<Int, Int>? {
        if (rv.layoutManager !is LinearLayoutManager) return null
        val lm = rv.layoutManager as LinearLayoutManager
        val first = lm.findFirstVisibleItemPosition()
        val last = lm.findLastVisibleItemPosition()
        if (first == -1 || last == -1) return null
        return Pair(first, last)
    }

    private fun addScrollListener(binding: FragmentRecentUpdateBinding) {
        binding.rvLastUpdated.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only the sign of the latest delta is kept, so the direction follows the last
                // onScrolled call before the list goes idle.
                scrolledUp = dy > 0
                scrollOffset += dy
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Every change to idle passes scrollDown true, so selection then scans the
                    // visible range from the bottom up.
                    refreshPlayback(isPause = false, scrollDown = true)
                }
            }
        })
    }

    private fun refreshPlayback(isPause: Boolean, scrollDown: Boolean) {
        updatePlaybackRange(isPause, scrollDown)
    }

    private fun updatePlaybackRange(isPause: Boolean, scrollDown: Boolean) {
        val rv = binding?.rvLastUpdated ?: return
        val ad = adapter ?: return
        val dataSize = ad.itemCount

        // The previously claimed item is re-checked first. This can release playingIndex if that
        // item is now hidden or inside the trigger zone.
        if (playingIndex >= 0 && playingIndex < dataSize) {
            updateItemPlayback(playingIndex, isPause)
        }

        var range = getVisibleRange(rv)
        // A range that reaches past the adapter's item count is discarded, so no out-of-range
        // position is queried.
        if (range != null && (dataSize <= 0 || range.first >= dataSize || range.second >= dataSize)) {
            range = null
        }
        if (range != null) {
            if (!isPause) {
                // Reset so that the first claim made by updateItemPlayback below can be detected.
                autoPlayPending = false
                val target = findPlayableIndex(range.first, range.second)
                if (!autoPlayPending) {
                    updateItemPlayback(target, isPause = false)
                }

                // With a single visible item, selection ends here and skips the pause sweep and
                // the exposure report below.
                if (range.second <= range.first) {
                    return
                }
                // The scan order decides which eligible card wins: bottom-up when scrolling stops,
                // top-down otherwise. The first claim stops the loop.
                if (!autoPlayPending && scrollDown) {
                    for (i in range.second downTo range.first) {
                        if (autoPlayPending) {
                            break
                        }
                        updateItemPlayback(i, isPause = false)
                    }
                } else if (!autoPlayPending) {
                    for (i in range.first..range.second) {
                        if (autoPlayPending) {
                            break
                        }
                        updateItemPlayback(i, isPause = false)
                    }
                }
            } else {
                // When pausing, the tracked position is released.
                clearPlayingIndex(playingIndex)
            }
        }

        // Every other position with an attached game card goes through the pause branch. When
        // pausing, the playing one does too.
        for (i in 0 until dataSize) {
            if (i != playingIndex || isPause) {
                updateItemPlayback(i, isPause = true)
            }
        }
        if (!isPause) {
            reportVisibleCards()
        }
    }

    /**
     * Handles only game-card holders that are found and have a player. A visible player with
     * isPause gets tryResume. A visible player outside the trigger zone is claimed: playingIndex
     * and autoPlayPending are set even when isMobileDataBlocked skips retryOnResume, so the scan
     * still stops there. Otherwise tryResume is called, and the claim is released if this position
     * held it.
     */
    private fun updateItemPlayback(position: Int, isPause: Boolean) {
        val vh = binding?.rvLastUpdated?.findViewHolderForLayoutPosition(position)
        if (vh == null || vh !is RecentGamesViewHolder) return
        val player = vh.playerView
        if (player != null) {
            if (player.visibility == View.VISIBLE && isPause) {
                player.tryResume()
            } else if (player.visibility == View.VISIBLE && !isViewInTriggerZone(player, scrolledUp)) {
                if (!player.isMobileDataBlocked()) {
                    player.retryOnResume()
                }
                playingIndex = position
                autoPlayPending = true
            } else {
                player.tryResume()
                clearPlayingIndex(position)
            }
        }
    }

    /**
     * Releases the claim only when this position holds it, so calls for other positions leave it
     * intact.
     */
    private fun clearPlayingIndex(position: Int) {
        if (playingIndex == position) {
            playingIndex = -1
            autoPlayPending = false
        }
    }

    /** 曝光上报：上报可见区域内的游戏卡片。 */
    private fun reportVisibleCards() {
        // Applies the same range checks as updatePlaybackRange. It runs after every non-pause
        // playback pass, so a card that stays on screen is reported again on each pass.
        val rv = binding?.rvLastUpdated ?: return
        val itemCount = adapter?.itemCount ?: return
        val range = getVisibleRange(rv) ?: return
        if (itemCount <= 0 || range.first >= itemCount || range.second >= itemCount) return
        for (i in range.first..range.second) {
            val vh = rv.findViewHolderForLayoutPosition(i)
            if (vh is RecentGamesViewHolder) {
                val bean = vh.bean ?: continue
                // Headers and cards without a bean are skipped. The numeric and text arguments are
                // the same for every card in this list.
                GGSMD.gameReserveCardExposure(23, "新游列表卡片", 0, bean.gameId, bean.gameName)
            }
        }
    }
}
