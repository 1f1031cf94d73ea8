/*
 * Fills a vote card from a VoteInfoBean and turns taps on it into callbacks on a
 * VoteActionAdapter. setVoteLogic sets the texts, styles the commit button by status, and builds a
 * VoteInfoAdapter for the options. It then wires the commit button: with status 0 it submits the
 * selected option ids through NimVoteHelper, and with status 1 it asks for confirmation and
 * cancels the vote. Both requests run in the lifecycleScope of the activity behind the context.
 * bindVote wraps setVoteLogic and maps those callbacks onto a VoteInteractionListener. This
 * depends on the cancel result arriving before onSelectModeChanged(true), which the shared cancel
 * coroutine guarantees.
 */
package com.dalsalor.yiyuan.main.community.helper

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ToastUtils2
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.share.VoteInfoBean
import com.dalsalor.yiyuan.databinding.LayoutVoteContentBinding
import com.dalsalor.yiyuan.dialog.CommentTwoOptionDialog
import com.dalsalor.yiyuan.main.chat.adapter.VoteInfoAdapter
import com.dalsalor.yiyuan.main.chat.helper.NimVoteHelper
import com.dalsalor.yiyuan.utils.TextLayoutUtils
import com.dalsalor.yiyuan.utils.TimeUtils
import com.dalsalor.yiyuan.utils.extension.ContextExt
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.extension.ViewEx
import com.mixiyou.xunwang7.R
import kotlinx.coroutines.launch

object CommunityVoteHelper {

    /**
     * 设置投票主体内容
     * @param context     Activity环境
     * @param layoutVote 绑定VoteLayout的View
     * @param bean       投票的内容
     * @param voteOnClick 相应回调
     */
    fun setVoteLogic(
        context: Context,
        layoutVote: LayoutVoteContentBinding,
        bean: VoteInfoBean?,
        voteOnClick: VoteActionAdapter?
    ) {
        // 设置一些文案
        layoutVote.vSpace.visibility = View.GONE
        // These visibility changes run even when bean is null; nothing below shows vSpace or
        // tvDetail again.
        layoutVote.tvDetail.visibility = View.GONE
        layoutVote.tvEndTime.visibility = View.VISIBLE

        bean?.let { vote ->
            // 设置截止时间
            layoutVote.tvEndTime.text = TimeUtils.formatDeadline(vote.deadline) + "结束"
            // 设置标题
            layoutVote.tvTitle.text = TextLayoutUtils.ellipsizeText(
                layoutVote.tvLabel,
                DimensionUtils.dp(18),
                vote.voteTitle
            )
            // 设置多少人参与投票
            layoutVote.tvVoteCount.text = "${vote.voteTotal}人参与投票"
            // 设置详情点击事件
            layoutVote.tvDetail.setOnClickListener {
                voteOnClick?.onVoteStart()
            }
            // 设置按钮文案
            layoutVote.tvCommit.text = vote.statusStr

            // 设置按钮颜色
            if (vote.status == 0) {
                layoutVote.tvCommit.setTextColor(ResExpFun.getColor(R.color.btn_content_color))
                layoutVote.tvCommit.background =
                    ResExpFun.getDrawable(R.drawable.shape_radius_21_app_color)
            } else {
                layoutVote.tvCommit.setTextColor(ResExpFun.getColor(R.color.color_FF8A8A99))
                layoutVote.tvCommit.background =
                    ResExpFun.getDrawable(R.drawable.shape_radius_21_e9e9ed)
            }

            // 初始化 RecyclerView
            val adapter = VoteInfoAdapter(
                voteInfo = vote,
                dataList = vote.voteOptions,
                imMine = false,
                enterType = VoteInfoAdapter.ENTER_TYPE_PRIMARY,
                itemClick = { options ->
                    voteOnClick?.onOptionPicked(options)
                },
            )
            layoutVote.rvOptions.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Checking the decoration count stops a rebind of the same RecyclerView from stacking
            // another 8dp gap each time.
            if (layoutVote.rvOptions.itemDecorationCount == 0) {
                layoutVote.rvOptions.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        if (parent.adapter == null) return
                        val position = parent.getChildAdapterPosition(view)
                        // Every option except the first gets an 8dp top offset, so three options
                        // have two gaps.
                        if (position != 0) {
                            val dp = 8
                            outRect.set(0, DimensionUtils.dp(dp), 0, 0)
                        }
                    }
                })
            }

            // 显示查看更多按钮（当选项数量超过最大可用数量时）
            layoutVote.tvShowMore.visibility = if (vote.voteOptions.size > VoteInfoAdapter.getMaxDisplayCount()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // 显示更多按钮点击事件
            ViewEx.setDebounceClickListener(layoutVote.tvShowMore) {
                // 隐藏显示更多按钮
                layoutVote.tvShowMore.visibility = View.GONE
                // 更新适配器以显示全部选项
                adapter.updateMaxDisplayCount()
                // 更新回调
                voteOnClick?.onVoteCancel()
            }

            // This is the same adapter instance that the more-button and commit listeners
            // captured.
            layoutVote.rvOptions.adapter = adapter

            // 投票或取消点击事件
            layoutVote.tvCommit.setOnClickListener {
                // 获取 Activity 的生命周期作用域
                val activity = ContextExt.getActivity(context)
                // If the context yields no activity, tapping the button does nothing.
                activity?.lifecycleScope?.launch {
                    if (vote.status == 0) {  // 未投票时点击投票
                        val selectedIds = adapter.getSelectedOptionIds()
                        val selectedDescs = adapter.getSelectedOptionDescs()
                        // An empty selection shows a toast and returns from the coroutine, so no
                        // request is sent and onOptionsSelected is not called.
                        val data = if (selectedIds.isEmpty()) {
                            ToastUtils2.showAppToast("请选择")
                            return@launch
                        } else {
                            NimVoteHelper.instance.vote(
                                voteId = vote.voteId,
                                voteOptionIds = selectedIds.toMutableList()
                            )
                        }
                        // A null result skips both the result callback and the toast, but
                        // onOptionsSelected(false, …) still runs after the request finishes.
                        data?.let {
                            if (it.isSuccess) {
                                voteOnClick?.onVoteResult(it)
                            } else {
                                ToastUtils2.showAppToast(it.message)
                            }
                        }
                        // 更新回调
                        voteOnClick?.onOptionsSelected(false, selectedDescs)

                    } else if (vote.status == 1) {  // 重置投票
                        // This fires before the dialog appears, whether or not the user then
                        // confirms.
                        voteOnClick?.onOptionsSelected(true, arrayListOf())

                        val dialog = CommentTwoOptionDialog(
                            context = context,
                            title = "你是否要取消投票",
                            content = "取消后已提交的投票会被重置哦",
                            onOkClickListen = {
                                // 获取 Activity 的生命周期作用域
                                val activity = ContextExt.getActivity(context)
                                activity?.lifecycleScope?.launch {
                                    // The result is delivered before onSelectModeChanged(true) in
                                    // the same coroutine, which is the order bindVote relies on; a
                                    // null result reports neither success nor failure here.
                                    NimVoteHelper.instance.cancelVote(vote.voteId)?.let {
                                        if (it.isSuccess) {
                                            voteOnClick?.onVoteResult(it)
                                        } else {
                                            ToastUtils2.showAppToast(it.message)
                                        }
                                    }
                                    // 更新回调
                                    voteOnClick?.onSelectModeChanged(true)
                                }
                            },
                            onCancelClickListen = {
                                // 更新回调
                                voteOnClick?.onSelectModeChanged(false)
                            })
                        // Each tap on an already cast vote builds and shows a new dialog.
                        dialog.show()
                    }
                }
            }
            // 更新按钮状态
            adapter.setupItemClick(vote, layoutVote.tvCommit)
        }
    }

    /**
     * What a post page hears about a vote on it: it went through, it was taken back, or it failed.
     */
    interface VoteInteractionListener {
        fun onVoteSuccess()

        fun onVoteCancelled()

        /**
         * bindVote also calls this when a confirmed cancel did not succeed, including when it
         * returned null.
         */
        fun onVoteFailed()
    }

    /**
     * Binds a vote as setVoteLogic does and tells the listener how voting on it went.
     */
    fun bindVote(
        context: Context,
        layoutVote: LayoutVoteContentBinding,
        bean: VoteInfoBean?,
        listener: VoteInteractionListener?
    ) {
        // Only onVoteResult and onSelectModeChanged are overridden; every other callback keeps the
        // VoteActionAdapter behaviour.
        setVoteLogic(context, layoutVote, bean, object : VoteActionAdapter() {
            // Each bind gets its own flag. It carries the cancel outcome from onVoteResult to the
            // following onSelectModeChanged(true).
            private var cancelSucceeded = false

            override fun onVoteResult(result: BaseDataModel<VoteInfoBean>) {
                // A result on an already cast vote belongs to the cancel flow.
                if (bean?.status == 1) {
                    cancelSucceeded = result.isSuccess
                    return
                }
                // In the vote flow, a null request result never reaches this method, so the
                // listener hears nothing.
                if (result.isSuccess) listener?.onVoteSuccess() else listener?.onVoteFailed()
            }

            override fun onSelectModeChanged(selectMode: Boolean) {
                // The false value, which comes from dismissing the dialog, is ignored, so
                // declining the cancel reports nothing.
                if (selectMode) {
                    // A failed or null cancel leaves the flag false and reports onVoteFailed.
                    // Resetting the flag keeps a later cancel from reusing this outcome.
                    if (cancelSucceeded) listener?.onVoteCancelled() else listener?.onVoteFailed()
                    cancelSucceeded = false
                }
            }
        })
    }
}
