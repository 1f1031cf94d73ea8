/*
 * Shows the header row of a new-game card in one of two forms, or hides it. A non-empty newGameImg
 * takes priority over the title and sets selected to true. A title alone sets selected to false.
 * With neither, or with no game list, the row height becomes 0.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.databinding.ItemNewGameCardBinding
import com.dalsalor.yiyuan.utils.StringUtils2

class NewGameCardViewHolder(val binding: ItemNewGameCardBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: RecommendResultBean) {

        // Without a game list the row is collapsed.
        if (data.cardGameList == null) {
            (binding.clRoot.layoutParams as RecyclerView.LayoutParams).height = 0
            return
        }

        val layoutParams = binding.clRoot.layoutParams as RecyclerView.LayoutParams

        // The same layout params object is edited in place. A recycled row that an earlier bind
        // collapsed to height 0 opens again only because these branches set WRAP_CONTENT.
        if (StringUtils2.isNotEmpty(data.newGameImg)) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.subtitle = data.newGameImg
            binding.selected = true
        } else if (StringUtils2.isNotEmpty(data.title)) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.title = data.title
            binding.selected = false
        } else {
            layoutParams.height = 0
        }
    }
}
