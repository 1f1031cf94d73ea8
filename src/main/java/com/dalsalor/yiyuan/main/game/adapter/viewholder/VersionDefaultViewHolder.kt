/*
 * Holds the single-item welfare layout and passes a GameWelfareDescBean into its binding.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.GameWelfareDescBean
import com.dalsalor.yiyuan.databinding.LayoutWefareOddNumberItemBinding

class VersionDefaultViewHolder(
    val binding: LayoutWefareOddNumberItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Only sets the binding variable; the layout's expressions render the fields.
     */
    fun bindBean(bean: GameWelfareDescBean) {
        binding.bean=bean
    }
}
