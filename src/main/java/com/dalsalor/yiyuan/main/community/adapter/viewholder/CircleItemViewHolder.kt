package com.dalsalor.yiyuan.main.community.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.dalsalor.yiyuan.bean.community.CommunityCircleInfo
import com.dalsalor.yiyuan.databinding.ItemCommunityCircleBinding

/**
 * One circle in the circle list: logo, name, and its activity spot (icon and text) when it has one.
 * In the followed list a circle with new content shows the "new" mark.
 */
class CircleItemViewHolder(val binding: ItemCommunityCircleBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(info: CommunityCircleInfo, followType: Boolean) {
        binding.circleLogo.load(info.circleLogo)
        binding.circleNameText.text = info.circleName
        val icon = info.getActIcon()
        binding.actIcon.setImageDrawable(icon)
        binding.actIcon.visibility = if (icon != null) View.VISIBLE else View.GONE
        binding.actNameText.text = info.getActNameDes()
        binding.actGroup.visibility = if (info.getActNameDes().isNotEmpty()) View.VISIBLE else View.GONE
        binding.newText.visibility = if (followType && info.userSeeStatus == 1) View.VISIBLE else View.GONE
        binding.hotIcon.visibility = if (info.getHotNum() != "0") View.VISIBLE else View.GONE
    }
}
