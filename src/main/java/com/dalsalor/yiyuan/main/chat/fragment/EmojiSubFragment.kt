/*
 * Shows one page of emojis in a seven-column grid, built from the parcelable list stored under
 * "emoji_list" in the fragment arguments.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import android.os.Bundle
import com.dalsalor.yiyuan.bean.chart.EmojiBean
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.databinding.NimEmojiSubFragmentBinding
import com.dalsalor.yiyuan.main.chat.adapter.EmojiAdapter

class EmojiSubFragment : BTBaseFragment() {
    /**
     * lateinit, so it must not be read before onCreateView assigns it.
     */
    private lateinit var mBinding: NimEmojiSubFragmentBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mBinding = NimEmojiSubFragmentBinding.inflate(inflater, container, false)

        mBinding.emojiRecycler.layoutManager = GridLayoutManager(requireContext(), 7)
        // requireArguments throws if no arguments were set. If the "emoji_list" entry is missing,
        // the grid gets no adapter and stays empty.
        requireArguments().getParcelableArrayList<EmojiBean>("emoji_list")?.let {
            val emojiAdapter = EmojiAdapter(it)
            mBinding.emojiRecycler.adapter = emojiAdapter
            // item clicks are not handled here
            emojiAdapter.setOnItemClickListener { _, _, _ ->
            }

        }

        return mBinding.root
    }

    companion object
}
