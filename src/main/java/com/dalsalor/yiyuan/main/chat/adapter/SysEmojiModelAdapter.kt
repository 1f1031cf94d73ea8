/*
 * Shows one page per SysEmojiBean tab, and each page is filled by SysEmojiModelViewHolder with the
 * span count, the available width, the shared commonEmojiList and the listener. The listener is
 * read at bind time, so setEmojiListener must be called before pages bind for them to receive it.
 * notifyRecentUsedTabChanged rebinds only the tab flagged as recently used instead of every page.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.OnEmojiDetailCallback
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiDetailBean
import com.dalsalor.yiyuan.bean.chart.emoji.SysEmojiBean
import com.dalsalor.yiyuan.databinding.EmojiSysModelListLayoutBinding
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.SysEmojiModelViewHolder

class SysEmojiModelAdapter(
    var dataList: List<SysEmojiBean>,
    var commonEmojiList: ArrayList<OnLineEmojiDetailBean>,
    val spanCount: Int = 7,
    val availableWidth: Int = 0
) : RecyclerView.Adapter<SysEmojiModelViewHolder>() {

    private var emojiListener: OnEmojiDetailCallback? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setEmojiListener(emojiListener: OnEmojiDetailCallback) {
        this.emojiListener = emojiListener
    }
    
    /**
     * 查找"最近使用"标签的索引
     * @return 返回"最近使用"标签的索引，如果未找到返回 -1
     */
    fun findRecentUsedTabIndex(): Int {
        // A linear scan in which the first tab with isRecentUsedTab equal to 1 wins, so if several
        // tabs carry the flag only the first is ever refreshed.
        for (i in dataList.indices) {
            if (dataList[i].isRecentUsedTab == 1) {
                return i
            }
        }
        return -1
    }
    
    /**
     * 通知"最近使用"标签内容已更新
     * 只刷新"最近使用"标签
     */
    fun notifyRecentUsedTabChanged() {
        try {
            val index = findRecentUsedTabIndex()
            // The index is -1 when no tab has the flag, and then nothing is notified.
            if (index >= 0 && index < dataList.size) {
                notifyItemChanged(index)
            }
        } catch (e: Exception) {
            // Any exception from the lookup or the notify call is printed and swallowed, so a
            // failed refresh leaves the page as it was without crashing.
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SysEmojiModelViewHolder {
        return SysEmojiModelViewHolder(
            EmojiSysModelListLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: SysEmojiModelViewHolder, position: Int) {
        holder.bindTab(
            spanCount,
            availableWidth,
            dataList[position],
            commonEmojiList,
            emojiListener
        )
    }
}
