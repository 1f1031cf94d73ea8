/*
 * Lists a game's owner welfare and community entries in three layouts chosen from each bean's
 * activityType. Type 2 gets a content row, and type 4 with a community comment gets a comment row.
 * Anything else, including type 4 without a comment, falls back to a title row. Every holder also
 * receives the nullable game data given at construction.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.details.GameWelfareCommunityBean
import com.dalsalor.yiyuan.databinding.ItemGameCommunityContentBinding
import com.dalsalor.yiyuan.databinding.ItemGameWelfareContentBinding
import com.dalsalor.yiyuan.databinding.ItemGameWelfareTitleBinding
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameCommunityCommentViewHolder
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameOwnerContentViewHolder
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameOwnerTitleViewHolder

class GameOwnerWelfareAdapter(var data: List<GameWelfareCommunityBean>,val gameData: GameInfoResult.DataBean?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TITLE_VIEW_TYPE = 1
        private const val CONTENT_VIEW_TYPE = 2
        private const val COMMUNITY_COMMENT_VIEW_TYPE = 3
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // Title is the default, so activityType 1 or 3, or 4 with a null communityComment, all map
        // to 1.
        var viewType = TITLE_VIEW_TYPE
        if (data.size>0){
            when(data[position].activityType){
                2 -> viewType = CONTENT_VIEW_TYPE
                4 -> if (data[position].communityComment != null){
                    viewType = COMMUNITY_COMMENT_VIEW_TYPE
                }
            }
        }
        return viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       // The holder class, set in onCreateViewHolder from the view type, decides which bind method
       // runs.
       if (holder is GameOwnerContentViewHolder){
           holder.bindData(data[position],gameData)
       }else if (holder is GameCommunityCommentViewHolder){
           // The comment holder is told whether it is the last row: with 5 items only position 4
           // gets true.
           holder.bind(data[position],gameData,if (position == data.size - 1) true else false)
       }else if (holder is GameOwnerTitleViewHolder){
           holder.bindData(data[position],gameData)
       }
    }

    /**
     * Any view type other than 2 or 3 builds a title holder, matching the default in
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        when(viewType){
            CONTENT_VIEW_TYPE -> {
                val binding = ItemGameWelfareContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = GameOwnerContentViewHolder(binding)
            }
            COMMUNITY_COMMENT_VIEW_TYPE -> {
                val binding = ItemGameCommunityContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = GameCommunityCommentViewHolder(binding)
            }
            else ->{
                val binding = ItemGameWelfareTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = GameOwnerTitleViewHolder(binding)
            }
        }
        return holder
    }
}
