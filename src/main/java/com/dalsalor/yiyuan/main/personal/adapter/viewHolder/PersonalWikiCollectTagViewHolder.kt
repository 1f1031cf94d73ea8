/*
 * Holds one wiki tag row and writes the given tag name into its text view.
 */
package com.dalsalor.yiyuan.main.personal.adapter.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemPersonalWikiTagBinding

class PersonalWikiCollectTagViewHolder(var binding: ItemPersonalWikiTagBinding): RecyclerView.ViewHolder(binding.root) {

    fun setTagName(tagName: String) {
        binding.tagText.text = tagName
    }
}
