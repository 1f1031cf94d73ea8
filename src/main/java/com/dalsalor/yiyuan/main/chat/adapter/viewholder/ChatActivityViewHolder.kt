/*
 * Binds one chat quick-bar activity card from a NimQuickBean, with a collapsed and an expanded
 * layout. bindData chooses the layout, fills the title and join button, sets up taps, and reports
 * an impression for linkType 2. The rule line joins two parts: a deadline taken from showEndTime
 * minus nowTime, in seconds, and a participant count. Tapping the card reports a click and jumps
 * through JumpKit. Tapping the action button calls onActivitySignUp only while not yet joined.
 * Room id and name come from the NimManager singleton.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.chart.NimQuickBean
import com.dalsalor.yiyuan.bean.collect.wiki.WikiPostBean
import com.dalsalor.yiyuan.databinding.ItemChatActivityBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.markViewImpression2
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.manager.CollectBuriedPointManager
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.TimeUtils
import com.bumptech.glide.Glide
import com.norteria.webgame.R
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import app.common.JumpKit

class ChatActivityViewHolder(val binding: ItemChatActivityBinding, val onActivitySignUp : (NimQuickBean) -> Unit) : RecyclerView.ViewHolder(binding.root){


    companion object{
        /**
         * One formatter shared by every holder, used only for deadlines more than seven days away.
         */
        val dateFormat = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
    }

    /**
     * Colors the whole string with the app accent color; the exclusive flags stop text appended
     * afterwards from taking the color.
     */
    private fun colorText(text : String):SpannableString{
        val color = ContextCompat.getColor(binding.root.context, R.color.appColor)
        val textSpan = SpannableString(text)
        textSpan.setSpan(ForegroundColorSpan(color), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return textSpan
    }

    /**
     * The result is empty when the deadline has passed and no count is shown; callers then hide
     * tvRule.
     */
    private fun buildRuleText(data: NimQuickBean): SpannableStringBuilder {
        val ruleBuilder = SpannableStringBuilder()
        val hasEndTimeInfo = appendEndTime(ruleBuilder, data)
        appendParticipantCount(ruleBuilder, data, hasEndTimeInfo)
        return ruleBuilder
    }

    fun bindData(data : NimQuickBean) {
        if (data.expanded) {
            showDetails(data)
        } else {
            hideDetails()
        }

        binding.titleText.text = data.activityTitle

        // joinButtonShow 1 shows the text button and hides the image; any other value does the
        // reverse.
        binding.tvAction.visibility = if (data.joinButtonShow == 1) View.VISIBLE else View.GONE
        binding.ivActivityView.visibility = if (data.joinButtonShow == 1) View.GONE else View.VISIBLE

        bindJoinButton(data)

        bindClickListeners(data)

        // Posted so the impression call runs later on the main thread, not inside this bind.
        binding.root.post {
            // 仅 linkType 为 2 时上报曝光
            if (data.linkType == 2) {
                val trackData = createTrackData()
                binding.root.markViewImpression2(
                    trackData,
                    null,
                    data.jumpurl,
                    null,
                    data.gameOs?.toString()
                )
            }
        }
    }

    /**
     * 构建带时间信息的文本
     * @return true 如果追加了截止时间，false 如果已过截止时间
     */
    private fun appendEndTime(builder: SpannableStringBuilder, data: NimQuickBean):Boolean {
        // Both times are in seconds, and showEndTime is multiplied by 1000 only for formatting. A
        // result of zero or less means the deadline has passed and nothing is appended.
        val end = data.showEndTime - data.nowTime
        if (end <= 0) {
            return false
        }
        // 超过一周用具体日期显示，否则显示几天/几小时/几分钟后
        val timeText = when {

            // Checks run from largest to smallest, and the bounds are strict. For example, 90000 s
            // gives "1天后", 86400 s gives "24小时后", and 3000 s gives "50分钟后"; anything under 60 s
            // gives "0分钟后".
            end > TimeUnit.SECONDS.convert(7, TimeUnit.DAYS) -> {
                TimeUtils.formatTime(data.showEndTime * 1000, dateFormat)
            }

            end > TimeUnit.SECONDS.convert(1, TimeUnit.DAYS) -> {
                "${end / (60 * 60 * 24)}天后"
            }

            end > TimeUnit.SECONDS.convert(1, TimeUnit.HOURS) -> {
                "${end / (60 * 60)}小时后"
            }

            else -> {
                "${end / 60}分钟后"
            }
        }

        // Only the time part is colored; the 截止 suffix keeps the default text color.
        builder.append(
            colorText(timeText)
        )
        builder.append("截止")

        return true

    }

    private fun appendParticipantCount(
        builder: SpannableStringBuilder,
        data: NimQuickBean,
        hasEndTimeInfo: Boolean
    ) {
        // A count of zero hides the whole participant part, even if a deadline was appended.
        if (data.peoNum == 0 ) return

        // For example, joinButtonShow 0 with linkType 2 shows no count.
        val shouldShow = data.joinButtonShow != 0 ||
            data.linkType == 1 || data.linkType == 3

        if (!shouldShow) return

        // Two spaces separate the count from the deadline, and only when a deadline was written.
        if(hasEndTimeInfo) builder.append("  ")

        builder.append(
            colorText(data.peoNum.toString())
        )

        // The suffix says joined when the button is shown and viewed otherwise, so joinButtonShow
        // 2 with linkType 1 gives "N人已查看".
        if (data.joinButtonShow == 1) {
            builder.append("人已参加")
        } else {
            builder.append("人已查看")
        }
    }

    /**
     * Built fresh on each call, so it carries whatever room NimManager holds at impression or
     * click time.
     */
    private fun createTrackData(): TrackData {
        return TrackData.FACTORY.create()
            .chatQuickBar()
            .setName(NimManager.getInstance().roomName)
            .setId(NimManager.getInstance().roomId)
    }

    private fun recordSignUp(data: NimQuickBean) {
        GGSMD.reportShortcutBarClick(
            NimManager.getInstance().roomId,
            NimManager.getInstance().roomName,
            data.activityTitle
        )
    }

    private fun recordCancelSignUp(data: NimQuickBean) {
        GGSMD.reportShortcutBarCancelSignupClick(
            NimManager.getInstance().roomId,
            NimManager.getInstance().roomName,
            data.activityTitle
        )
    }

    /**
     * 绑定报名按钮状态
     *
     * joinStatus: 0=未报名, 1=已报名
     */
    @SuppressLint("SetTextI18n")
    fun bindJoinButton(data: NimQuickBean) {
        // Any value other than 1 is treated as not joined.
        val joinStatus = data.joinStatus
        // 已报名状态
        if (joinStatus == 1) {
            binding.tvAction.isSelected = true
            // The joined label is the button name with 已 in front, so a name 报名 becomes 已报名.
            binding.tvAction.text = "已${data.joinButtonName}"
            binding.tvAction.setTextColor(
                ContextCompat.getColor(binding.root.context, com.mixiyou.xunwang7.R.color.color_8a8a8f)
            )
        } else {
            binding.tvAction.isSelected = false
            binding.tvAction.text = data.joinButtonName
            binding.tvAction.setTextColor(
                ContextCompat.getColor(binding.root.context, com.mixiyou.xunwang7.R.color.white)
            )
        }

        // This method is public and can run without bindData, so when expanded it also rebuilds
        // the rule line for the current count and deadline.
        if (data.expanded) {
            val rule = buildRuleText(data)
            binding.tvRule.text = rule
            binding.tvRule.visibility = if (rule.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun hideDetails() {
        binding.ivIcon.visibility = View.GONE
        binding.tvDescribe.visibility = View.GONE
        // tvRule is hidden even when rule text exists; it comes back only through an expanded
        // bind.
        binding.tvRule.visibility = View.GONE
        binding.ivTag.visibility = View.GONE
    }

    private fun showDetails(data: NimQuickBean) {
        binding.ivIcon.visibility = View.VISIBLE
        binding.tvDescribe.visibility = View.VISIBLE
        binding.ivTag.visibility = View.VISIBLE

        Glide.with(binding.root.context)
            .load(data.bigImages)
            .into(binding.ivIcon)
        binding.tvDescribe.text = data.activityDesc

        // The rule line stays hidden when both appenders wrote nothing.
        val ruleText = buildRuleText(data)
        binding.tvRule.text = ruleText
        binding.tvRule.visibility = if (ruleText.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * 绑定点击事件
     */
    private fun bindClickListeners(data: NimQuickBean) {
        binding.container.setOnClickListener {
           // Every card tap is reported through recordSignUp, whatever the linkType, before any
           // jump.
           recordSignUp(data)

            // linkType 16 also records a WikiPostBean built from NimManager's current wiki post
            // data.
            if (data.linkType == 16) {
                val wiki = NimManager.getInstance().wikiPostData
                CollectBuriedPointManager.collectBuriedPoint(
                    WikiPostBean(
                        wiki.gameId,
                        wiki.gameName,
                        wiki.groupId,
                        wiki.groupName,
                        4
                    )
                )
            }
            val trackData = createTrackData()
            JumpKit.jumpByType(
                binding.root.context,
                data.linkType,
                data.jumpurl,
                data.subjectType,
                trackData
            )

        }

        // Does nothing unless the button is shown. With joinStatus 0 the data goes to
        // onActivitySignUp; any other status only reports a cancel click and changes no state
        // here.
        binding.tvAction.setOnClickListener {
            // 未报名时回调报名，否则仅上报点击
            if (data.joinButtonShow == 1) {
                if (data.joinStatus == 0) {
                    onActivitySignUp.invoke(data)
                } else {
                    recordCancelSignUp(data)
                }
            }
        }

    }

}
