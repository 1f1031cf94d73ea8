/*
 * Binds one collected wiki entry in a list row. Data binding fills the bean's fields, its tags go
 * into a nested horizontal list, and the divider is hidden on the last row. A click on the row
 * opens the entry's site URL in WikiWebActivity. It then reports the click together with the
 * identity string of the hosting PersonalCenterActivity.
 */
package com.dalsalor.yiyuan.main.personal.adapter.viewHolder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.WikiBaseLogic
import com.dalsalor.yiyuan.bean.personal.PersonalWikiCollectBean
import com.dalsalor.yiyuan.databinding.ItemPersonalWikiCollectLayoutBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.home.view.MarginDecoration
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.dalsalor.yiyuan.main.personal.adapter.PersonalWikiCollectTagAdapter
import com.dalsalor.yiyuan.main.web.WikiWebActivity
import com.dalsalor.yiyuan.utils.DensityUtils


class PersonalWikiCollectViewHolder(var binding: ItemPersonalWikiCollectLayoutBinding): RecyclerView.ViewHolder(binding.root) {

    /**
     * Creates a fresh track with two empty values for each click.
     */
    private fun buildTrackData(): TrackData {
        return TrackData.FACTORY.createTrack("", "")
    }

    fun bindWiki(wikiCollectBean: PersonalWikiCollectBean, isLastItem: Boolean) {
        binding.setPersonalWikiCollect(wikiCollectBean)
        binding.titleText.paint.isFakeBoldText = true
        // An empty tagName hides the tag list. Otherwise a new adapter and layout manager are set
        // on every bind, replacing those left from the row's previous bean.
        if (wikiCollectBean.tagName.isNotEmpty()) {
            binding.tagList.visibility = View.VISIBLE
            val adapter = PersonalWikiCollectTagAdapter(wikiCollectBean.tagName)
            binding.tagList.layoutManager = LinearLayoutManager(
                binding.root.context,
                RecyclerView.HORIZONTAL,
                false
            )
            binding.tagList.adapter = adapter
            // A recycled holder keeps the decoration it was given, so it is added only once.
            if (binding.tagList.itemDecorationCount == 0) binding.tagList.addItemDecoration(
                MarginDecoration(
                    0, 0,
                    DensityUtils.dp2px(binding.root.context, 16),
                    0
                )
            )
        } else {
            binding.tagList.visibility = View.GONE
        }
        if (isLastItem) {
            binding.divider.visibility = View.GONE
        } else {
            binding.divider.visibility = View.VISIBLE
        }
        // The listener is replaced on each bind, so a recycled row opens its current bean.
        binding.rootLayout.setOnClickListener { onWikiItemClicked(wikiCollectBean) }
    }

    /**
     * The extra string is assembled by concatenation; for example, id 12 and title Foo give
     * {'contentcard_id':'12','contentcard_name':'Foo'}.
     */
    private fun onWikiItemClicked(wikiCollectBean: PersonalWikiCollectBean) {
        WikiWebActivity.jump(
            binding.root.context,
            false,
            wikiCollectBean.siteUrl,
            WikiBaseLogic.TYPE_LIST,
            "{'contentcard_id':'" + wikiCollectBean.id + "','contentcard_name':'" + wikiCollectBean.title + "'}",
            buildTrackData(),
        )
        // The id is passed twice, after an empty first argument, followed by the site URL and the
        // identity string.
        GGSMD.reportCollectEnterCardClick(
            "",
            wikiCollectBean.id.toString(),
            wikiCollectBean.id.toString(),
            wikiCollectBean.siteUrl,
            getSelfIdentity(),
        )
    }

    /**
     * Returns an empty string when the holder's context is not a PersonalCenterActivity.
     */
    private fun getSelfIdentity():String{
        val selfString = ((binding.root.context) as? PersonalCenterActivity)?.selfString() ?: ""
        return selfString
    }


}
