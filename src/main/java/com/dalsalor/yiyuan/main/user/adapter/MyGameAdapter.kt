/*
 * Lists games and roles mixed in one list. getContentViewType maps each data entry to view type 0
 * for MyGameResult and 1 for anything else, createContentViewHolder builds the matching holder,
 * and bindContentViewHolder casts the entry at that position back to the holder's item type.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.game.MyGameResult
import com.dalsalor.yiyuan.bean.game.MyGameRoleResult
import com.dalsalor.yiyuan.databinding.ItemMyGameInfoBinding
import com.dalsalor.yiyuan.databinding.ItemMyGameRoleBinding
import com.dalsalor.yiyuan.main.category.adapter.LoadAdapter
import com.dalsalor.yiyuan.main.user.adapter.viewholder.GameViewHolder
import com.dalsalor.yiyuan.main.user.adapter.viewholder.RoleViewHolder

class MyGameAdapter(
    private var activity: Activity,
    var data: List<Any?>
) : LoadAdapter<RecyclerView.ViewHolder>() {

    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This relies on the view type and the data at the same position agreeing; any entry that
        // is not a MyGameResult must be a MyGameRoleResult, or the cast fails.
        when (holder) {
            is GameViewHolder -> {
                val item = data[position] as MyGameResult
                holder.bind(item)
                // Applies the data binding now instead of on the next frame, so the row shows the
                // new item when it is laid out.
                holder.binding.executePendingBindings()
            }
            is RoleViewHolder -> {
                val item = data[position] as MyGameRoleResult
                holder.bind(item)
            }
        }
    }

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            // Only the game holder receives the Activity.
            GameViewHolder(activity, ItemMyGameInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            RoleViewHolder(ItemMyGameRoleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun getContentCount(): Int {
        return data.size
    }

    override fun getContentViewType(position: Int): Int {
        return when (data[position]) {
            is MyGameResult -> 0
            else -> 1
        }
    }

    companion object
}
