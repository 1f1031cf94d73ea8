/*
 * Supplies the views of a looping banner pager built from the recommendation result. It picks a
 * video or an image holder for each banner and keeps every holder in a map, so pages are rebound
 * rather than recreated. instantiateItem maps the pager position onto bannerList, reuses or
 * creates the holder, and attaches its view; destroyItem leaves views in place.
 * updateVideoPlayback plays the video at one position and stops the other cached videos.
 * releaseAll releases every cached holder.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import banner.BannerHolder
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.main.home.adapter.viewholder.BannerImageViewHolder
import com.dalsalor.yiyuan.main.home.adapter.viewholder.BannerVideoViewHolder
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.ViewEx
import com.mixiyou.xunwang7.R

class RecomHeadBannerAdapter(
    private val mContext: Context,
    private val recommendTopResult: RecomTopResult,
    private val recommendListAdapter: RecommendListAdapter
) : PagerAdapter() {
    private val dataList by lazy {
        recommendTopResult.bannerList
    }
    var bannerList: MutableList<RecomTopResult.BannerListBean> = ArrayList()
    // 使用唯一标识键存储ViewHolder
    private val mBannerCache = HashMap<String, BannerHolder>()

    var onExchangeClick: (() -> Unit)? = null

    /**
     * With two banners, the pages around the current one would map to indexes 0, 1, 0, which share
     * only two cached views. Duplicating the list gives four entries, so pages 10, 11 and 12 map
     * to 2, 3 and 0, each with its own view.
     */
    init {
        // 适配2条数据，手动添加2条
        if (dataList.size == 2) {
            bannerList.addAll(dataList)
            bannerList.addAll(dataList)

        } else bannerList.addAll(dataList)
    }

    // 获取稳定的缓存key
    private fun getBannerKey(realPosition: Int): String {
        // The key joins the index in bannerList with the banner id. The two copies of a duplicated
        // banner therefore get separate holders.
        return "key_${realPosition}_${bannerList[realPosition].id}"
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // 什么都不做，所有View会被缓存
    }

    private fun detachFromParent(view: View) {
        val parent = view.parent
        if (parent is ViewGroup) {
            parent.removeView(view)
        }
    }

    val realCount: Int get() = bannerList.size

    val dataCount: Int get() = dataList.size

    // 确保返回正确的计数
    override fun getCount(): Int {
        // With two or more banners the pager reports Int.MAX_VALUE pages, and instantiateItem
        // wraps them with a modulo. An empty list reports 0 pages, so that modulo never divides by
        // zero.
        return when {
            dataList.isEmpty() -> 0
            dataList.size == 1 -> 1
            else -> Int.MAX_VALUE  // 无限循环
        }
    }

    @SuppressLint("SetTextI18n")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val realCount = bannerList.size
        val realPosition = position % realCount
        val bannerBean = bannerList[realPosition]

        // 使用唯一标识获取缓存
        val key = getBannerKey(realPosition)
        val cache = mBannerCache[key]
        // On a cache hit the holder is rebound to its banner. With a single banner, a video holder
        // is played again on every rebind.
        if (cache != null) {
            cache.bind(
                dataBean = bannerBean,
                adapter = recommendListAdapter,
                position = realPosition
            )
            if (cache is BannerVideoViewHolder) {
                if (dataList.size == 1) {
                    cache.playVideo()
                }
            }
            val itemView = cache.getView()
            // destroyItem never removes views, so a cached view may still sit in the container. It
            // is detached first because adding a view that already has a parent throws.
            detachFromParent(itemView)
            container.addView(itemView)
            return itemView
        }

        val bannerHolder: BannerHolder = if (bannerBean.isVideoBanner) {
            BannerVideoViewHolder(container)
        } else {
            BannerImageViewHolder(container)
        }

        // 设置兑换按钮
        val exchangeBtn = bannerHolder.getView().findViewById<ImageView?>(R.id.iv_exchangeGame)
        // The exchange button is shown only when showExchangeGame() is true. When the button
        // exists, its click handler invokes onExchangeClick, and dp(4) is passed through to
        // ViewEx.onClick.
        exchangeBtn?.visibility = if (recommendTopResult.showExchangeGame()) View.VISIBLE else View.GONE
        exchangeBtn?.let {
            ViewEx.onClick(it, { onExchangeClick?.invoke() }, DimensionUtils.dp(4))
        }

        bannerHolder.bind(bannerBean, recommendListAdapter, realPosition)

        // 直接主动播放video
        if (mBannerCache.isEmpty()) {
            if (bannerHolder is BannerVideoViewHolder) {
                if (realPosition == 0) {
                    bannerHolder.playVideo()
                }
            }
        }

        mBannerCache[key] = bannerHolder
        val itemView = bannerHolder.getView().apply {
            setTag(bannerHolder)
        }
        container.addView(itemView)
        return itemView
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Identity comparison works because instantiateItem returns the view itself as the page
        // object.
        return view === `object`
    }

    // 更新视频播放
    fun updateVideoPlayback(position: Int) {
        // Uses the same modulo mapping as instantiateItem: with four entries, pager position 13
        // activates index 1. Every other cached video holder is stopped, including the duplicate
        // copy of the same banner.
        val realPosition = position % bannerList.size
        val activeKey = getBannerKey(realPosition)
        mBannerCache.forEach { (key, holder) ->
            if (holder is BannerVideoViewHolder) {
                if (key == activeKey) {
                    holder.playVideo()
                } else {
                    // 不活跃的立即释放
                    holder.stopVideo()
                }

            }

        }
    }

    fun releaseAll() {
        // Calls release on each cached holder without removing any entry from mBannerCache.
        mBannerCache.forEach { (key, holder) ->
            holder.release()
        }
    }
}
