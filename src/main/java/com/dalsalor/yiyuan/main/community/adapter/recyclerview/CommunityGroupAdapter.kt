/*
 * Shows a grouped list where each item in items is either a SearchCommunityGroupTitleBean heading
 * or a SearchCommunityBean row. getItemViewType maps the bean class to type 1 or 2, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder then casts the item back
 * according to the holder class. Tapping a community row passes its bean to onContentItemClick.
 */
package com.dalsalor.yiyuan.main.community.adapter.recyclerview

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.dalsalor.yiyuan.bean.SearchCommunityBean
import com.dalsalor.yiyuan.bean.SearchCommunityGroupTitleBean
import com.dalsalor.yiyuan.databinding.ItemCommunityGroupMemberBinding
import com.dalsalor.yiyuan.databinding.ItemCommunityGroupTitleBinding

class CommunityGroupAdapter(val items: List<Parcelable>,
                            private val onContentItemClick: (SearchCommunityBean) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    class TitleHolder(val binding: ItemCommunityGroupTitleBinding): RecyclerView.ViewHolder(binding.root)

    class MemberHolder(val binding: ItemCommunityGroupMemberBinding): RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int {
        /**
         * Any other Parcelable gets the default type from super, which onCreateViewHolder does not
         * accept and answers with an exception.
         */
        return when(items[position]) {
            is SearchCommunityGroupTitleBean -> 1
            is SearchCommunityBean -> 2
            else -> super.getItemViewType(position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because the holder class was chosen from the same item's view type.
        if(holder is TitleHolder) {
            val item = items[position] as SearchCommunityGroupTitleBean
            // Heading text is the group index followed by the member count in parentheses.
            holder.binding.titleText.text = "${item.index}(${item.count}\u4EBA)"
        } else if(holder is MemberHolder) {
            val item = items[position] as SearchCommunityBean
            holder.binding.apply {
                // Coil loads communityLogo into the image view. The click listener is set on each
                // bind so it captures the current item.
                iv.load(item.communityLogo)
                nameText.text = item.communityName
                hotText.text = "${item.hotNum}\u70ED\u5EA6"
                root.setOnClickListener { onContentItemClick.invoke(item) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType) {
            1 -> {
                val binding = ItemCommunityGroupTitleBinding.inflate(inflater, parent, false)
                TitleHolder(binding)
            }
            2 -> {
                val binding = ItemCommunityGroupMemberBinding.inflate(inflater, parent, false)
                MemberHolder(binding)
            }
            else -> throw Exception("you should specify a type")
        }
    }
}
