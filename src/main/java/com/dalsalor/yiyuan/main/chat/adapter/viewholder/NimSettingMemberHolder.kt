/*
 * Binds a GroupNimUserInfo to an avatar and a name; the avatar URL comes from the nested
 * nimUserInfo and is passed as null when that object is missing.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.image.loader.ImageLoader2
import com.dalsalor.yiyuan.bean.chart.GroupNimUserInfo
import com.dalsalor.yiyuan.databinding.NimSettingMemberItemBinding

/**
 * 群聊设置圈主和管理员布局
 */
class NimSettingMemberHolder(var binding: NimSettingMemberItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(info: GroupNimUserInfo) {
        ImageLoader2.loadImage(binding.avatarView, info.nimUserInfo?.avatar)
        binding.nameText.text = info.showNickOrName
    }
}
