/*
 * Binds a game entry: title, game name, an icon loaded from the bean's image value, and two tags
 * whose visibility follows the bean's rebate and quickly flags.
 */
package com.dalsalor.yiyuan.main.welfare2.detail.adapter.view_holder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailGameBean
import com.dalsalor.yiyuan.databinding.ItemWelfareDetailGameBinding
import com.dalsalor.yiyuan.utils.extension.loadImage

class WelfareDetailGameViewHolder(
    val binding: ItemWelfareDetailGameBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindGame(data: WelfareDetailGameBean) {
        binding.title.text = data.title
        // Both tags are set on every bind, so recycled rows never keep a stale tag.
        binding.tvRebateTag.isVisible = data.rebate
        binding.tvQuicklyTag.isVisible = data.quickly
        binding.ivGameIcon.loadImage(data.gameIcon)
        binding.gameName.text = data.gameName
    }

}
