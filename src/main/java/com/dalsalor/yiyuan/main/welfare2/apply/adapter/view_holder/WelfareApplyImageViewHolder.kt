/*
 * Shows one cell of the apply image grid and sets its look from the image's upload status. An add
 * placeholder, a loading icon or the uploaded URL is loaded through Glide with a centre crop and
 * 4dp rounded corners. Tapping the image or its delete button hands the bean to the callbacks
 * given by the owner.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.welfare2.WelfareApplyImageBean
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyImageBinding
import com.dalsalor.yiyuan.enums.WelfareApplyImageStatus
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.mixiyou.xunwang7.R

/**
 * 福利申请：申请内容中我的图片 ActionImage ViewHolder
 */
class WelfareApplyImageViewHolder(
    val binding: ItemWelfareApplyImageBinding,
    private val onImageClick: (WelfareApplyImageBean) -> Unit,
    private val onImageDelete: (WelfareApplyImageBean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {


    fun bind(data: WelfareApplyImageBean) {
        // Statuses not named here change nothing, so those views keep whatever the last bind set.
        when (data.status) {
            WelfareApplyImageStatus.ADD_PLACEHOLDER -> {
                loadImage(R.drawable.ic_welfare_apply_image_add)
                binding.ivImage.isEnabled = true
                // 隐藏删除按钮
                binding.ivDelete.visibility = View.GONE
            }
            // Waiting and uploading both disable the image view, so a tap on it does not reach
            // onImageClick until the upload succeeds. Only UPLOADING and UPLOAD_SUCCESS show the
            // delete button.
            WelfareApplyImageStatus.WAIT_UPLOAD -> {
                loadImage(R.drawable.ic_loading)
                binding.ivImage.isEnabled = false
                // 隐藏删除按钮
                binding.ivDelete.visibility = View.GONE
            }
            WelfareApplyImageStatus.UPLOADING -> {
                loadImage(R.drawable.ic_loading)
                binding.ivImage.isEnabled = false
                // 显示删除按钮
                binding.ivDelete.visibility = View.VISIBLE
            }
            WelfareApplyImageStatus.UPLOAD_SUCCESS -> {
                // Only the success state loads the remote URL. The other states load local
                // drawables.
                loadImage(data.url)
                binding.ivImage.isEnabled = true
                // 显示删除按钮
                binding.ivDelete.visibility = View.VISIBLE
            }

            else -> {}
        }

        // Listeners are set again on each bind so they capture the current bean, not one from an
        // earlier position.
        binding.ivImage.setOnClickListener {
            onImageClick(data)
        }

        binding.ivDelete.setOnClickListener {
            onImageDelete(data)
        }
    }

    /**
     * 加载图片
     */
    private fun loadImage(url: Any) {
        // Transforms are applied in list order: crop to the view's bounds first, then round the
        // corners of the cropped result.
        val transforms = listOf(
            CenterCrop(),
            RoundedCorners(DimensionUtils.dp(4)),
        )
        Glide.with(binding.ivImage)
            .load(url)
            .transform(*transforms.toTypedArray())
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.ivImage)
    }
}
