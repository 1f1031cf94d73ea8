/*
 * Fills the distributed-tips panel of the join-rebate screen from a JoinRebateInfoResult. The
 * panel is shown only when baseData.handleStatus is 4, and then it gets the send time and a
 * delivery-method label. Any other status hides the panel and leaves its texts untouched.
 */
package com.dalsalor.yiyuan.main.welfare.utils

import android.view.View
import com.dalsalor.yiyuan.bean.welfare.JoinRebateInfoResult
import com.dalsalor.yiyuan.databinding.ActivityJoinRebateInfoBinding
import com.growingio.android.sdk.autoburry.VdsAgent

class JoinRebateTipsBinder(private val binding: ActivityJoinRebateInfoBinding) {

    fun bindData(data: JoinRebateInfoResult) {
        if (data.baseData.handleStatus != 4) {
            binding.distributedTipsBinding.container.visibility = View.GONE
            VdsAgent.onSetViewVisibility(binding.distributedTipsBinding.container, View.GONE)
            return
        }
        binding.distributedTipsBinding.container.visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(binding.distributedTipsBinding.container, View.VISIBLE)
        binding.distributedTipsBinding.tvDistributeTime.text = data.welfareData.sendTime

        // Send types 1, 2 and 3 map to fixed labels; any other value, such as 0, shows the
        // free-text ortherSendType as it is.
        val distributeType: String = when (data.welfareData.sendType) {
            1 -> "游戏内邮件发放"
            2 -> "游戏内充至具体角色"
            3 -> "游戏内背包领取"
            else -> data.welfareData.ortherSendType
        }
        binding.distributedTipsBinding.tvDistributeType.text = distributeType
    }
}
