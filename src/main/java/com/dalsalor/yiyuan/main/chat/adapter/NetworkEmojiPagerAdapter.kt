/*
 * Serves a fixed list of pre-created fragments as pages, keeping only the current page resumed,
 * and takes titles by index from title.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.chart.emoji.NetworkEmojiTabBean

class NetworkEmojiPagerAdapter(
    fm: FragmentManager,
    private val data: List<BTBaseFragment>,
    private val title: List<NetworkEmojiTabBean>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int{
        return data.size
    }

    override fun getItem(position: Int): Fragment {
        return data[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // When there are fewer titles than pages, the extra pages get a blank title instead of an
        // index error.
        return if (position < title.size) {
            title[position].tabName
        } else {
            ""
        }
    }
}
