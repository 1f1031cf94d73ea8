/*
 * Binds one subject label tab: sets its label on the binding and marks it selected when the given
 * position equals this holder's layout position.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.databinding.TabSubjectLabelLayoutBinding

class SubjectLabelViewHolder(bind: TabSubjectLabelLayoutBinding) : RecyclerView.ViewHolder(bind.root) {
    val binding : TabSubjectLabelLayoutBinding = bind

    fun bind(position: Int, bean: GameTopicBean.DataBeanX.SubjectLabel){
        binding.setSubjectLabel(bean)
        binding.setSelected(position == layoutPosition)
        // Applies the binding at once, so a rebound row does not briefly show the previous label
        // or selection.
        binding.executePendingBindings()
    }
}
