/*
 * RecyclerView holder exposing the cloud-devices indicator item binding; it adds no binding logic.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.databinding.ItemCloudDevicesIndicatorBinding

class CloudDevicesIndicatorViewHolder(
    val binding: ItemCloudDevicesIndicatorBinding
) : RecyclerView.ViewHolder(binding.root)
