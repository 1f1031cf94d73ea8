/*
 * Shows at most two tag names from the given list, one per row. Each row is inflated from the wiki
 * tag layout, and its view holder receives the tag string.
 */
package com.dalsalor.yiyuan.main.personal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemPersonalWikiTagBinding
import com.dalsalor.yiyuan.main.personal.adapter.viewHolder.PersonalWikiCollectTagViewHolder

class PersonalWikiCollectTagAdapter(tagList: ArrayList<String>) : RecyclerView.Adapter<PersonalWikiCollectTagViewHolder>() {

    private var tagList = tagList

    override fun getItemCount(): Int {
        // Caps the count at two, so 5 tags show only the first 2, while 1 tag shows 1 and an empty
        // list shows none.
        if (tagList.size > 2) {
            return 2
        }
        return tagList.size
    }

    override fun onBindViewHolder(holder: PersonalWikiCollectTagViewHolder, position: Int) {
        // Because the count is capped at the list size, the position is always a valid index into
        // tagList.
        holder.setTagName(tagList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonalWikiCollectTagViewHolder {
        return PersonalWikiCollectTagViewHolder(
            ItemPersonalWikiTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

}
