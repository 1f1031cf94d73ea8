/*
 * Serves a looping banner carousel to a ViewPager. Each page view is inflated fresh in
 * instantiateItem, added to the container and used itself as the page key. isViewFromObject
 * matches that key and destroyItem removes it. Page positions are folded into banner indexes with
 * getRealPosition, and taps are debounced, reported and passed on with the banner index.
 */
package com.dalsalor.yiyuan.main.community.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.viewpager.widget.PagerAdapter
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.community.BannerInfoBean
import com.dalsalor.yiyuan.databinding.ItemCommunityBannerBinding
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

class BannerPagerAdapter(
    private val data: List<BannerInfoBean>,
    private val itemClick: (Int) -> Unit
) : PagerAdapter() {

    /**
     * Two or more banners give an effectively endless count so the pager can loop. Zero or one
     * banner is shown as is.
     */
    override fun getCount(): Int = if (data.size <= 1) data.size else Int.MAX_VALUE

    /**
     * This works because instantiateItem returns the root view itself as the key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemCommunityBannerBinding.inflate(LayoutInflater.from(container.context), container, false).apply {
            val realPosition = getRealPosition(position)
            setBannerUrl(getBanners()[realPosition].bannerIcon)
            // 800毫秒内的重复点击被忽略
            root.setOnClickListener(object : View.OnClickListener {
                @Instrumented
                override fun onClick(view: View) {
                    VdsAgent.onClick(this, view)
                    val currentTimeMillis = System.currentTimeMillis()
                    // Checkable roots bypass the check. Otherwise, clicks within 800 ms of the
                    // last accepted one are dropped.
                    if (currentTimeMillis - root.getLastClickTime() > 800L || root is Checkable) {
                        root.setLastClickTime(currentTimeMillis)
                        val realPosition = getRealPosition(position)
                        val bannerInfo = getBanners()[realPosition]
                        // linkType values not listed here report an empty way.
                        val way = when(bannerInfo.linkType) {
                            1 -> "2"
                            2 -> "3"
                            3 -> "1"
                            17 -> "4"
                            else -> ""
                        }
                        GGSMD.reportBottomBarBannerClick(
                            bannerInfo.bannerName,
                            way,
                            bannerInfo.jumpurl
                        )
                        getItemClick().invoke(realPosition)
                    }
                }
            })
        }

        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    fun getBanners() = data

    fun getItemClick() = itemClick

    /**
     * 根据轮播位置获取实际数据的下标
     */
    fun getRealPosition(position: Int): Int {
        // Example: with 4 banners, position 10 gives 2. With an empty list the count is 0, so the
        // pager never asks for a page.
        return position % getBanners().size
    }
}
