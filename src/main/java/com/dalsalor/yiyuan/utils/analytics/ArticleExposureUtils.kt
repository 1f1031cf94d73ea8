/*
 * Tracks which rows of a RecyclerView driven by a LinearLayoutManager have come into view, and
 * passes them to a view model and a click listener for exposure reporting. exposureArticle adds up
 * on-screen time per adapter position in visibleDurations and resets positions that have left the
 * screen. It also frees their article IDs and hands newly visible articles to the listener,
 * recording their positions in reportedArticlePositions. reportVisibleArticles sends type 1
 * reports for visible articles whose IDs are not yet in reportedArticleIds. flushPendingExposure
 * sends type 0 for the recorded positions and type 1 for positions visible over 2000 ms.
 * exposureCircle does the same position diff for circle rows.
 */
package com.dalsalor.yiyuan.utils.analytics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.community.ArticleInfoBean
import com.dalsalor.yiyuan.bean.community.CommunityCircleInfo
import com.dalsalor.yiyuan.main.community.adapter.ArticleItemAdapter
import com.dalsalor.yiyuan.main.community.adapter.CircleItemAdapter
import com.dalsalor.yiyuan.main.community.fragment.ArticleItemFragment
import com.dalsalor.yiyuan.main.community.viewmodel.ArticleVM

import kotlinx.coroutines.launch

class ArticleExposureUtils {

    // 已上报曝光的文章位置
    private var exposedArticlePositions = mutableListOf<Int>()
    /**
     * Positions of circle rows already passed to onCircleClick; pruned to the visible range on
     * each call, so a row that scrolls off and back is passed again.
     */
    private var exposedCirclePositions = mutableListOf<Int>()
    // 已上报曝光展示的文章位置
    private var reportedArticlePositions = HashSet<Int>()

    //key:data Integer  value: Pair(持续时间, 开始位置的时间)
    private var visibleDurations: MutableMap<Int, Pair<Long, Long>> = HashMap()

    //已上报的文章ID
    private var reportedArticleIds = hashSetOf<Int>()

    /**
     * 过滤出未曝光的位置
     */
    private fun filterUnexposedPositions(rv: RecyclerView, currentViewPositionRecord: List<Int>): List<Int>? {
        // Null whenever getVisiblePositions is null; callers pass a copy of their record because
        // they mutate it right after.
        return getVisiblePositions(rv)?.filterNot {
            currentViewPositionRecord.contains(it)
        }
    }

    /**
     * 上报文章可见的数据
     */
    fun reportVisibleArticles(rv: RecyclerView, vm: ArticleVM, adapter: ArticleItemAdapter?, page: Int) {
        if (adapter == null) return
        val visiblePositions = getVisiblePositions(rv)
        if (visiblePositions.isNullOrEmpty()) return

        // The index check and type check drop positions past the adapter's data and rows that are
        // not articles.
        val visibleData = visiblePositions.filter {
            (adapter.getData().size > it) && (adapter.getData()[it] is ArticleInfoBean)
        }.map {
            // Dropping the position's accumulated time here keeps flushPendingExposure from
            // sending it again until exposureArticle starts timing it anew.
            visibleDurations.remove(it)
            adapter.getData()[it] as ArticleInfoBean
        }
        if (visibleData.isNullOrEmpty()) return
        // IDs are added before sending, so each article goes out once until exposureArticle
        // removes its ID when its row leaves the screen.
        val filteredReportedArticleId = visibleData.filterNot { reportedArticleIds.contains(it.articleId) }
        filteredReportedArticleId.forEach {
            reportedArticleIds.add(it.articleId)
        }
        vm.reportExposure(
            filteredReportedArticleId,
            type = 1, page
        )
    }

    /**
     * 二次上报expose类型的事件
     */
    fun flushPendingExposure(vm: ArticleVM, adapter: ArticleItemAdapter?, page: Int) {
        if (adapter == null) return
        try {
            // These positions were recorded by exposureArticle's coroutine; they are sent as type
            // 0 and then cleared, even when none remain in range.
            if (reportedArticlePositions.isNotEmpty()) {
                val pending = reportedArticlePositions.filter {
                    (adapter.getData().size > it) && (adapter.getData()[it] is ArticleInfoBean)
                }.map {
                    adapter.getData()[it] as ArticleInfoBean
                }
                if (pending.isNotEmpty()) {
                    vm.reportExposure(pending, 0, page)
                }
                reportedArticlePositions.clear()
            }
            // 再次上报show类型的事件
            if (visibleDurations.isNotEmpty()) {
                // Only entries with more than 2000 ms pass: (2500, t) qualifies, (1500, t) does
                // not; passing entries restart at 0, so another 2 s must accumulate before the
                // next type 1 send.
                val visibleDataPositions = visibleDurations.filter {
                    (adapter.getData().size > it.key) && (adapter.getData()[it.key] is ArticleInfoBean) && (it.value.first > 2 * 1000)
                }.onEach {
                    visibleDurations[it.key] = Pair(0, System.currentTimeMillis())
                }.keys
                if (visibleDataPositions.isEmpty()) return //过滤掉了所有位置
                val visibleData = visibleDataPositions.map { adapter.getData()[it] as ArticleInfoBean }
                if (visibleData.isNotEmpty()) {
                    // Same ID dedupe as in reportVisibleArticles.
                    val filteredReportedArticleId = visibleData.filterNot { reportedArticleIds.contains(it.articleId) }
                    filteredReportedArticleId.forEach {
                        reportedArticleIds.add(it.articleId)
                    }
                    vm.reportExposure(
                        filteredReportedArticleId,
                        type = 1, page
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception stops the rest of the flush and is only printed.
            e.printStackTrace()
        }
    }

    /**
     * 曝光帖子
     */
    fun exposureArticle(
        lifecycle: Lifecycle,
        rv: RecyclerView,
        data: List<ArticleInfoBean>,
        adapter: ArticleItemAdapter?,
        reset: Boolean,
        gioListener: ArticleItemFragment.ArticleClickListener
    ) {
        if (data.isNullOrEmpty()) return
        if (adapter == null) return
        // Reset clears positions and timings but keeps reportedArticleIds.
        if (reset) {
            exposedArticlePositions.clear()
            reportedArticlePositions.clear()
            visibleDurations.clear()
        }

        try {
            //累计可见帖子的展示时间
            getVisiblePositions(rv)?.forEach {
                //刷新文章展示时间(如果一开始不在屏幕中，那么将会直接记录）
                visibleDurations[it]?.let { p ->
                    val newTime = p.first + System.currentTimeMillis() - p.second
                    // Example: stored (1000, t0) seen again at t0+500 becomes (1500, now); a
                    // position seen for the first time starts at (0, now).
                    visibleDurations[it] = Pair(newTime, System.currentTimeMillis())
                } ?: visibleDurations.put(it, Pair(0, System.currentTimeMillis()))
            }

            //重置刷新之前结束的一切展示内容
            visibleDurations.filterNot {
                // A null visible list counts every entry as off screen; off-screen entries restart
                // at zero and their article ID is freed for reporting again.
                getVisiblePositions(rv)?.contains(it.key) == true
            }.forEach {
                visibleDurations[it.key] = Pair(0, System.currentTimeMillis())
                if (it.key < adapter.getData().size && it.key != -1) {
                    if (adapter.getData()[it.key] is ArticleInfoBean) {
                        reportedArticleIds.remove((adapter.getData()[it.key] as ArticleInfoBean).articleId)
                    }
                }
            }

            if (exposedArticlePositions.isNotEmpty()) {
                // If the recorded positions match the visible ones exactly, no new item has
                // appeared and nothing is sent.
                if (getVisiblePositions(rv)?.let { it.containsAll(exposedArticlePositions) && exposedArticlePositions.containsAll(it) } == true) return
            }
            val unexposedPositions = filterUnexposedPositions(rv, ArrayList(exposedArticlePositions)) ?: return
            // Example: recorded [3,4,5], visible [4,5,6] gives unexposed [6], record [3,4,5,6],
            // then after pruning [4,5,6].
            exposedArticlePositions.addAll(unexposedPositions)
            exposedArticlePositions.removeAll { getVisiblePositions(rv)?.contains(it) != true }

            // Runs in the lifecycle's coroutine scope, so the listener calls are tied to that
            // lifecycle.
            lifecycle.coroutineScope.launch {
                unexposedPositions.forEach {
                    // Positions ascend, so the first one past the data ends the loop; any later
                    // ones are out of range too.
                    if (it < adapter.getData().size && it != -1) {
                        if (adapter.getData()[it] is ArticleInfoBean) {
                            gioListener.onArticleClick(
                                adapter.getData()[it] as ArticleInfoBean
                            )
                            // Recorded for flushPendingExposure's type 0 report.
                            reportedArticlePositions.add(it)
                        }
                    } else {
                        return@launch
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 曝光圈子
     */
    fun exposureCircle(rv: RecyclerView, data: List<CommunityCircleInfo>, adapter: CircleItemAdapter?, gioListener: ArticleItemFragment.ArticleClickListener) {
        if (data.isNullOrEmpty()) return
        if (adapter == null) return
        if (exposedCirclePositions.isNotEmpty()) {
            if (getVisiblePositions(rv)?.let { it.containsAll(exposedCirclePositions) && exposedCirclePositions.containsAll(it) } == true) return
        }
        val unexposedPositions = filterUnexposedPositions(rv, ArrayList(exposedCirclePositions)) ?: return
        exposedCirclePositions.addAll(unexposedPositions)
        // Unlike exposureArticle, no timing or coroutine is involved; listener calls happen on the
        // caller's thread.
        exposedCirclePositions.removeAll { getVisiblePositions(rv)?.contains(it) != true }

        unexposedPositions.forEach {
            if (it < adapter.getData().size) {
                val element = adapter.getData()[it]
                if (element is CommunityCircleInfo) {
                    gioListener.onCircleClick(element)
                }
            } else {
                // Stops at the first position past the data, as the later ones are larger.
                return
            }
        }
    }

    /**
     * 获取可见的位置
     */
    fun getVisiblePositions(rv: RecyclerView): List<Int>? {
        // Null with no adapter, no items, or a layout manager that is not a LinearLayoutManager.
        if (rv.adapter == null || rv.adapter?.itemCount == 0) return null
        val layoutManager = rv.layoutManager as? LinearLayoutManager
            ?: return null
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        // Partly visible rows count; when nothing is laid out both ends are -1 and the filter
        // yields an empty list.
        return (firstVisible..lastVisible).filter { it >= 0 }
    }

    /**
     * 是否展示在顶端
     */
    fun isAtTop(rv: RecyclerView): Boolean {
        if (rv.adapter == null || rv.adapter?.itemCount == 0) return false
        val layoutManager = rv.layoutManager as? LinearLayoutManager
            ?: return false

        // True when row 0 is even partly visible, not only when the list is fully scrolled up.
        return layoutManager.findFirstVisibleItemPosition() == 0
    }

}
