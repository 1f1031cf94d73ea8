/*
 * Shows followed games through LoadAdapter, whose content hooks create a MyFollowGamesHolder per
 * row and bind the data entry at that position using the adapter's context.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.game.MyFollowGamesResult
import com.dalsalor.yiyuan.databinding.ItemMyFollowGamesBinding
import com.dalsalor.yiyuan.main.category.adapter.LoadAdapter
import com.dalsalor.yiyuan.main.user.adapter.viewholder.MyFollowGamesHolder

class MyFollowGamesAdapter(private val data: List<Any?>) : LoadAdapter<RecyclerView.ViewHolder>() {

    private var binding: ItemMyFollowGamesBinding? = null
    var context: Context? = null

    /**
     * bindContentViewHolder needs context, which only this constructor sets; with the primary
     * constructor it must be assigned before rows bind.
     */
    constructor(context: Context, data: List<Any?>) : this(data) {
        this.context = context
    }

    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every entry of data must be a MyFollowGamesResult; any other type fails the cast.
        val item = data[position] as MyFollowGamesResult
        (holder as MyFollowGamesHolder).bindView(context!!, item)
    }

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = ItemMyFollowGamesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyFollowGamesHolder(binding!!)
    }

    override fun getContentCount(): Int {
        return data.size
    }


}
