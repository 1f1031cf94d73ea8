/*
 * Holds one date header row in the media list; bindDate sets its text.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.NimMediaItemDateBinding

class DateTitleViewHolder(var binding: NimMediaItemDateBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindDate(date: String) {
        binding.tvDate.text = date
    }
}
