/*
 * Holds an ItemMemberTitleBinding so the adapter can reach the row's bound views.
 */
package com.dalsalor.yiyuan.dialog.label.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemMemberTitleBinding

class MemberTitleCardViewHolder(val binding: ItemMemberTitleBinding) : RecyclerView.ViewHolder(binding.root)
