/*
 * Shows one community article as a single RecyclerView row. That row holds a ViewPager2 whose only
 * page is a CommunityDetailContentFragment built from articleId, showUserInfo and trackData. The
 * pager's FragmentStateAdapter is created against the given fragment, so the page fragment is
 * managed under that fragment's lifecycle.
 */
package com.dalsalor.yiyuan.main.community.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalsalor.yiyuan.databinding.ItemCommunityDetailBinding
import com.dalsalor.yiyuan.main.community.fragment.CommunityDetailContentFragment
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData

class CommunityDetailAdapter(private val articleId: String, private val fragment: Fragment, private val showUserInfo: Boolean, private val trackData: TrackData?) : RecyclerView.Adapter<CommunityDetailAdapter.Holder>() {
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Nothing is bound here because the pager and its page are set up once, in the holder's init
     * block.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val itemBinding = ItemCommunityDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return Holder(itemBinding)
    }

    inner class Holder(private val binding: ItemCommunityDetailBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            // Swipes are ignored, and the pager only ever has page 0.
            binding.viewPager.isUserInputEnabled = false
            val adapter = object : FragmentStateAdapter(fragment){
                override fun getItemCount() = 1
                override fun createFragment(position: Int): Fragment {
                    // A new content fragment is built whenever the pager asks for page 0, always
                    // from the same constructor values.
                    return CommunityDetailContentFragment.newInstance(articleId, showUserInfo, trackData)
                }

            }
            binding.viewPager.adapter = adapter
        }
    }

}
