/*
 * Pages through followed members and shows each with an avatar, nickname, signature, identity tags
 * and a checkbox. The check state is stored on each item's isCheck field, and every change to it
 * is reported through onCheckedChange.
 */
package com.dalsalor.yiyuan.main.community.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.dalsalor.yiyuan.bean.MembersFansBean
import com.dalsalor.yiyuan.databinding.ItemMyFollowingMemberBinding

class MyFollowingMemberAdapter(
    private val onCheckedChange: (Boolean, MembersFansBean?) -> Unit
) : PagingDataAdapter<MembersFansBean, MyFollowingMemberAdapter.Holder>(COMPARATOR) {
    companion object {
        /**
         * Both checks always return false, so DiffUtil treats every item in a new page as new and
         * rebinds every row instead of keeping any.
         */
        val COMPARATOR = object : DiffUtil.ItemCallback<MembersFansBean>() {
            override fun areItemsTheSame(
                oldItem: MembersFansBean,
                newItem: MembersFansBean
            ): Boolean {
                return false
            }

            override fun areContentsTheSame(
                oldItem: MembersFansBean,
                newItem: MembersFansBean
            ): Boolean {
                return false
            }
        }
    }

    class Holder(val binding: ItemMyFollowingMemberBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        /**
         * The previous listener is cleared and isChecked is restored before the new listener is
         * attached, so restoring a recycled holder's state does not call onCheckedChange.
         */
        holder.binding.checkbox.setOnCheckedChangeListener(null)
        /**
         * A null item, which is a placeholder, shows as unchecked.
         */
        holder.binding.checkbox.isChecked = item?.isCheck ?: false
        holder.binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChange(isChecked, item)
            // The choice is written back to the item so that a later rebind restores it. The
            // callback runs before this write, so while it runs item.isCheck still holds the old
            // value, and item is null for a placeholder.
            item?.isCheck = isChecked
        }
        holder.binding.ivUserIcon.load(item?.headImg)
        holder.binding.nickname.text = item?.nickname
        /**
         * Both a null and an empty signature fall back to the fixed placeholder text.
         */
        holder.binding.membersDesc.text = item?.membersDesc?.takeIf { it.isNotEmpty() } ?: "暂无个性签名"
        /**
         * A null tag list is replaced with an empty one, so the row's old tags are cleared.
         */
        holder.binding.titleList.setData(item?.memberIdentityList ?: arrayListOf())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            ItemMyFollowingMemberBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
