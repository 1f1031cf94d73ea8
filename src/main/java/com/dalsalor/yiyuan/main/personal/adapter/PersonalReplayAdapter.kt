/*
 * Shows reply beans in a RecyclerView, followed by one footer row. Every position before the last
 * is a reply row and the last is the footer. The footer state set by the caller rebinds only that
 * last row. The divider setting does not refresh rows, so it should be set before binding.
 */
package com.dalsalor.yiyuan.main.personal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.personal.PersonalReplayBean
import com.dalsalor.yiyuan.databinding.ItemPersonalReplayLayoutBinding
import com.dalsalor.yiyuan.databinding.LayoutPersonalFootBinding
import com.dalsalor.yiyuan.main.personal.adapter.viewHolder.PersonalFootViewHolder
import com.dalsalor.yiyuan.main.personal.adapter.viewHolder.PersonalReplayViewHolder

class PersonalReplayAdapter(data: ArrayList<PersonalReplayBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var dataList = data

    private val TYPE_CONTENT = 1
    private val TYPE_FOOT = 2

    private var footState = 0
    private var showDivider = false

    /**
     * The count is one more than the data to make room for the footer, so 0 replies give 1 row and
     * 4 replies give 5.
     */
    override fun getItemCount() = dataList.size + 1

    override fun getItemViewType(position: Int): Int {
        // This is true only for the last position, so the footer stays at the end as data grows.
        return if (position + 1 >= itemCount) {
            TYPE_FOOT
        } else {
            TYPE_CONTENT
        }
    }

    fun setFootState(state: Int) {
        // If the state has not changed, nothing is rebound.
        if (state == footState) {
            return
        }
        footState = state
        // Only the footer row is refreshed; reply rows keep their binding.
        notifyItemChanged(itemCount - 1)
    }

    fun setShowDivider(divider: Boolean) {
        // The flag is only stored; rows already on screen keep their old divider until rebound.
        this.showDivider = divider
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PersonalFootViewHolder) {
            holder.showFooterState(footState, "暂无回复内容~")
            return
        }
        if (holder is PersonalReplayViewHolder) {
            if (dataList.isEmpty()) {
                return
            }
            // The divider is shown only on the last reply, for example position 4 of 5 replies,
            // and only when showDivider was enabled.
            val isShowDivider = showDivider && position == dataList.size - 1
            holder.bind(dataList[position], isShowDivider)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_FOOT) {
            return PersonalFootViewHolder(
                LayoutPersonalFootBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        return PersonalReplayViewHolder(
            ItemPersonalReplayLayoutBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }


}
