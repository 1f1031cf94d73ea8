/*
 * Shows the picked images in a list, one row per WelfareApplyImageBean, diffed with
 * CommonDiffCallback. Each row holder gets the click and delete lambdas, so it reports user
 * actions back to the owner, which updates the list.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.dalsalor.yiyuan.bean.welfare2.WelfareApplyImageBean
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyImageBinding
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.WelfareApplyImageViewHolder
import com.dalsalor.yiyuan.utils.adapter.CommonDiffCallback

/**
 * 申请福利图片Adapter
 */
class WelfareApplyImageAdapter(
    private val onImageClick: (WelfareApplyImageBean) -> Unit,
    private val onImageDelete: (WelfareApplyImageBean) -> Unit
) : ListAdapter<WelfareApplyImageBean, WelfareApplyImageViewHolder>(CommonDiffCallback()) {

    override fun onBindViewHolder(holder: WelfareApplyImageViewHolder, position: Int) {
        // Only one row kind exists, so binding simply fetches the bean at this position.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WelfareApplyImageViewHolder {
        val binding = ItemWelfareApplyImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // With a single view type, every holder is built the same way with both callbacks.
        return WelfareApplyImageViewHolder(binding, onImageClick, onImageDelete)
    }
}
