/*
 * Renders the recipient rows of a red envelope, one RedEnvelopeResultInfo per row. The library's
 * LoadMoreModule is mixed in so further pages can be appended. bindItem chooses the icon and the
 * award text from awardType and, for vouchers, from type.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeResultInfo
import com.dalsalor.yiyuan.databinding.ItemRedEnvelopeDetailsBinding
import com.dalsalor.yiyuan.utils.TimeUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.chad.library.adapter.base.module.LoadMoreModule
import com.mixiyou.xunwang7.R

import com.dalsalor.yiyuan.utils.extension.loadImage

class RedEnvelopeDetailsAdapter constructor(data: ArrayList<RedEnvelopeResultInfo>) :
    MVVMBaseQuickAdapter<RedEnvelopeResultInfo, MVVMBaseViewHolder<ItemRedEnvelopeDetailsBinding>>(
        data
    ),
    LoadMoreModule {

    override fun inflateBinding(parent: ViewGroup): ViewBinding {
        return ItemRedEnvelopeDetailsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        holder: MVVMBaseViewHolder<ItemRedEnvelopeDetailsBinding>,
        resultInfo: RedEnvelopeResultInfo,
    ) {
        // INVISIBLE rather than GONE keeps the marker's space, so rows stay aligned whether or not
        // bestStatus is 1.
        holder.mBinding.viewBest.visibility =
            if (resultInfo.bestStatus == 1) View.VISIBLE else View.INVISIBLE
        holder.mBinding.ivHead.loadImage(resultInfo.headImg)
        // Codes 0 and 1 get their own icons, and every other value falls through to the coin icon.
        holder.mBinding.ivAwardType.setImageResource(
            when (resultInfo.awardType) {
                0 -> R.drawable.icon_score_red_envelope//积分
                1 -> R.drawable.icon_voucher_red_envelope//代金券
                else -> R.drawable.icon_score_red_envelope_coin//平台币
            }
        )

        holder.mBinding.tvNickname.text = resultInfo.nickname
        holder.mBinding.tvTime.text = TimeUtils.formatTime(resultInfo.createTime)
        holder.mBinding.tvInitiate.text =
            ResExpFun.getStringRes(R.string.string_from) + resultInfo.roomName
        // For codes 0 and 2 the raw num is shown. Any other code is formatted as a voucher.
        holder.mBinding.tvAward.text = if (resultInfo.awardType == 0 || resultInfo.awardType == 2) {//awardType：1，代金券；0，积分
            resultInfo.num
        } else {

            // Type 1 shows the threshold form: arriveMoney 100 and minusMoney 10 give the
            // full-reduction label followed by 100-10. Otherwise, minusMoney is followed by the
            // no-threshold suffix.
            if (resultInfo.type == 1) {//type：满减类型；1，满减限用券；0，无门槛代金券
                BTApp.getInstances().getString(R.string.string_full) + resultInfo.arriveMoney + "-" + resultInfo.minusMoney
            } else {
                resultInfo.minusMoney.toString() + BTApp.getInstances()
                    .getString(R.string.string_yuan_no_limits_voucher)
            }
        }

    }

}
