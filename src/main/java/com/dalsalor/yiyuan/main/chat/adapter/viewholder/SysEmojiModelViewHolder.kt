/*
 * Binds one tab section of the emoji panel: a title above a grid of emojis. The recent-used tab
 * takes its emojis from the shared commonEmojiList rather than from the tab bean, and the whole
 * section is hidden when that list is empty. Other tabs show their own emoji list. Each bind
 * builds a new SysEmojiModelItemAdapter and GridLayoutManager with the given column count.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.OnEmojiDetailCallback
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiDetailBean
import com.dalsalor.yiyuan.bean.chart.emoji.SysEmojiBean
import com.dalsalor.yiyuan.databinding.EmojiSysModelListLayoutBinding
import com.dalsalor.yiyuan.main.chat.adapter.SysEmojiModelItemAdapter
import com.dalsalor.yiyuan.main.welfare.view.SysEmojiDecoration

class SysEmojiModelViewHolder(mBinding: EmojiSysModelListLayoutBinding) :
    RecyclerView.ViewHolder(mBinding.root) {

    private var binding = mBinding

    /**
     * 绑定表情栏目名称、表情分区
     *
     */
    fun bindTab(column: Int, screenWidth: Int, bean: SysEmojiBean, commonEmojiList: ArrayList<OnLineEmojiDetailBean>, callback: OnEmojiDetailCallback?) {
        // An isRecentUsedTab value of 1 marks the recent tab; with no recent emojis yet, both
        // title and grid are set to GONE so the section takes no space.
        if (bean.isRecentUsedTab == 1 && commonEmojiList.isEmpty()) {
            setContentVisibility(View.GONE)
        } else {
            setContentVisibility(View.VISIBLE)
            binding.tvEmojiTypeName.text = bean.emojiCommonTabName
            if (bean.isRecentUsedTab == 1) {
                setupAdapter(column, screenWidth, true, commonEmojiList, callback)
            } else {
                setupAdapter(column, screenWidth, false, bean.emojiCommonOfTabList, callback)
            }
        }
    }

    private fun setupAdapter(column: Int, screenWidth: Int, isCommom: Boolean, list: ArrayList<OnLineEmojiDetailBean>, callback: OnEmojiDetailCallback?) {
        val adapter = SysEmojiModelItemAdapter(isCommom, list, callback)
        val layoutManager = GridLayoutManager(binding.root.context, column)
        binding.rvFunEmoji.layoutManager = layoutManager
        binding.rvFunEmoji.adapter = adapter
        // Guarded by the decoration count so rebinding a recycled holder does not stack spacing
        // decorations; the first column count and screen width therefore stay in effect on later
        // binds.
        if (binding.rvFunEmoji.itemDecorationCount == 0) {
            binding.rvFunEmoji.addItemDecoration(SysEmojiDecoration(binding.root.context, column, 27, screenWidth))
        }
    }

    /**
     * Title and grid are always switched together so a title never shows without its grid.
     */
    private fun setContentVisibility(visibility: Int) {
        with(binding) {
            tvEmojiTypeName.visibility = visibility
            rvFunEmoji.visibility = visibility
        }
    }
}
