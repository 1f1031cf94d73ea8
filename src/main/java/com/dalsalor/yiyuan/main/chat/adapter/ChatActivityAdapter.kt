/*
 * Renders a mixed list of NimQuickBean activity entries and RedEnvelopeBean red-packet entries,
 * choosing a view type for each item and a matching holder. The click callbacks are handed to each
 * holder when it is created, so the adapter handles no clicks itself. A non-null payload lets an
 * activity row refresh only its join button instead of rebinding the whole row.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.chart.NimQuickBean
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean
import com.dalsalor.yiyuan.databinding.ItemChatActivityBinding
import com.dalsalor.yiyuan.databinding.ItemChatActivityRedPacketBinding
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.ChatActivityViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.ChatActivityViewRedPacketHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.ChatActivityViewRedPacketHolder.ActionButtonState

class ChatActivityAdapter(
    private val dataList: List<Any>,
    private val onRedPacketClick: (bean: RedEnvelopeBean, actionButtonState: ActionButtonState) -> Unit,
    private val onActivitySignUp: (data: NimQuickBean) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_AD = 0
        const val TYPE_RED_PACKET = 1
    }

    override fun getItemCount(): Int = dataList.size

    override fun getItemViewType(position: Int): Int {
        // Any other item type falls back to the default view type, which is 0 and so equals
        // TYPE_AD.
        return when (dataList[position]) {
            is NimQuickBean -> TYPE_AD
            is RedEnvelopeBean -> TYPE_RED_PACKET
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ChatActivityViewHolder) {
            holder.bindData(dataList[position] as NimQuickBean)
        } else if (holder is ChatActivityViewRedPacketHolder) {
            holder.bind(dataList[position] as RedEnvelopeBean)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only TYPE_RED_PACKET gets a red-packet holder; every other view type gets
        // ChatActivityViewHolder.
        return if (viewType == TYPE_RED_PACKET) {
            val binding =
                ItemChatActivityRedPacketBinding.inflate(inflater, parent, false)
            ChatActivityViewRedPacketHolder(binding, onRedPacketClick)
        } else {
            val binding =
                ItemChatActivityBinding.inflate(inflater, parent, false)
            ChatActivityViewHolder(binding, onActivitySignUp)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is checked, and its value is ignored. An empty list or a null
        // first payload falls through to super, which does a full bind through the two-argument
        // onBindViewHolder.
        if (holder is ChatActivityViewHolder && payloads.firstOrNull() != null) {
            holder.bindJoinButton(dataList[position] as NimQuickBean)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
