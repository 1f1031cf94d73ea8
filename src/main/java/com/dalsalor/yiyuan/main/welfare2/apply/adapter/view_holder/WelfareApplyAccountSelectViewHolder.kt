/*
 * Shows one game sub-account as a row with its nickname and a recent-login mark. It passes the
 * account to the caller's callback when the row is tapped.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.welfare2.WelfareSubAccountBean
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyAccountSelectBinding

/**
 * 福利申请：我的信息中选择游戏账号的 ViewHolder
 * @param binding 对应的 binding
 * @param onAccountSelect 当子账号被选择时的回调，让外部处理具体选择后逻辑
 */
class WelfareApplyAccountSelectViewHolder(
    private val binding: ItemWelfareApplyAccountSelectBinding,
    private val onAccountSelect: (WelfareSubAccountBean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * 绑定子账号
     */
    fun bind(data: WelfareSubAccountBean) {
        binding.tvNickName.text = data.nickName
        // GONE rather than INVISIBLE, so the mark takes no space for accounts without a recent
        // login.
        binding.tvLoginStatus.visibility = if(data.isRecentLogin) View.VISIBLE else View.GONE
        // The listener is replaced on each bind, so a recycled holder reports the account it now
        // shows.
        binding.containerLayout.setOnClickListener { onAccountSelect(data) }
    }
}
