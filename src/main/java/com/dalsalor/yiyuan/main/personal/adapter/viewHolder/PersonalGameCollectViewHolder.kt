/*
 * Binds one collected game review into a list row: the shared evaluate layout, an optional picture
 * grid, comment text parsed in a coroutine, the divider, and a click that opens the reply list.
 * Each bind cancels the parse job left by the previous bind of the same view and stores its own
 * job in the root view's tag.
 */
package com.dalsalor.yiyuan.main.personal.adapter.viewHolder

import android.view.View

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.personal.PersonalGameCollectBean
import com.dalsalor.yiyuan.databinding.ItemPersonalGameCollectLayoutBinding
import com.dalsalor.yiyuan.main.community.adapter.viewholder.BaseCommunityPicLogic
import com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity
import com.dalsalor.yiyuan.main.game.help.CommentParseHelper
import com.dalsalor.yiyuan.main.game.help.HtmlImageCleaner
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.dalsalor.yiyuan.utils.DensityUtils
import com.mixiyou.xunwang7.R

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PersonalGameCollectViewHolder(
    var binding: ItemPersonalGameCollectLayoutBinding,
    val lifecycleCoroutineScope: LifecycleCoroutineScope
) : RecyclerView.ViewHolder(binding.root),
    GameEvaluateBinder,
    BaseCommunityPicLogic {

    fun setData(bean: PersonalGameCollectBean, isPersonLast: Boolean) {
        binding.includeCollectGameLayout.bindEvaluate(bean)
        // Pictures come from the comma-separated picList. A null or empty value hides the grid,
        // which keeps a recycled row from showing an earlier item's pictures. Cells are 78dp wide.
        if (!bean.picList.isNullOrEmpty()) {
            binding.includeCollectGameLayout.includeNinePic.root.visibility = View.VISIBLE
            val picList: ArrayList<String> = arrayListOf()
            picList.addAll(bean.picList.split(","))
            val picWidth = DensityUtils.dp2px(binding.root.context, 78)

            bindPicListSimple(
                binding.root.context,
                picList,
                picWidth,
                bean.publishType,
                null,
                binding.includeCollectGameLayout.includeNinePic
            )
        } else {
            binding.includeCollectGameLayout.includeNinePic.root.visibility = View.GONE
        }

        // 取消之前的协程任务
        val lastJob = binding.root.getTag(R.id.last_job) as? Job
        lastJob?.cancel()

        // 异步解析评论内容
        val job = lifecycleCoroutineScope.launch {
            // HTML and number symbols are stripped first, then the cleaned text is parsed; both
            // steps take the review's os value.
            val comment = HtmlImageCleaner.removeHtmlAndNumberSymbols(bean.comment, bean.os)
            binding.includeCollectGameLayout.contentText.text = CommentParseHelper.parseComment(comment, bean.os)
        }
        // The tag is stored after launch so the next bind of this view can find and cancel this
        // job.
        binding.root.setTag(R.id.last_job, job)

        if (isPersonLast) {
            binding.viewDivides.visibility = View.GONE
        } else {
            binding.viewDivides.visibility = View.VISIBLE
        }

        //点击跳转回复列表
        binding.root.setOnClickListener {
            MessageReplayActivity.start(
                binding.root.context,
                bean.commentId,
                bean.gameName,
                1,
                bean.gameId.toString(),
                true
            )
            // commentId is reported as both identifiers of the card.
            GGSMD.reportCollectEnterCardClick(
                "游戏评价",
                bean.commentId.toString(),
                bean.commentId.toString(),
                bean.gameName,
                getSelfString()
            )
        }
    }

    fun getSelfString() = (binding.root.context as? PersonalCenterActivity)?.selfString() ?: ""
}
