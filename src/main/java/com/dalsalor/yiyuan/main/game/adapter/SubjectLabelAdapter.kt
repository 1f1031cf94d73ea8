/*
 * Shows SubjectLabel tabs for one GameTopicBean.DataBeanX and keeps a single selected index in the
 * adapter. A click that is not throttled moves selectIndex to the tapped row and rebinds the old
 * and new rows. It then calls itemClickListener and reports the click to
 * GGSMD.trackTopicColumnClick with the topic's type, id, title and the label name.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.databinding.TabSubjectLabelLayoutBinding
import com.dalsalor.yiyuan.main.game.adapter.viewholder.SubjectLabelViewHolder

/**
 * selectIndex starts from the caller's value and is changed only by clicks handled here.
 */
class SubjectLabelAdapter(
    private var selectIndex: Int,
    private val beanX: GameTopicBean.DataBeanX,
    private val mDatas: List<GameTopicBean.DataBeanX.SubjectLabel>,
    private val itemClickListener: (Int, GameTopicBean.DataBeanX.SubjectLabel) -> Unit,
) : RecyclerView.Adapter<SubjectLabelViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectLabelViewHolder {
        val binding = TabSubjectLabelLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SubjectLabelViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    override fun onBindViewHolder(holder: SubjectLabelViewHolder, position: Int) {
        val item = mDatas[position]
        val root = holder.binding.root
        root.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore clicks repeated within 500 ms; checkable views are never throttled
            if (currentTimeMillis - root.getLastClickTime() > 500L || root is Checkable) {
                root.setLastClickTime(currentTimeMillis)
                // Both the previous and the new index are rebound. For example, moving from 0 to 2
                // notifies rows 0 and 2, and tapping the already selected row notifies that row
                // twice.
                val checkedOld = selectIndex
                // layoutPosition is taken at click time, while item was captured when the row was
                // bound.
                selectIndex = holder.layoutPosition
                //更新当前选中的tab
                notifyItemChanged(checkedOld)
                notifyItemChanged(selectIndex)
                // 回调
                itemClickListener.invoke(selectIndex, item)
                GGSMD.trackTopicColumnClick(
                    beanX.type,
                    beanX.id,
                    beanX.title,
                    item.labelName
                )
            }
        }
        // Each bind passes the current selectIndex with the label, so rows rebound after a click
        // get the new value.
        holder.bind(selectIndex, item)
    }
}
