/*
 * Shows a grid of at most nine image URLs, sizing each cell to a third of the screen width after
 * margins, and reports taps by adapter position through clickCallBack. Each cell is an
 * ArticleImgViewHolder that wraps the item binding, and its width is recomputed on every bind.
 */
package com.dalsalor.yiyuan.main.community.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.base.BaseExpandFun
import com.dalsalor.yiyuan.base.click
import com.dalsalor.yiyuan.databinding.ItemCommunityArticleImgBinding
import com.dalsalor.yiyuan.utils.DensityUtils

/**
 * 图片适配器
 */
class ArticleImgAdapter(private val imgList: List<String?>, private val totalMargin: Int, val clickCallBack: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemCommunityArticleImgBinding.inflate(layoutInflater, parent, false)
        return ArticleImgViewHolder(binding)
    }

    /**
     * The click listener captures the position at bind time, and that position is what
     * clickCallBack receives.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ArticleImgViewHolder
        val context = holder.binding.root.context
        setImageSize(context, holder.binding.ivPic, totalMargin)
        holder.binding.setImageUrl(imgList[position])
        holder.binding.root.click {
            clickCallBack.invoke(position)
        }
    }

    override fun getItemCount(): Int {
        // The list is capped at nine, so URLs past the ninth are never bound or shown.
        return if (imgList.size > 9) 9 else imgList.size
    }

    /**
     * 设置图片显示尺寸
     */
    private fun setImageSize(context: Context, view: ImageView, totalMargin: Int) {
        // Four dp are taken off the margin before dividing. For example, on a 1080 px screen with
        // a 60 px margin at density 3, realMargin is 48 and the width is (1080 - 48) / 3 = 344 px,
        // using integer division.
        val realMargin = totalMargin - DensityUtils.dp2px(context, 4)
        val screenWidth = DensityUtils.screenWidth(context)
        //可用于显示图片的宽度
        val imgWidth = (screenWidth - realMargin) / 3
        BaseExpandFun.setViewWidth(view, imgWidth)
    }
}
