/*
 * Binds one cell in a four-column grid of collected emoji. bind sizes the spacer views for the
 * cell's position, then shows either the add-emoji icon or the emoji image, then wires clicks. A
 * click goes through DebouncedClickListener to the callback's onDeleteCollect at most once per 800
 * ms. A long press passes the bean, the position and the root view to onClickCollect.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.callback.OnEmojiItemClickCallback
import com.dalsalor.yiyuan.base.BaseExpandFun
import com.dalsalor.yiyuan.bean.chart.emoji.CollectEmojiBean
import com.dalsalor.yiyuan.databinding.CollectionEmojiItemBinding
import com.dalsalor.yiyuan.utils.DensityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.mixiyou.xunwang7.R

class CollectionEmojiViewHolder(var mBinding: CollectionEmojiItemBinding) : RecyclerView.ViewHolder(mBinding.root) {

    private val columnCount = 4

    fun bind(pos: Int, bean: CollectEmojiBean, callback: OnEmojiItemClickCallback?) {
        layoutItemMargins(pos)
        if (isAddEmojiPlaceholder(bean)) {
            showAddEmojiIcon()
        } else {
            loadEmojiImage(bean)
        }
        bindClickListeners(pos, bean, callback)
    }

    private fun layoutItemMargins(pos: Int) {
        //左右边距
        val paddingLeft = 16
        // The gap between columns is the width left after four 70dp cells and 16dp on each side,
        // split over three gaps with integer division. At 1080 px wide and 3 px per dp, that is
        // (1080 - 840 - 96) / 3 = 48 px.
        var space = (DensityUtils.getScreenWidth(mBinding.root.context) -
                DensityUtils.dpToPx(70, mBinding.root.context) * columnCount -
                DensityUtils.dpToPx(paddingLeft, mBinding.root.context) * 2) / (columnCount - 1)

        // 最后一列无间距
        if (pos % columnCount == columnCount - 1) {
            space = 0
        }
        // Only the first row, positions 0 to 3, shows the top spacer. It is sized like the side
        // spacer, as the cell width plus the gap.
        if (pos < columnCount) {
            BaseExpandFun.setViewWidth(mBinding.collectionTopMargin, space + DensityUtils.dpToPx(70, mBinding.root.context))
            mBinding.collectionTopMargin.isVisible = true
        } else {
            mBinding.collectionTopMargin.isVisible = false
        }
        BaseExpandFun.setViewWidth(mBinding.collectionEmojiMargin, space + DensityUtils.dpToPx(70, mBinding.root.context))
    }

    private fun bindClickListeners(pos: Int, bean: CollectEmojiBean, callback: OnEmojiItemClickCallback?) {
        mBinding.root.setOnClickListener(DebouncedClickListener(mBinding.root, 800, callback, bean))
        mBinding.root.setOnLongClickListener {
            callback?.onClickCollect(bean, pos, mBinding.root)
            true
        }
    }

    private fun isAddEmojiPlaceholder(data: CollectEmojiBean): Boolean {
        // An entry counts as the add button only when its url is null or empty and its name is
        // addEmoji.
        return TextUtils.isEmpty(data.url) && "addEmoji" == data.name
    }

    private fun showAddEmojiIcon() {
        mBinding.ivCollectionEmoji.contentDescription = "添加表情"
        Glide.with(mBinding.root.context)
            .load(R.drawable.upload_emoji_empty_icon)
            .into(mBinding.ivCollectionEmoji)
    }

    private fun loadEmojiImage(data: CollectEmojiBean) {
        mBinding.ivCollectionEmoji.contentDescription = data.name
        Glide.with(mBinding.root.context)
            .asBitmap()
            .load(data.url)
            .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
            .into(object : BitmapImageViewTarget(mBinding.ivCollectionEmoji) {
                // Wraps the loaded bitmap in a BitmapDrawable. A null bitmap leaves the view's
                // current drawable in place.
                public override fun setResource(resource: Bitmap?) {
                    resource?.let {
                        mBinding.ivCollectionEmoji.setImageDrawable(BitmapDrawable(it))
                    }
                }
            })
    }
}
