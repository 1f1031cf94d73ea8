/*
 * Shows the pictures attached to a reply and opens the image reader on tap. With a single picture,
 * onBindViewHolder asks Glide for it at its original size and sizes the item from the picture's
 * shape; with several, each item gets the fixed defItemHeight and the image is set through
 * setImage. Every item gets a ReplyPicClickListener that, outside an 800 ms repeat window,
 * launches ImageReaderActivity with the tapped position, the whole picList and sourceType.
 */
package com.dalsalor.yiyuan.main.community.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.base.BaseExpandFun.setViewHeight
import com.dalsalor.yiyuan.base.BaseExpandFun.setViewWidth
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.image.ImageSourceType
import com.dalsalor.yiyuan.databinding.ItemCommunityReplyPicLayoutBinding
import com.dalsalor.yiyuan.main.game.activity.ImageReaderActivity
import com.dalsalor.yiyuan.utils.AppLogUtil
import com.dalsalor.yiyuan.utils.ImageShapeUtils
import com.dalsalor.yiyuan.utils.ImageTypeEnum
import com.dalsalor.yiyuan.utils.extension.DimensionUtils.dp
import com.dalsalor.yiyuan.utils.extension.setImage

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

import com.mixiyou.xunwang7.R

class CommunityReplyPicAdapter(private val picList: List<String>, private val defItemHeight: Int, private val sourceType: ImageSourceType?): RecyclerView.Adapter<CommunityReplyPicAdapter.CommunityReplyPicViewHolder>() {

    override fun getItemCount(): Int {
        return picList.size
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityReplyPicViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return CommunityReplyPicViewHolder(defItemHeight, ItemCommunityReplyPicLayoutBinding.inflate(layoutInflater, parent, false))

    }

    override fun onBindViewHolder(holder: CommunityReplyPicViewHolder, position: Int) {

        // A single picture takes the sizing path and loads picList[0], the only index possible
        // here.
        if (picList.size == 1) {
             holder.loadImage(picList[0])
        } else {
            holder.bindImage(picList[position])
        }
        holder.itemView.setOnClickListener(ReplyPicClickListener(holder.itemView, 800L, holder, position, this))
    }


    class CommunityReplyPicViewHolder(private val defItemHeight: Int, private val binding: ItemCommunityReplyPicLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindImage(image: String) {
            // Items in a multi-picture list share one height, defItemHeight; the width is left to
            // the layout.
            binding.root.setViewHeight(defItemHeight)
            binding.ivImage.setImage(image)

        }

        fun loadImage(image: String){
            // 单独加载图片
            Glide.with(binding.ivImage)
                .load(image)
                .override(Target.SIZE_ORIGINAL)
                .placeholder(R.drawable.ic_loading_placeholder)
                .error(R.drawable.ic_loading_placeholder)
                .into(object : CustomViewTarget<ImageView, Drawable>(binding.ivImage) {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: com.bumptech.glide.request.transition.Transition<in Drawable>?
                    ) {
                        // The cap for the longer side is 196.dp when defItemHeight equals 62.dp
                        // and 148.dp otherwise; the square size below follows the same switch.
                        val maxVerticalHeight = if (defItemHeight == 62.dp) 196.dp else 148.dp
                        // 根据图片设置View大小
                        val imageWidth = resource.intrinsicWidth.toFloat()
                        val imageHeight = resource.intrinsicHeight.toFloat()

                        val imgTypeEnum = ImageShapeUtils.classifyImageType(resource.intrinsicWidth, resource.intrinsicHeight)

                        when (imgTypeEnum) {
                            ImageTypeEnum.Horizontal -> {
                                // A wide image takes the cap as its width and keeps its ratio:
                                // 400x200 has a ratio of 2, so with a 196.dp cap the height is
                                // 98.dp.
                                val viewHeight = (maxVerticalHeight / (imageWidth / imageHeight)).toInt()
                                AppLogUtil.logError("replay", "comment: $defItemHeight $maxVerticalHeight")
                                binding.root.setViewWidth(maxVerticalHeight)
                                binding.root.setViewHeight(viewHeight)
                            }

                            ImageTypeEnum.Square -> {
                                // Square images ignore the intrinsic size and get a fixed side of
                                // 140.dp or 105.dp.
                                val theWidth = if (defItemHeight == 62.dp) 140.dp else 105.dp
                                binding.root.setViewWidth(theWidth)
                                binding.root.setViewHeight(theWidth)
                            }

                            ImageTypeEnum.Vertical -> {
                                // A tall image takes the cap as its height and its width shrinks
                                // by the same factor: 200x400 with a 148.dp cap gives a width of
                                // 74.dp.
                                val viewWidth = (maxVerticalHeight / imageHeight * imageWidth).toInt()
                                binding.root.setViewWidth(viewWidth)
                                binding.root.setViewHeight(maxVerticalHeight)
                            }
                        }

                        // This custom target replaces Glide's default view target, so the drawable
                        // has to be set here by hand, as do the error and cleared states below.
                        view.setImageDrawable(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        view.setImageDrawable(errorDrawable)
                    }

                    override fun onResourceCleared(placeholder: Drawable?) {
                        // Removing the drawable keeps a recycled view from showing a picture Glide
                        // has released.
                        view.setImageDrawable(null)
                    }

                })
        }
    }

    class ReplyPicClickListener(
        private val view: View,
        private val intervalMillis: Long,
        private val holder: CommunityReplyPicViewHolder,
        private val position: Int,
        private val adapter: CommunityReplyPicAdapter
    ) :
        View.OnClickListener {
        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            // A tap counts when more than intervalMillis have passed since the view's stored click
            // time, or whenever the view is Checkable.
            if (currentTimeMillis - view.getLastClickTime() > intervalMillis || view is Checkable) {
                view.setLastClickTime(currentTimeMillis)
                // The reader receives the full picList and the position captured at bind time, not
                // just the tapped address.
                ImageReaderActivity.launchImagerReader(holder.itemView.context, position, adapter.picList, adapter.sourceType)
            }
        }
    }

}
