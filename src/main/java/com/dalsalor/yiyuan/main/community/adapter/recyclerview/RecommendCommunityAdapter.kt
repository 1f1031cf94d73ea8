/*
 * Lists recommended communities. Each row shows a logo, a playing badge, the name, heat and post
 * counts, and a follow button. The adapter only renders: row taps and follow taps are passed to
 * the CommunityListener together with the bound bean. The follow state shown is read from the
 * bean, so the caller updates the bean and notifies the adapter to change it.
 */
package com.dalsalor.yiyuan.main.community.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.dalsalor.yiyuan.bean.RecommendCommunityBean
import com.dalsalor.yiyuan.databinding.ItemRecommendCommunityBinding
import com.dalsalor.yiyuan.utils.DensityUtils

class RecommendCommunityAdapter(
    private val items: List<RecommendCommunityBean>,
    private val listener: CommunityListener,
) : RecyclerView.Adapter<RecommendCommunityAdapter.Holder>() {

    class Holder(val binding: ItemRecommendCommunityBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Each callback receives the bean of the tapped row, and neither changes the list.
     */
    interface CommunityListener {
        fun onItemClick(bean: RecommendCommunityBean)

        fun onFollowClick(bean: RecommendCommunityBean)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = items[position]

        holder.binding.sivIcon.load(bean.communityLogo)
        holder.binding.sivPlaying.isVisible = bean.getInPlayingBoolean()
        holder.binding.titleText.text = bean.communityName
        holder.binding.hotNumText.text = "${bean.hotNum}热度"
        // The post count label is built from the bean's comment count.
        holder.binding.postNumText.text = "${bean.commentNum}帖子"
        holder.binding.followButton.isSelected = bean.isFocused()
        // Selection state and label come from the same check, so style and text always agree.
        holder.binding.followButton.text = if (bean.isFocused()) "已关注" else "关注"

        // Set on every bind so a recycled row reports the bean it now shows.
        holder.binding.root.setOnClickListener { listener.onItemClick(bean) }
        holder.binding.followButton.setOnClickListener { listener.onFollowClick(bean) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val holder = Holder(
            ItemRecommendCommunityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )
        val root = holder.binding.root
        val params = root.layoutParams as ViewGroup.MarginLayoutParams
        // Applied once per holder, giving every row an 8dp gap above it regardless of position.
        params.topMargin = DensityUtils.dp2px(8)
        root.layoutParams = params
        return holder
    }
}
