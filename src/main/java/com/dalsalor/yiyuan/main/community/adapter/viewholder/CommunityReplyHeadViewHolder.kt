/*
 * Binds the reply list header, whose sort control flips an expanded flag. bind hides the loading
 * view, stores the flag, and sets the sort icon to 180° when expanded or 0° when not. A click on
 * sortView flips the flag, rotates the icon, and then calls sortClick. Clicks within 800ms of the
 * last recorded click on that view are dropped, unless the view is Checkable.
 */
package com.dalsalor.yiyuan.main.community.adapter.viewholder

import android.view.View
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.databinding.ItemCommunityHeaderLayoutBinding

class CommunityReplyHeadViewHolder(val binding: ItemCommunityHeaderLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var expanded = false

    fun bind(expanded: Boolean, sortClick: () -> Unit) {
        binding.loadingView.visibility = View.GONE

        this.expanded = expanded

        binding.sortIcon.rotation = if (expanded) 180F else 0F

        val sortView = binding.sortView
        // 800ms 内的重复点击忽略
        sortView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The last click time is stored per view. For example, clicks at 1000 and then 1500
            // are 500ms apart, which is not over 800, so the second one is ignored.
            if (currentTimeMillis - getLastClickTime(sortView) > 800L || sortView is Checkable) {
                setLastClickTime(sortView, currentTimeMillis)
                toggleExpanded()
                sortClick()
            }
        }
    }

    private fun toggleExpanded() {
        expanded = !expanded
        // A zero duration makes the rotation to the new state immediate.
        binding.sortIcon.animate().rotation(if (expanded) 180F else 0F).setDuration(0).start()
    }
}
