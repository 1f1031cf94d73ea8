/*
 * Shows one media-grid image through Glide, tied to the given activity. Tapping the image opens
 * NimGroupBigImageActivity for the message passed to bind.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.NimMediaItemContentBinding
import com.dalsalor.yiyuan.main.chat.activity.NimGroupBigImageActivity
import com.bumptech.glide.Glide
import com.netease.nimlib.sdk.msg.model.IMMessage

class DateContentViewHolder(var binding: NimMediaItemContentBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(url: String?, message: IMMessage, context: Activity) {
        Glide.with(context).load(url).into(binding.primaryImage)
        binding.primaryImage.setOnClickListener {
            NimGroupBigImageActivity.start(context, message)
        }
    }
}
