/*
 * Holds the double-item welfare layout and passes a GameWelfareDescBean into its binding.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.GameWelfareDescBean
import com.dalsalor.yiyuan.databinding.LayoutWefareDoubleItemBinding

class VersionDoubleViewHolder(
    val binding: LayoutWefareDoubleItemBinding,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Only assigns the bean; display comes from the layout's binding expressions.
     */
    fun bindBean(bean: GameWelfareDescBean) {
        binding.bean=bean
    }
}
