/*
 * Binds one game card in the head discover area. The game and card-type beans go to the binding,
 * and one TrackData built from the adapter position and card type is shared by the click handler
 * and the impression mark. The open-time label is shown only for cart types 2, 7 and 9. Types 7
 * and 9 format their label on a pool thread and post it back. A generation counter drops any
 * result that arrives after the holder has been rebound. The impression is queued with post, so it
 * runs after the bind has returned.
 */
package com.dalsalor.yiyuan.main.category.adapter.viewHolder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverGameBean
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverTypeBean
import com.dalsalor.yiyuan.databinding.LayoutDiscoverHeadGameBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.markViewImpression2
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.utils.AppUtils2
import com.dalsalor.yiyuan.utils.TaskUtils

import java.util.Calendar

class DiscoverHeadGameViewHolder(val binding: LayoutDiscoverHeadGameBinding) : RecyclerView.ViewHolder(binding.root){
    /**
     * Bind generation for the open-time label: each bindOpenTime call increments it, and a
     * background result is applied only if the value it captured still matches.
     */
    private var openTimeGen = 0
    fun bind(dataBean: DiscoverGameBean, typeBean: DiscoverTypeBean){
        binding.gameInfo = dataBean
        binding.typeInfo = typeBean

        // Captures the position at bind time, so later moves of the item do not change the index
        // that is reported.
        val data = createTrackData(bindingAdapterPosition, typeBean)

        bindOpenTime(typeBean.cartType, dataBean)

        binding.root.setOnClickListener {
            GameInfoActivity.jump(binding.root.context, dataBean.gameId, data)
            GGSMD.trackDiscoverCardTypeClick(AppUtils2.getCartTypeTitle(typeBean), typeBean.title, typeBean.cartId)
        }

        binding.root.post {
            binding.root.markViewImpression2(data, null, dataBean.gameId.toString(), dataBean.gameName, dataBean.gameOs.toString())
        }
    }

    /**
     * For type 2, firstServiceTime is set at once and shown. For types other than 2, 7 and 9, the
     * label is hidden, but its text is still set to firstServiceTime.
     */
    fun bindOpenTime(cartType: Int, bean: DiscoverGameBean) {
        // Captured before any background work so that the posted callback can tell whether a newer
        // bind has happened since.
        val gen = ++openTimeGen
        var showOpenTime = false
        when(cartType) {
            2, 7, 9 -> {
                showOpenTime = true
            }
        }
        binding.tvGameOpenTime.isVisible = showOpenTime

        // cart types 7 and 9 format their time label off the main thread
        when(cartType) {
            7 -> {
                // The result is posted back through TaskUtils.post2 for the view update; text
                // from an earlier bind is dropped if the holder has been rebound since.
                TaskUtils.submitToPool {
                    val orderTime = formatTime(bean.remindTime, cartType)
                    TaskUtils.post2 { if (gen == openTimeGen) binding.tvGameOpenTime.text = orderTime }
                }
            }
            9 -> {
                TaskUtils.submitToPool {
                    val openTime = formatTime(bean.startServiceTime, cartType)
                    TaskUtils.post2 { if (gen == openTimeGen) binding.tvGameOpenTime.text = openTime }
                }
            }
            else -> {
                binding.tvGameOpenTime.text = bean.firstServiceTime
            }
        }
    }

    /**
     * timestamp is in seconds and is multiplied by 1000 for Calendar. A zero timestamp returns a
     * fixed placeholder, one text for cart type 7 and another for every other type.
     */
    fun formatTime(timestamp: Long, cartType: Int): String {
        if (timestamp == 0L) {
            return if (cartType == 7) {
                "即将上线"
            } else {
                "动态开服"
            }
        }

        val nowCalendar = Calendar.getInstance()
        val nowYear = nowCalendar[Calendar.YEAR]
        val nowMonth = nowCalendar[Calendar.MONTH] + 1
        val nowDay = nowCalendar[Calendar.DAY_OF_MONTH]
        val serviceCalendar = Calendar.getInstance()
        serviceCalendar.timeInMillis = timestamp * 1000L
        val serviceYear = serviceCalendar[Calendar.YEAR]
        val serviceMonth = serviceCalendar[Calendar.MONTH]+1
        val serviceDay = serviceCalendar[Calendar.DAY_OF_MONTH]

        // Relative labels apply only within the same year and month. For example, if today is the
        // 15th, a time on the 16th at 10:00 gives "明日10点". If today is the 31st, a time on the 1st
        // of next month fails this check and falls through to the month-day form.
        if ((nowYear == serviceYear) && (nowMonth == serviceMonth)) {
            when{
                nowDay == serviceDay  -> {
                    return "今日${serviceCalendar[Calendar.HOUR_OF_DAY]}点"
                }
                (nowDay + 1) == serviceDay -> {
                    return "明日${serviceCalendar[Calendar.HOUR_OF_DAY]}点"
                }
                (nowDay - 1) == serviceDay -> {
                    return "昨日${serviceCalendar[Calendar.HOUR_OF_DAY]}点"
                }
            }
        }
        // Both months are made 1-based with +1, so a date of 3 March shows as "3月3日", with no
        // hour.
        return "${serviceMonth}月${serviceDay}日"
    }

    /**
     * Uses a fixed tab title, and cartId fills both the tab id and the id, so every card of one
     * type reports the same ids and differs only by index.
     */
    fun createTrackData(position: Int, typeBean: DiscoverTypeBean): TrackData {
        return TrackData.FACTORY.createBuilder()
            .withDefaults()
            .setIndex(position)
            .setTabTitle("发现")
            .setTabId(typeBean.cartId)
            .setName(AppUtils2.getCartTypeTitle(typeBean))
            .setId(typeBean.cartId)
    }
}
