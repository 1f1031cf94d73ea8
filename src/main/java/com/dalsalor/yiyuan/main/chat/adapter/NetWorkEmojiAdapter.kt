/*
 * Shows a list of network emoji, binding each holder with the context, its position, its bean and
 * the current click listener.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.OnEmojiItemClickCallback
import com.dalsalor.yiyuan.bean.chart.emoji.NetworkEmojiBean
import com.dalsalor.yiyuan.databinding.NetworkEmojiItemBinding
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.NetWorkEmojiViewHolder

class NetWorkEmojiAdapter(private val context: Context, private val networkEmojiList: ArrayList<NetworkEmojiBean>):
    RecyclerView.Adapter<NetWorkEmojiViewHolder>() {

    /**
     * The listener is read at bind time, so rows bound before it is set keep whatever listener
     * they received then.
     */
    var listener: OnEmojiItemClickCallback? = null

    override fun getItemCount(): Int {
        return networkEmojiList.size
    }

    override fun onBindViewHolder(holder: NetWorkEmojiViewHolder, position: Int) {
        holder.bind(context, position, networkEmojiList[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NetWorkEmojiViewHolder {
        val binding = NetworkEmojiItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NetWorkEmojiViewHolder(binding)
    }
}
