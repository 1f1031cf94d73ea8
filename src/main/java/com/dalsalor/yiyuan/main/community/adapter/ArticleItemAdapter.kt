/*
 * Feeds a mixed community list into a RecyclerView. Each entry of data is either a single
 * ArticleInfoBean or a list of banners, hot searches or top icons. For a list, its first element
 * decides the row type. getContentViewType picks the type, createContentViewHolder builds the
 * matching holder, and bindContentViewHolder casts the entry back to what that holder expects, so
 * the three must agree for every position. Article rows also have a partial refresh path: a bind
 * that carries payloads only updates their stats.
 */
package com.dalsalor.yiyuan.main.community.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.chart.community.TopIconBean
import com.dalsalor.yiyuan.bean.community.ArticleInfoBean
import com.dalsalor.yiyuan.bean.community.BannerInfoBean
import com.dalsalor.yiyuan.bean.community.HotSearchBean
import com.dalsalor.yiyuan.databinding.ItemArticleBannerBinding
import com.dalsalor.yiyuan.databinding.ItemArticleSearchBinding
import com.dalsalor.yiyuan.databinding.ItemCommunityArticleBinding
import com.dalsalor.yiyuan.databinding.ItemRecTopIconListBinding
import com.dalsalor.yiyuan.main.category.adapter.LoadAdapter
import com.dalsalor.yiyuan.main.chat.helper.BannerLoopHelper
import com.dalsalor.yiyuan.main.community.adapter.viewholder.ArticleItemViewHolder
import com.dalsalor.yiyuan.main.community.adapter.viewholder.ArticleSearchViewHolder
import com.dalsalor.yiyuan.main.community.adapter.viewholder.BannerViewHolder
import com.dalsalor.yiyuan.main.community.adapter.viewholder.RecTopIconViewHolder

/**
 * data is read by index at bind time. The callbacks are not called here; each is handed to a
 * holder, either through its constructor or through its bind method.
 */
class ArticleItemAdapter internal constructor(
    private var data: List<Any>,
    private val enterType: Int,
    private val hotSearchBack: (HotSearchBean) -> Unit,
    private val likeCallBack: (ArticleInfoBean) -> Unit,
    private val articleCallBack: (ArticleInfoBean) -> Unit,
    private val loopHelper: BannerLoopHelper?
) : LoadAdapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View-type ids for the list rows. Article rows use 0 instead, so these must stay non-zero
         * and distinct from one another, or the when in createContentViewHolder would pick the
         * wrong holder.
         */
        const val TYPE_HOT_SEARCH = 10001 // 热门搜索
        const val TYPE_GAME_TEST = 10002
        const val TYPE_REC_TOP_ICON = 10003
    }

    override fun getContentCount(): Int {
        return data.size
    }

    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ArticleItemViewHolder) {
            // The lambda finds the changed item by equality in the current list and refreshes that
            // row with no payload. If the item is no longer there, indexOf gives -1 and nothing is
            // refreshed.
            holder.bind(data[position] as ArticleInfoBean, enterType, { item ->
                val index = getData().indexOf(item)
                if (index != -1) {
                    notifyItemChanged(index)
                }
            }, articleCallBack)
            // Applies pending data-binding changes now rather than on the next frame, so the row
            // is measured with its new content.
            holder.binding.executePendingBindings()
        } else if (holder is BannerViewHolder) {
            // At runtime the cast checks only that the entry is a List. The element type follows
            // from getContentViewType having seen a BannerInfoBean as the first element.
            holder.setData(data[position] as List<BannerInfoBean>)
        } else if (holder is ArticleSearchViewHolder) {
            holder.bindHotSearches(data[position] as List<HotSearchBean>, hotSearchBack)
        } else if (holder is RecTopIconViewHolder) {
            holder.bindTopIcons(data[position] as List<TopIconBean>)
        }
    }

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            TYPE_HOT_SEARCH -> ArticleSearchViewHolder(ItemArticleSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_GAME_TEST -> BannerViewHolder(ItemArticleBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false), loopHelper)
            TYPE_REC_TOP_ICON -> RecTopIconViewHolder(ItemRecTopIconListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> ArticleItemViewHolder(
                enterType,
                ItemCommunityArticleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                likeCallBack
            )
        }
    }

    /**
     * Example: data = [listOf(banner), article] gives TYPE_GAME_TEST for position 0 and 0 for
     * position 1. Out-of-range positions, non-list entries and empty lists all give 0, which
     * createContentViewHolder turns into an article holder.
     */
    override fun getContentViewType(position: Int): Int {
        if (position >= data.size) {
            return 0
        }
        when (val item = data[position]) {
            is List<*> -> {
                if (item.isEmpty()) return 0
                when (item.first()) {
                    is BannerInfoBean -> return TYPE_GAME_TEST
                    is HotSearchBean -> return TYPE_HOT_SEARCH
                    is TopIconBean -> return TYPE_REC_TOP_ICON
                }
            }
        }
        return 0
    }

    fun getData(): List<Any> = data

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Any payload on an article row refreshes only its stats from the current item. Every
        // other case is passed to the superclass.
        if (holder is ArticleItemViewHolder && payloads.isNotEmpty()) {
            holder.bindStats(data[position] as ArticleInfoBean)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

}
