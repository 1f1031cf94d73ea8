/*
 * Holds an empty slot's binding; EditTopCommunityAdapter creates it but never binds data to it.
 */
package com.dalsalor.yiyuan.dialog.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemEditTopPlaceholderBinding

class EditTopPlaceHolderViewHolder(private val binding: ItemEditTopPlaceholderBinding) : RecyclerView.ViewHolder(binding.root)
