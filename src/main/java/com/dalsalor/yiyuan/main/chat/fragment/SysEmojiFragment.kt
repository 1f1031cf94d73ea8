/*
 * Shows the system emoji list with a recently used section and passes picked emojis on to a
 * listener. initData fills the recent list from EmojiTagManager and asks a SysEmojiViewModel for
 * the emoji data. A new adapter is built each time that data arrives. A refreshCommonEmoji event
 * refills the recent list in place and tells the current adapter that the recent tab changed.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.OnEmojiDetailCallback
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiDetailBean
import com.dalsalor.yiyuan.bean.chart.emoji.SysEmojiBean
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyEvent
import com.dalsalor.yiyuan.databinding.EmojiSysListLayoutBinding
import com.dalsalor.yiyuan.help.EmojiTagManager
import com.dalsalor.yiyuan.main.chat.adapter.SysEmojiModelAdapter
import com.dalsalor.yiyuan.main.chat.model.EmojiSelectListener
import com.dalsalor.yiyuan.main.chat.viewmodel.SysEmojiViewModel

/**
 * 系統默認表情
 */
class SysEmojiFragment : BTBaseFragment(), OnEmojiDetailCallback {

    private var binding: EmojiSysListLayoutBinding? = null
    /**
     * Set by setEmojiClickListener. While it is null, picks are still recorded in EmojiTagManager
     * but are not forwarded.
     */
    private var emojiClickListener: EmojiSelectListener? = null
    private var adapter: SysEmojiModelAdapter? = null
    /**
     * Recent emojis. The same list instance is handed to each adapter, so it is only cleared and
     * refilled, never reassigned.
     */
    private val emojis = arrayListOf<OnLineEmojiDetailBean>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EmojiSysListLayoutBinding.inflate(inflater, container, false)
        initData()
        return binding!!.root
    }

    private fun initData() {
        val vm = SysEmojiViewModel()
        // Filled only when empty, so a list kept across view recreation is not filled twice.
        if (emojis.isEmpty()) emojis.addAll(EmojiTagManager.instance.recentEmojis)
        vm.emojiList.observe(viewLifecycleOwner, ::applyEmojiList)
        vm.getSysEmojiData()
        // Clearing and refilling in place keeps the list the adapter was built with in step with
        // EmojiTagManager.
        ClassifyEvent.instance.refreshCommonEmoji.observe(viewLifecycleOwner) {
            emojis.apply {
                clear()
                addAll(EmojiTagManager.instance.recentEmojis)
            }
            // adapter stays null until the first list arrives, so a refresh before that only
            // updates the list.
            adapter?.notifyRecentUsedTabChanged()
        }
    }

    private fun applyEmojiList(result: BaseDataListModel<SysEmojiBean>) {
        binding?.run {
            // Stored in the field so the refresh observer can notify the adapter currently in use.
            val a = SysEmojiModelAdapter(result.dataList, emojis).apply {
                adapter = this
            }
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = a
            // This fragment receives picks through onSuccess.
            a.setEmojiListener(this@SysEmojiFragment)
        }
    }

    override fun onSuccess(emojiBean: OnLineEmojiDetailBean, selected: Boolean) {
        // The pick is recorded first, then forwarded to the listener if one is set.
        EmojiTagManager.instance.selectEmoji(emojiBean)
        emojiClickListener?.onEmojiClick(emojiBean)
    }

    fun setEmojiClickListener(listener: EmojiSelectListener) {
        emojiClickListener = listener
    }

    companion object

}
