/*
 * Binds one sign-in award row: the award icon, the award name, and a copy button that is visible
 * only when getGiftVo is non-null. Tapping it reports the click with the community id and type
 * through GGSMD, then opens MyGiftListActivity. The listener is set even when the button is
 * hidden.
 */
package com.dalsalor.yiyuan.main.community.adapter.viewholder

import android.annotation.SuppressLint
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.community.CommunitySignAwardBean
import com.dalsalor.yiyuan.databinding.ItemCommunitySignAwardBinding
import com.dalsalor.yiyuan.main.gift.activity.MyGiftListActivity
import com.dalsalor.yiyuan.utils.extension.loadImage

class CommunitySignAwardViewHolder(val binding: ItemCommunitySignAwardBinding,val communityId:Int,val communityType:Int) : RecyclerView.ViewHolder(binding.root) {
    /**
     * 签到奖励数据绑定
     */
    @SuppressLint("SetTextI18n")
    fun bind(data: CommunitySignAwardBean) {
        binding.tvCopy.visibility = if (data.getGiftVo != null) View.VISIBLE else View.GONE
        binding.ivAwardIcon.loadImage(data.awardIcon)
        binding.tvAwardName.text = data.awardName
        binding.tvCopy.setOnClickListener {
            GGSMD.reportCopyExchangeCodeClick(communityId, communityType)
            MyGiftListActivity.start(it.context)
        }
    }
}
