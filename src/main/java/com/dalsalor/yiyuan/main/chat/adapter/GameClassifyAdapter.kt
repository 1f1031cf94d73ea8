/*
 * Renders a mixed list of games and activities through LoadAdapter's content hooks, choosing a
 * holder type from each item's class. Callers pass visible ranges to onVisibleRangeChanged with a
 * flag of 0 for games or 1 for activities. It decides which positions to hand to reportExposure,
 * which skips positions already reported under that flag and sends a GGSMD event with the current
 * Nim room. The previous range, flag and report type are kept between calls so a scroll reports
 * only rows it has not covered yet.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.classifyGame.ActivesTypeBean
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyGameClickListener
import com.dalsalor.yiyuan.bean.classifyGame.GameInfoBean
import com.dalsalor.yiyuan.databinding.ClassActivityTypeItemBinding
import com.dalsalor.yiyuan.databinding.ClassGameTypeItemBinding
import com.dalsalor.yiyuan.main.category.adapter.LoadAdapter
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.GameRecommendHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.PopularActivitiesHolder
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.LogUtils

class GameClassifyAdapter(private val activity: Activity, data: List<Any>) : LoadAdapter<ViewHolder>() {

    companion object {
        private const val TAG = "GameClassifyAdapter"

        //游戏ViewHolderType
        private const val VIEW_TYPE_GAME = 1

        //活动ViewHolderType
        private const val VIEW_TYPE_ACTIVITY = 2
    }


    private var clickListener: ClassifyGameClickListener? = null
    /**
     * The list reference is kept as given and never replaced here; updateReserve changes its
     * GameInfoBean elements in place.
     */
    private var dataList = data
    /**
     * These start at -1, so a first call with non-negative positions and flag 0 or 1 takes the
     * first branch and reports the whole visible range.
     */
    private var lastFirstPos = -1
    private var lastLastPos = -1
    private var lastReportType = -1
    private var lastFlag = -1
    /**
     * Positions already reported, one list per flag. They are never cleared here, so each position
     * is reported at most once per flag even if it scrolls back into view.
     */
    private val reportedGamePositions = ArrayList<Int>()
    private val reportedActivityPositions = ArrayList<Int>()


    override fun bindContentViewHolder(holder: ViewHolder, position: Int) {
        if (holder is GameRecommendHolder) {
            val isLastItem = position == dataList.size - 1
            holder.bind(activity, position, isLastItem, dataList[position] as GameInfoBean, clickListener)
        } else if (holder is PopularActivitiesHolder) {
            val isLastItem = position == dataList.size - 1
            holder.bind(isLastItem,dataList[position] as ActivesTypeBean)
        }
    }

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == VIEW_TYPE_GAME) {
            val bind = ClassGameTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return GameRecommendHolder(bind)
        } else {
            val bind = ClassActivityTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PopularActivitiesHolder(bind)
        }
    }

    override fun getContentCount(): Int {
        return dataList.size
    }

    override fun getContentViewType(position: Int): Int {
        // Anything that is not a GameInfoBean gets the activity type and is later cast to
        // ActivesTypeBean in bindContentViewHolder.
        return if (dataList[position] is GameInfoBean) {
            VIEW_TYPE_GAME
        } else {
            VIEW_TYPE_ACTIVITY
        }
    }

    fun updateReserve(position: Int, reserve: Int) {
        if (dataList.size < 0) {
            return
        }
        for (i in 0 until dataList.size) {
            if (i == position) {
                if(dataList[i] is GameInfoBean){
                    (dataList[i] as GameInfoBean).reserve = (reserve)
                }
            }
        }
        notifyDataSetChanged()
    }

    //tc曝光
    fun reportExposure(position: Int, flag: Int,reportType : Int) {
        if(position > dataList.size){
            return
        }
        try {
            // The position is recorded before the cast and the report. If either throws, the catch
            // logs the error and that position is not tried again.
            if (flag == 0) {
                if (!reportedGamePositions.contains(position)) {
                    reportedGamePositions.add(position)
                    //游戏
                    val gameBean = dataList[position] as GameInfoBean
                    GGSMD.reportImGameTcExpose(NimManager.getInstance().roomId,NimManager.getInstance().roomName,gameBean.gameId,gameBean.gameName)
                    lastReportType = reportType
                }
            }else if (flag == 1){
                if (!reportedActivityPositions.contains(position)) {
                    reportedActivityPositions.add(position)
                    //活动
                    val actBean = dataList[position] as ActivesTypeBean
                    GGSMD.reportImActivityExposure(NimManager.getInstance().roomId,NimManager.getInstance().roomName,actBean.id)
                    lastReportType = reportType
                }
            }
        }catch (e : Exception){
            LogUtils.logError(TAG,"上报错误 = $e")
        }
    }

    //tc列表上下滑动
    fun onVisibleRangeChanged(firstPos: Int, lastPos: Int,flag: Int) {
        try{
            if(dataList.size > firstPos && lastPos < dataList.size){
                when {
                    // The window did not move up and the flag changed, so the full range is
                    // reported. For example, the first call with range 0..5 reports 0 through 5.
                    lastFirstPos <= firstPos && lastLastPos <= lastPos && lastReportType != 0 && lastFlag != flag -> {
                        for (i in firstPos until (lastPos + 1)) {
                            reportExposure(i,flag,0)
                        }
                    }
                    // Scrolled up with a changed flag: report from the new first position through
                    // the old first one inclusive. For example, an old first of 6 and a new first
                    // of 3 reports 3..6.
                    firstPos < lastFirstPos && lastReportType != 1 && lastFlag != flag -> {
                        for (i in firstPos until (lastFirstPos + 1)) {
                            reportExposure(i,flag,1)
                        }
                    }
                    else -> {
                        // Otherwise only growth at the bottom is reported. For example, moving
                        // last from 5 to 8 reports 6..8 after a same-flag type-2 report, and 5..8
                        // otherwise.
                        if(lastLastPos < lastPos){
                            // After an incremental report with the same flag, the old last row was already reported.
                            val startPos = if(lastReportType == 2 && lastFlag == flag){
                                lastLastPos + 1
                            } else {
                                lastLastPos
                            }
                            for (i in startPos until (lastPos + 1)) {
                                reportExposure(i,flag,2)
                            }
                        }
                    }
                }
                // The window and flag are saved only when the range passes the bounds check; a
                // rejected range leaves the previous state in place.
                lastFirstPos = firstPos
                lastLastPos = lastPos
                lastFlag = flag
            }
        }catch (e : Exception){
            LogUtils.logError(TAG,"下标错误 = $e")
        }
    }

    fun setClickListener(listener: ClassifyGameClickListener) {
        clickListener = listener
    }
}
