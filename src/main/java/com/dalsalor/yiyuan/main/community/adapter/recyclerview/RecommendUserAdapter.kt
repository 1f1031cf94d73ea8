/*
 * Lists recommended users with avatar, frame, nickname, medal strip, identity titles, fan count,
 * signature and a follow button. Each bind rebuilds the nested medal list with a fresh
 * MedalAdapter whose click handler ignores taps. As a result, only row taps and follow taps reach
 * the UserListener, along with the bound bean. Follow state is read from the bean, so the caller
 * changes the bean and refreshes the adapter.
 */
package com.dalsalor.yiyuan.main.community.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.dalsalor.yiyuan.bean.RecommendUserBean
import com.dalsalor.yiyuan.databinding.ItemRecommendUserBinding
import com.dalsalor.yiyuan.main.community.adapter.MedalAdapter
import com.dalsalor.yiyuan.utils.DensityUtils

class RecommendUserAdapter(
    private val items: List<RecommendUserBean>,
    private val listener: UserListener,
) : RecyclerView.Adapter<RecommendUserAdapter.Holder>() {

    interface UserListener {
        fun onItemClick(bean: RecommendUserBean)

        fun onFollowClick(bean: RecommendUserBean)
    }

    class Holder(val binding: ItemRecommendUserBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = items[position]
        val context = holder.binding.root.context
        val medalList = bean.userMedalDetailList

        holder.binding.sivIcon.load(bean.headImg)
        holder.binding.ivFrame.load(bean.frameImg)
        holder.binding.tvTitle.text = bean.nickName

        // Gone rather than invisible, so a user without medals leaves no empty space.
        holder.binding.rvMedal.isGone = medalList.isEmpty()
        // Replaces the layout manager set at creation with a new horizontal one on every bind.
        holder.binding.rvMedal.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Each bind attaches a new MedalAdapter over this user's medals, so a recycled row never
        // keeps another user's medals.
        holder.binding.rvMedal.adapter = MedalAdapter(medalList, DensityUtils.dp2px(18), MedalClickHandler())

        holder.binding.rvPersonalTitle.setData(bean.memberIdentityList)

        holder.binding.tvFansNum.text = "${bean.fansCount}粉丝"
        // A null signature shows as empty text.
        holder.binding.tvSign.text = bean.membersDesc ?: ""
        // ivSplit is hidden for a null or empty signature, while tvSign stays visible with empty
        // text.
        holder.binding.ivSplit.isGone = bean.membersDesc.isNullOrEmpty()

        holder.binding.btnFollow.isSelected = bean.isFocused()
        holder.binding.btnFollow.text = if (bean.isFocused()) "已关注" else "关注"

        // Set on every bind so a recycled row reports the bean it now shows.
        holder.binding.root.setOnClickListener { listener.onItemClick(bean) }
        holder.binding.btnFollow.setOnClickListener { listener.onFollowClick(bean) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val holder = Holder(
            ItemRecommendUserBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )
        holder.binding.rvMedal.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
        val root = holder.binding.root
        val params = root.layoutParams as ViewGroup.MarginLayoutParams
        // Gives every row an 8dp gap above it, set once per holder.
        params.topMargin = DensityUtils.dp2px(8)
        root.layoutParams = params
        return holder
    }
}
