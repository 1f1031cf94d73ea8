/*
 * Reports list-item exposure events for analytics while a RecyclerView scrolls, and in batches
 * from a map of positions. reportVisibleItems picks the first or last visible position by scroll
 * direction, prunes records that left the visible range, records new positions in the caller's map
 * so a position is not reported again while it stays visible, and hands the chosen beans to
 * TaskUtils.submitToSingle. Inside that task, reportAllWithDelay and reportMapEntries send beans
 * one by one with 20 ms pauses through reportInBackground, which posts reportByType; the type
 * number picks the GGSMD call. buildReportList prepares the bean list that both paths index by
 * position.
 */
package com.dalsalor.yiyuan.utils.analytics

import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.assist.ExposureBase
import com.dalsalor.yiyuan.bean.assist.ExposureReportBean
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.main.home.view.MessVelocityRecyclerView
import com.dalsalor.yiyuan.utils.TaskUtils
import kotlin.LazyThreadSafetyMode
import kotlin.math.min

class ExposureUtils {

    /**
     * 上报当前可见条目的曝光
     */
    fun reportVisibleItems(
        recyclerView: MessVelocityRecyclerView,
        reportIndexRecordSet: HashMap<Int, Int>,
        exposureBase: ExposureBase
    ) {
        // Without a layout manager or adapter there are no positions to read, so nothing is
        // reported.
        val layoutManager = recyclerView.layoutManager ?: return
        val adapter = recyclerView.adapter ?: return
        // Only linear layouts are handled, and only while recyclerView.slowScroll is true.
        if (layoutManager is LinearLayoutManager && recyclerView.slowScroll) {
            // When isDownSlide is true the first visible position is taken, otherwise the last;
            // with rows 3..8 on screen that is 3 or 8.
            val reportPosition = if (exposureBase.isDownSlide) {
                layoutManager.findFirstVisibleItemPosition()
            } else {
                layoutManager.findLastVisibleItemPosition()
            }
            // 删除列表中不可见的记录
            val iterator: MutableIterator<MutableMap.MutableEntry<Int, Int>> =
                reportIndexRecordSet.iterator()
            // Records outside the visible range are dropped so a row scrolled away and back can be
            // reported again; with rows 3..8 visible, records 1 and 10 are removed and 5 stays.
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (entry.key > layoutManager.findLastVisibleItemPosition() || entry.key < layoutManager.findFirstVisibleItemPosition()) {
                    iterator.remove()
                }
            }
            // A negative position (RecyclerView.NO_POSITION is -1) or one already recorded ends
            // the call without a report.
            if (reportPosition >= 0 && !reportIndexRecordSet.containsKey(reportPosition)) {
                val itemCount = adapter.itemCount
                if (reportPosition >= itemCount) {
                    return
                }
                if (reportPosition < itemCount) {
                    val itemDataList = mutableListOf<ExposureReportBean>()
                    //第一次初始化数据的时候，进行一次批量曝光，曝光当前可见以及第一个可见的所有数据
                    if (exposureBase.isFirstLoadData) {
                        //修正结束遍历的位置，使不超出数组数量
                        val min = min(reportPosition, exposureBase.exposureReportList.size - 1)
                        // On first load every bean from 0 to the chosen position is sent, clamped
                        // to the list's last index: position 6 with 4 beans gives 0..3, and an
                        // empty list gives 0..-1, so nothing.
                        for (index in 0..min) {
                            val reportBean = exposureBase.exposureReportList[index]
                            if (reportBean.isNeedToReport) {
                                //记录本条数据的曝光记录
                                reportIndexRecordSet[index] = index
                                itemDataList.add(reportBean)
                            }
                        }
                    } else {
                        // Later calls report only the chosen position, and only if the bean list
                        // reaches it.
                        if (reportPosition < exposureBase.exposureReportList.size) {
                            val reportBean = exposureBase.exposureReportList[reportPosition]
                            if (reportBean.isNeedToReport) {
                                //记录本条数据的曝光记录
                                reportIndexRecordSet[reportPosition] = reportPosition
                                itemDataList.add(reportBean)
                            }
                        }
                    }
                    // The beans are reported inside the submitted task, so the 20 ms sleeps run
                    // there instead of in this call.
                    TaskUtils.submitToSingle {
                        reportAllWithDelay(itemDataList, this, exposureBase)
                    }
                }
            }
        }
    }

    /**
     * 构造集合体
     */
    fun buildReportList(
        gameBean: List<CategoryGameBean>,
        tagId: String,
        tagName: String
    ): List<ExposureReportBean> {
        val reportBeanList = mutableListOf<ExposureReportBean>()
        // One bean per game in input order keeps index i aligned with list position i; gameId -1
        // entries are kept for alignment but flagged not to report.
        gameBean.forEachIndexed { _, categoryGameBean ->
            val isNeedToReport =
                categoryGameBean.gameId != -1 //gameId 为 -1 的条目不上报
            reportBeanList.add(
                ExposureReportBean(
                    isNeedToReport, categoryGameBean.gameId, categoryGameBean.gameName,
                    tagId, tagName
                )
            )
        }
        return reportBeanList
    }

    companion object {
        /**
         * Shared instance, created on first access under synchronization.
         */
        val instance: ExposureUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ExposureUtils()
        }

        /**
         * 分开批量有延时的上报
         */
        private fun reportAllWithDelay(
            list: List<ExposureReportBean>,
            utils: ExposureUtils,
            exposureBase: ExposureBase
        ) {
            // Each report is followed by a 20 ms sleep, so 5 beans keep the task busy about 100
            // ms.
            for (report in list) {
                utils.reportInBackground(exposureBase.type, report)
                Thread.sleep(20)
            }
        }

        /**
         * 批量上报曝光信息
         */
        fun reportMapEntries(
            iterator: Iterator<Map.Entry<Int, Int>>,
            dataList: List<ExposureReportBean>,
            utils: ExposureUtils,
            type: Int
        ) {
            // Each map value is used as an index into dataList; values at or past its size are
            // skipped, as are beans not marked for reporting.
            while (iterator.hasNext()) {
                val (_, value) = iterator.next()
                if (value < dataList.size) {
                    val reportBean = dataList[value]
                    //过滤加载更多的游戏
                    if (reportBean.isNeedToReport) {
                        utils.reportInBackground(type, reportBean)
                        Thread.sleep(20)
                    }
                }
            }
        }

        private fun reportByType(type: Int, reportBean: ExposureReportBean) {
            // Type 1 sends a game-list exposure with tag id and name; 2 and 3 send only game id
            // and name to their own calls; any other type sends nothing.
            when (type) {
                1 -> GGSMD.reportGameListExposure(
                    reportBean.gameId, reportBean.gameName,
                    reportBean.tagId, reportBean.tagName
                )

                2 -> GGSMD.trackCategoryOpenServiceExposure(
                    reportBean.gameId,
                    reportBean.gameName
                )

                3 -> GGSMD.trackCategoryTestGameCardExposure(
                    reportBean.gameId,
                    reportBean.gameName
                )
            }
        }
    }


    /**
     * 遍历批量上报
     */
    fun reportMapInBackground(
        map: MutableMap<Int, Int>,
        type: Int,
        dataList: List<ExposureReportBean>
    ) {
        val iterator = map.iterator()
        // The map's entries are read and reported inside the submitted task, not during this call.
        TaskUtils.submitToSingle {
            reportMapEntries(iterator, dataList, this, type)
        }
    }

    /**
     * 提交上报任务
     */
    fun reportInBackground(type: Int, reportBean: ExposureReportBean) {
        // Each report is posted through TaskUtils.postDelayed2 with a delay of 0 rather than run
        // directly.
        TaskUtils.postDelayed2(
            {
                reportByType(type, reportBean)
            },
            0
        )
    }
}
