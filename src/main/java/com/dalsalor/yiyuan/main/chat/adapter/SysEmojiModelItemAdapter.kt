/*
 * Shows one cell per emoji in emojiList. Each cell gets the whole list, its position, the
 * commonEmoji flag and the listener, which may be null, and SysEmojiModelItemViewHolder.bindEmoji
 * works out what to draw. The list is kept as passed, so later changes to it appear only after a
 * notify call.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.OnEmojiDetailCallback
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiDetailBean
import com.dalsalor.yiyuan.databinding.EmojiSysModelItemBinding
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.SysEmojiModelItemViewHolder

class SysEmojiModelItemAdapter(
    private var commonEmoji: Boolean,
    private var emojiList: ArrayList<OnLineEmojiDetailBean>,
    private var addCommonEmojiListener: OnEmojiDetailCallback?
) : RecyclerView.Adapter<SysEmojiModelItemViewHolder>() {

    override fun getItemCount(): Int {
        return emojiList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SysEmojiModelItemViewHolder {
        return SysEmojiModelItemViewHolder(
            EmojiSysModelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: SysEmojiModelItemViewHolder, position: Int) {
        holder.bindEmoji(commonEmoji, emojiList, position, addCommonEmojiListener)
        // Applies the pending data binding changes at once, so a recycled cell is drawn with the
        // new emoji's values in this pass instead of a frame later.
        holder.mBinding.executePendingBindings()
    }
}
