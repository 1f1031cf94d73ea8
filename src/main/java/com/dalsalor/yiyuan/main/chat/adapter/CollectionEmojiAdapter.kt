/*
 * Shows collected emoji beans in a RecyclerView with one CollectionEmojiViewHolder per entry. Each
 * holder receives its position, its bean and whatever click callback is set at the moment it is
 * bound.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.OnEmojiItemClickCallback
import com.dalsalor.yiyuan.bean.chart.emoji.CollectEmojiBean
import com.dalsalor.yiyuan.databinding.CollectionEmojiItemBinding
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.CollectionEmojiViewHolder

class CollectionEmojiAdapter(private val context: Context, private val networkEmojiList: ArrayList<CollectEmojiBean>) : RecyclerView.Adapter<CollectionEmojiViewHolder>() {

    /**
     * Nullable and applied only during binding. Holders bound before setSelectListener is called
     * get null, and rows already on screen keep the old callback until they are bound again.
     */
    private var selectListener: OnEmojiItemClickCallback? = null

    override fun getItemCount(): Int {
        return networkEmojiList.size
    }

    override fun onBindViewHolder(holder: CollectionEmojiViewHolder, position: Int) {
        holder.bind(position, networkEmojiList[position], selectListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionEmojiViewHolder {
        return CollectionEmojiViewHolder(CollectionEmojiItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun setSelectListener(selectListener: OnEmojiItemClickCallback?){
        this.selectListener = selectListener
    }
}
