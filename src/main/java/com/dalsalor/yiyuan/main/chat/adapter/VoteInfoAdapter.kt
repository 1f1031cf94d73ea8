/*
 * Binds vote options into list rows and shows at most maxDisplayCount of them until
 * updateMaxDisplayCount raises the cap to the whole list. Each row's text colors depend on the
 * option's status. Its bar background depends on the vote's status, enterType and imMine. Percent
 * and progress appear only when voteInfo.status is nonzero. setupItemClick adds a click listener
 * only while the given vote's status is 0. That listener toggles selection in single or multiple
 * choice mode, keeps the commit button's enabled state in step, and reports the click when a
 * message is given. The selection is then read back from dataList by the two getSelected methods.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.dalsalor.common.utils.EventTracker
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.chart.report.ImMessageLinkReporter
import com.dalsalor.yiyuan.bean.chart.share.VoteInfoBean
import com.dalsalor.yiyuan.bean.chart.share.VoteOptions
import com.dalsalor.yiyuan.databinding.NimItemVoteOptionBinding
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.norteria.webgame.R

/**
 * Selection state lives on the VoteOptions objects in dataList, so clicks, the getSelected methods
 * and row binding all read and write the same items.
 */
class VoteInfoAdapter(
    var voteInfo: VoteInfoBean,
    var dataList: ArrayList<VoteOptions>,
    var imMine: Boolean = false,
    var enterType: Int,
    val itemClick:((VoteOptions)->Unit)? = null
) : MVVMBaseQuickAdapter<VoteOptions, MVVMBaseViewHolder<NimItemVoteOptionBinding>>(dataList) {


    companion object {
        const val ENTER_TYPE_PRIMARY = 0 // 一级IM列表
        const val ENTER_TYPE_SECONDARY = 1 // 二级IM列表
        /**
         * Default cap reported by getMaxDisplayCount(); each adapter keeps its own cap below.
         */
        private var maxDisplayCount = 4
        fun getEnterTypeSecondary(): Int = ENTER_TYPE_SECONDARY

        fun getEnterTypePrimary(): Int = ENTER_TYPE_PRIMARY

        /**
         * 获取 maxDisplayCount 的值
         */
        fun getMaxDisplayCount(): Int = maxDisplayCount
    }

    /**
     * The shared default is read once, when the adapter is constructed.
     */
    private var maxDisplayCount = getMaxDisplayCount()

    /**
     * This count sets how many rows the list shows: 6 options with a cap of 4 give 4 rows, and 3
     * options give 3 rows.
     */
    override fun getDefItemCount(): Int {
        return if (dataList.size > maxDisplayCount) {
            maxDisplayCount
        } else {
            dataList.size
        }
    }

    override fun inflateBinding(parent: ViewGroup): ViewBinding {
        return NimItemVoteOptionBinding.inflate(LayoutInflater.from(context), parent, false)
    }

     /**
      * Status 1 colors both texts with R.color.appColor. Any other status gives the description
      * and the percent two separate colors.
      */
     fun applyStatusColors(binding: NimItemVoteOptionBinding, options: VoteOptions) {
        if (options.status == 1) {
            binding.descText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.appColor))
            binding.percentText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.appColor))
        } else {
            binding.descText.setTextColor(ContextCompat.getColor(binding.root.context, com.mixiyou.xunwang7.R.color.color_FF17171A))
            binding.percentText.setTextColor(ContextCompat.getColor(binding.root.context, com.mixiyou.xunwang7.R.color.color_FF8A8A99))
        }
    }



     /**
      * Cases are checked in order. An open vote (voteInfo.status 0) ignores the option's own
      * status. Otherwise option status 1 picks a selected bar and anything else picks a default
      * bar. Example: a closed vote in the primary list, with imMine false and option status 1,
      * gets progressbar_nim_vote_select_info_1. The open-vote case tests for the primary type,
      * while the other cases test for the secondary type.
      */
     fun applyItemBackground(holder: MVVMBaseViewHolder<NimItemVoteOptionBinding>, options: VoteOptions) {
        val drawable = when {
            voteInfo.status == 0 -> {
                if(ENTER_TYPE_PRIMARY == enterType) {
                    if (imMine) ResExpFun.getDrawable(com.mixiyou.xunwang7.R.drawable.shape_radius_4_white) else ResExpFun.getDrawable(com.mixiyou.xunwang7.R.drawable.shape_r4_f2f4f7)
                }else{
                    ResExpFun.getDrawable(com.mixiyou.xunwang7.R.drawable.shape_radius_4_white)
                }
            }

            options.status == 1 -> {
                if (ENTER_TYPE_SECONDARY == enterType) {
                    ResExpFun.getDrawable(com.mixiyou.xunwang7.R.drawable.progressbar_nim_vote_select_info) //选中状态背景
                } else {
                    if (imMine) ResExpFun.getDrawable(com.mixiyou.xunwang7.R.drawable.progressbar_nim_vote_select_info) else ResExpFun.getDrawable(com.mixiyou.xunwang7.R.drawable.progressbar_nim_vote_select_info_1)
                }

            }

            else -> {
                if (ENTER_TYPE_SECONDARY == enterType) {
                    ResExpFun.getDrawable(com.mixiyou.xunwang7.R.drawable.progressbar_nim_vote_default_info)   //  普通状态背景
                } else {
                    if (imMine) ResExpFun.getDrawable(com.mixiyou.xunwang7.R.drawable.progressbar_nim_vote_default_info_2) else ResExpFun.getDrawable(com.mixiyou.xunwang7.R.drawable.progressbar_nim_vote_default_info_1)
                }
            }
        }
        // This only sets a binding variable. executePendingBindings in bindItem applies it.
        holder.binding.setBarDrawable(drawable)
    }


    /**
     * executePendingBindings runs last, so the variable and drawable set above are applied at once
     * rather than on the next frame.
     */
    override fun bindItem(holder: MVVMBaseViewHolder<NimItemVoteOptionBinding>, item: VoteOptions) {
        holder.binding.setVoteOption(item)
        applyStatusColors(holder.binding, item)
        applyItemBackground(holder, item)
        // 处理投票结果显示
        if (voteInfo.status != 0) {
            holder.binding.percentText.text = item.percent
            holder.binding.progressBar.progress = item.process
        }else{
            // Clearing both values keeps a reused row from showing an earlier item's result while
            // the vote is open.
            holder.binding.percentText.text = ""
            holder.binding.progressBar.progress = 0
        }
        holder.binding.executePendingBindings()
    }

    /**
     * 动态更新 maxDisplayCount
     */
    fun updateMaxDisplayCount() {
        // Raises this adapter's cap to its list's full size; other adapters keep their own cap.
        maxDisplayCount = dataList.size
        notifyDataSetChanged() // 通知数据变化
    }

    /**
     * 获取选中的 optionDesc 列表
     * @return 选中的 optionDesc 列表
     */
    fun getSelectedOptionDescs(): List<String> {
        // The filter runs over all of dataList, not only the rows shown, so a selected option past
        // the cap is still returned.
        return dataList.filter { it.selected }.map { it.optionDesc }
    }

    /**
     * 获取选中的 optionId 列表
     * @return 选中的 optionId 列表
     */
    fun getSelectedOptionIds(): List<String> {
        // This keeps the same order and filter as getSelectedOptionDescs, so the two lists line up
        // index by index.
        return dataList.filter { it.selected }.map { it.voteOptionId }
    }

    /**
     * The listener reads this voteInfo argument, not the property. If the vote's status is not 0,
     * no listener is set, so a tap does nothing.
     */
    fun setupItemClick(
        voteInfo: VoteInfoBean,
        tvCommit:TextView,
        message: IMMessage? = null,
    ) {
        if (voteInfo.status == 0) {
            setOnItemClickListener { _, _, position ->
                if (voteInfo.multipleChoice == 0) {
                    // 单选处理
                    dataList.forEachIndexed { index, option ->
                        if (index == position) {
                            // Tapping the selected option again clears it, so a single choice can
                            // end with nothing selected. itemClick fires only for the tapped
                            // option.
                            option.selected = !option.selected
                            itemClick?.invoke(option)
                        } else {
                            option.selected = false
                        }
                    }
                    // The whole list is refreshed because the option that was selected before can
                    // be at any position.
                    notifyDataSetChanged()
                } else {
                    // 多选处理
                    dataList[position].selected = !dataList[position].selected
                    itemClick?.invoke(dataList[position])
                    // Only the tapped option changes in multiple choice, so only its row is
                    // refreshed.
                    notifyItemChanged(position)
                }

                // The commit button is enabled when at least one option is selected after the
                // toggle.
                tvCommit.isEnabled = dataList.filter { it.selected }.isNotEmpty()
                message?.let {
                    EventTracker.reportImVoteOptionsClick(ImMessageLinkReporter.createCommunityVote(message).apply {
                        // 1 means the tapped option is now selected, and 2 means it was just
                        // deselected.
                        voteSelect = if (!dataList[position].selected) 2 else 1
                    })
                }
            }
        }
    }
}
