/*
 * Binds a time header row: it shows the update time text and sets the top block and the sort
 * divider from the bean's flags.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.NewGameTimeBean
import com.dalsalor.yiyuan.databinding.LayoutRecentUpdateBinding

class RecentUpdateViewHolder(
    private var context: Context,
    private var binding: LayoutRecentUpdateBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindTime(gameTimeBean: NewGameTimeBean, position: Int) {
        binding.tvTime.text = gameTimeBean.upTimeStr
        // Only isTop exactly 1 shows the top block. Both views are set on every bind, so reused
        // holders keep no stale state.
        if (gameTimeBean.isTop == 1) {
            binding.llTimeTopRoot.visibility = View.VISIBLE
        } else {
            binding.llTimeTopRoot.visibility = View.GONE
        }
        if (gameTimeBean.showGameSortDivider) {
            binding.ivGameSortTypeDivider.visibility = View.VISIBLE
        } else {
            binding.ivGameSortTypeDivider.visibility = View.GONE
        }
    }
}
