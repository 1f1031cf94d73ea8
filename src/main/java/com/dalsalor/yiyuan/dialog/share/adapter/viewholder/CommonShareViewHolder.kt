/*
 * Renders one cell of a share grid that can hold three kinds of data: community management
 * actions, share groups and plain share-option integers. bind picks a branch by runtime type. Each
 * branch sets the icon, label, text size and a click handler that passes the same object back
 * through onManage, so the receiver must check its type.
 */
package com.dalsalor.yiyuan.dialog.share.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.chart.share.CommunityManageBean
import com.dalsalor.yiyuan.bean.chart.share.ShareGroupInfo
import com.dalsalor.yiyuan.databinding.ItemCommonShareBinding
import com.dalsalor.yiyuan.dialog.share.adapter.CommonShareAdapter
import com.bumptech.glide.Glide
import com.mixiyou.xunwang7.R

/**
 * 分享item
 */
class CommonShareViewHolder(val binding: ItemCommonShareBinding, val onManage: (Any) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {

    fun getManageIcon(data: CommunityManageBean): Int {
        // Refers to CommonShareAdapter's companion, whose type constants select the icon. Unknown
        // types fall back to the hidden icon.
        val manageTypes = CommonShareAdapter
        return when (data.type) {
            manageTypes.TYPE_HIDE -> R.drawable.manager_hidden_icon
            manageTypes.TYPE_EDIT -> R.drawable.manager_edit_icon
            manageTypes.TYPE_DELETE -> R.drawable.manager_del_icon
            manageTypes.TYPE_MUTE -> R.drawable.manager_banned_icon
            manageTypes.TYPE_SAME_CIRCLE_MOVE -> R.drawable.manager_move_same_circle
            manageTypes.TYPE_CROSS_CIRCLE_MOVE -> R.drawable.manager_move_other_circle
            manageTypes.TYPE_LOCK_REPLY -> if (data.openIcon) R.drawable.manager_reply_icon else R.drawable.manager_lock_icon
            manageTypes.TYPE_SORT_UP -> R.drawable.manager_ascending_order_icon
            manageTypes.TYPE_SORT_DOWN -> R.drawable.manager_descend_order_icon
            else -> R.drawable.manager_hidden_icon
        }
    }

    fun bind(data: Any) {
        // Data of any other type leaves the views and click listener as the recycled holder last
        // had them.
        when (data) {
            is CommunityManageBean -> {
                bindCommunityManage(data)
            }

            is ShareGroupInfo -> {
                bindShareGroup(data)
            }

            is Int -> {
                bindShareOption(data)
            }

        }


    }

    fun bindShareGroup(info: ShareGroupInfo) {
        Glide.with(binding.iconView)
            .load(info.icon)
            .into(binding.iconView)
        binding.nameView.text = info.roomName
        // Each branch resets the text size in sp because a recycled holder may switch kinds.
        // Groups use 10 and the others use 12.
        binding.nameView.setTextSize(10f)
        binding.rootLayout.setOnClickListener {
            onManage(info)
        }
    }

    fun bindCommunityManage(bean: CommunityManageBean) {
        // Management icons are resource ids from getManageIcon, loaded through Glide rather than
        // set directly.
        Glide.with(binding.iconView)
            .load(getManageIcon(bean))
            .into(binding.iconView)
        binding.nameView.text = bean.name
        binding.nameView.setTextSize(12f)
        binding.rootLayout.setOnClickListener {
            onManage(bean)
        }
    }

    fun bindShareOption(option: Int) {
        // Only 0, 1, 4 and 5 map to their own label and icon. Any other integer, such as 2, shows
        // the copy-link entry.
        val info = when (option) {
            0 -> Pair("微信群", R.drawable.ic_game_detail_share_wechat)
            1 -> Pair("微信朋友圈", R.drawable.ic_game_detail_share_circle)
            4 -> Pair("QQ好友", R.drawable.ic_game_detail_share_qq_friend)
            5 -> Pair("QQ空间", R.drawable.ic_game_detail_share_qq_zone)
            else -> Pair("复制链接", R.drawable.ic_game_detail_share_copylink)
        }
        binding.iconView.setImageResource(info.second)
        binding.nameView.text = info.first
        binding.nameView.setTextSize(12f)
        binding.rootLayout.setOnClickListener {
            onManage(option)
        }
    }
}
