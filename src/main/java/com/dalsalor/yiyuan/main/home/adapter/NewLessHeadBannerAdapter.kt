/*
 * Feeds a looping banner ViewPager with video or image pages, creating each holder once and
 * caching it per slot, so the same view and player are moved between pager positions instead of
 * being rebuilt. Each pager position is reduced modulo displayList.size to a slot, and the cache
 * key ties that slot to the banner id. updateVideoPlayback and releaseAll walk the same cache, so
 * they reach only holders that instantiateItem has already created.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.main.home.adapter.viewholder.ImageBannerHolder
import com.dalsalor.yiyuan.main.home.adapter.viewholder.VideoBannerHolder

import banner.BannerHolder

class NewLessHeadBannerAdapter(
    val mContext: Context,
    val dataList: List<RecomTopResult.BannerListBean>,
    private val recommendListAdapter: RecommendListAdapter
) : PagerAdapter() {
    // 实际用于显示的列表
    private val displayList: MutableList<RecomTopResult.BannerListBean>

    // 缓存：key = "key_realPosition_id" → BannerHolder
    // 相同 Banner 的 View 只创建一次
    private val bannerCache: HashMap<String, BannerHolder> = hashMapOf()

    init {
        displayList = mutableListOf()
        // 只有两条数据时复制一份
        if (dataList.size == 2) {
            displayList.addAll(dataList)
            displayList.addAll(dataList)
        } else {
            displayList.addAll(dataList)
        }
    }

    private fun buildCacheKey(realPosition: Int): String {
        // The slot index keeps duplicated beans apart: for A, B, A, B the keys are key_0_<idA>,
        // key_1_<idB>, key_2_<idA> and key_3_<idB>.
        return "key_${realPosition}_${displayList[realPosition].id}"
    }

    private fun detachFromParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    val realCount: Int get() = displayList.size
    val dataCount: Int get() = dataList.size

    /**
     * Nothing is removed here; cached views stay attached until instantiateItem detaches them and
     * adds them again.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    }

    /**
     * Plays the video holder cached for this position's slot and pauses every other video holder;
     * for example, with four slots, position 1001 targets slot 1.
     */
    fun updateVideoPlayback(position: Int) {
        val targetKey = buildCacheKey(position % displayList.size)
        for (entry: Map.Entry<String, BannerHolder> in bannerCache) {
            if (entry.value is VideoBannerHolder) {
                val videoBannerHolder = entry.value as VideoBannerHolder
                if (entry.key == targetKey) {
                    videoBannerHolder.playVideo()
                } else {
                    videoBannerHolder.pauseVideo()
                }
            }
        }
    }

    fun releaseAll() {
        // Each holder is released but stays in bannerCache.
        for (entry: Map.Entry<String, BannerHolder> in bannerCache) {
            entry.value.release()
        }
    }

    override fun getCount(): Int {
        val realSize = dataList.size
        // More than one banner reports Integer.MAX_VALUE pages so the pager can keep scrolling;
        // the count uses dataList, not displayList.
        return when {
            realSize == 0 -> 0
            realSize == 1 -> 1
            else -> Integer.MAX_VALUE
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    @SuppressLint("SetTextI18n")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val realPosition = position % displayList.size
        val bannerBean = displayList[realPosition]
        val cacheKey = buildCacheKey(realPosition)

        // 命中缓存：直接绑定同一个 itemView，不重新创建播放器
        val cachedHolder = bannerCache[cacheKey]
        if (cachedHolder != null) {
            cachedHolder.bind(bannerBean, recommendListAdapter, realPosition)
            // 只有一个 Banner 时直接播放视频
            if (cachedHolder is VideoBannerHolder) {
                if (dataList.size == 1) {
                    cachedHolder.playVideo()
                }
            }
            // 同一 itemView 会被多个位置复用，需先从旧位置移除再加入新位置
            val itemView = cachedHolder.getView()
            detachFromParent(itemView)
            container.addView(itemView)
            return itemView
        }

        // 未命中缓存：根据类型新建 Holder
        val holder: BannerHolder = if (bannerBean.isVideoBanner) {
            VideoBannerHolder(container)
        } else {
            ImageBannerHolder(container)
        }

        holder.bind(bannerBean, recommendListAdapter, realPosition)

        // 首个 Banner 为视频时自动播放
        if (bannerCache.isEmpty() && holder is VideoBannerHolder && realPosition == 0) {
            holder.playVideo()
        }

        // 存入缓存，后续直接复用
        bannerCache[cacheKey] = holder

        val itemView = holder.getView()
        // itemView 存 Holder 引用
        itemView.setTag(holder)
        container.addView(itemView)
        return itemView
    }
}
