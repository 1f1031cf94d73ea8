/*
 * Feeds a RecyclerView with comment images from a list of picture strings, passing each holder its
 * position, the full list and the total width for it to lay itself out.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.databinding.LayoutGameInfoCommentImgItemBinding
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameInfoCommentImgViewHolder

import java.util.ArrayList

class GameInfoCommentImgAdapter(var picList: ArrayList<String>,var totalWidth: Int,var limitCount:Boolean = true): RecyclerView.Adapter<GameInfoCommentImgViewHolder>() {

    override fun getItemCount(): Int {
        // With limitCount true at most three show: 5 pictures give 3, 2 give 2; with it false all
        // 5 show.
        return if (picList.size>3&&limitCount) 3 else picList.size
    }

    override fun onBindViewHolder(holder: GameInfoCommentImgViewHolder, position: Int) {
        holder.bind(position,picList,totalWidth)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameInfoCommentImgViewHolder {
        val binding = LayoutGameInfoCommentImgItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GameInfoCommentImgViewHolder(binding)
    }
}
