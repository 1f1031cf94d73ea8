/*
 * Shows one thumbnail in a comment's image grid. It loads the URL at the given position, sizes the
 * image to a third of the available width and, on click, opens the image reader on the full list
 * at that position.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.databinding.LayoutGameInfoCommentImgItemBinding
import com.dalsalor.yiyuan.main.game.activity.ImageReaderActivity
import com.dalsalor.yiyuan.utils.DensityUtils
import com.bumptech.glide.Glide

class GameInfoCommentImgViewHolder(var binding: LayoutGameInfoCommentImgItemBinding) : RecyclerView.ViewHolder(binding.root) {

    private fun onImageClick(
        holder: GameInfoCommentImgViewHolder,
        position: Int,
        urlList: ArrayList<String>,
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        holder.binding.root.context.let { context ->
            ImageReaderActivity.launch(context, position, urlList)
        }
    }

    fun bind(position: Int, urlList: ArrayList<String>, width: Int) {

        Glide.with(binding.root.context).load(urlList[position]).into(binding.image)

        // Three cells across after 8dp of gaps. For example, width 996px with 8dp as 24px gives
        // (996-24)/3 = 324px, and integer division drops any remainder.
        val itemWidth = (width - DensityUtils.dp2px(binding.root.context, 8)) / 3



        binding.image.layoutParams.width = itemWidth

        binding.root.setOnClickListener { view ->
            onImageClick(this, position, urlList, view)
        }
    }
}
