/*
 * Drives the title bar of the recommend screen from two inputs: horizontal ViewPager movement and
 * how far each page has scrolled vertically. setTemplateList stores the pages in pager order and
 * starts the banner load. A successful Glide load records its URL, and only then does hasBannerAt
 * report a banner. Every pager scroll callback, and every refresh while the pager is idle, goes
 * through applyScrollStyle. That call sets the banner alpha, the overlay alpha on binding.view,
 * and a dark or light tint that changes only on a threshold. Shared state is the template list,
 * the loaded URL, the last tint and the scrolling flag, all read on each pass.
 */
package com.dalsalor.yiyuan.main.home.helper

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.viewpager.widget.ViewPager
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.databinding.FragmentRecommendMainBinding
import com.dalsalor.yiyuan.main.home.fragment.RecommendFragment
import com.dalsalor.yiyuan.main.home.fragment.RecommendMainFragment
import com.dalsalor.yiyuan.main.home.fragment.TopicFullRootFragment
import com.dalsalor.yiyuan.main.home.fragment.WebFragment
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.StatusBarUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.mixiyou.xunwang7.R

class HomeTitleBarStyleHelper(
    private val fragment: RecommendMainFragment,
    private val binding: FragmentRecommendMainBinding,
) {

    /**
     * Lazy, but init reads it at once, so the binding must already be inflated when the helper is
     * built.
     */
    private val viewPager by lazy { binding.viewPager }

    /**
     * Indexed by pager position, in parallel with fragment.getFragmentAt(position), so its order
     * must match the pages.
     */
    private val templateList = mutableListOf<RecomTopResult.TemplateListBean>()

    /**
     * Set only when a Glide load succeeds. hasBannerAt compares it with each page's
     * bannerBackgroundImg, so a stale or failed load shows no banner.
     */
    private var loadedBannerUrl: String? = null

    /** 上一次应用的暗色状态，避免重复刷新栏色 */
    private var lastTintStyle: Boolean? = null

    /** ViewPager 是否正在滑动 */
    private var scrolling: Boolean = false

    /**
     * Vertical scroll distance at which a page counts as fully covered. A scroll of half of 252dp
     * gives a page alpha of 0.5.
     */
    private val verticalScrollThreshold: Int by lazy {
        DensityUtils.dp2px(252)
    }

    init {
        registerPageListener()
    }

    fun setTemplateList(templatePages: List<RecomTopResult.TemplateListBean>) {
        templateList.clear()
        templateList.addAll(templatePages)

        // Only the first page with homePage 1 and linkType "0" picks the banner. With no such
        // page, or no conf, the list is still replaced but loadedBannerUrl keeps its old value.
        val homePage = templateList.find { it.homePage == 1 && it.linkType == "0" }
        val homePageConf = homePage?.homeItemConf ?: return
        // The load is skipped when the item is hidden or the URL is empty, so hasBannerAt stays
        // false for that page.
        if (homePageConf.itemStatus == 1 && homePageConf.bannerBackgroundImg.isNotEmpty()) {
            loadBannerImage(homePageConf.bannerBackgroundImg)
        }
    }

    private fun loadBannerImage(url: String) {
        Glide.with(fragment)
            .load(url)
            .transform(HomeSkinTransformation.TitleBarTransformation())
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Clearing the URL makes hasBannerAt false for every page, so the next refresh
                    // fades the banner to 0.
                    loadedBannerUrl = null
                    refreshCurrentStyle()
                    // Returning false lets Glide finish its normal handling of the target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    loadedBannerUrl = url
                    refreshCurrentStyle()
                    return false
                }
            })
            .into(binding.ivTop)
    }

    private fun registerPageListener() {
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // A positive pixel offset means the page to the right is partly visible. Halfway
                // between pages 1 and 2, position is 1, the offset is 0.5 and next is 2. At rest
                // next equals position.
                val nextPosition = if (positionOffsetPixels > 0) position + 1 else position
                applyScrollStyle(position, nextPosition, positionOffset)
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
                // While dragging or settling, outside refreshCurrentStyle calls are ignored. The
                // scroll callbacks above still style each frame directly.
                if (state != ViewPager.SCROLL_STATE_IDLE) {
                    scrolling = true
                    return
                }
                scrolling = false
                // 滑动结束后补一次刷新
                refreshCurrentStyle()
            }
        })
    }

    /**
     * Entry point for content changes such as a banner load or a page's vertical scroll; it defers
     * to the idle refresh while the pager moves.
     */
    fun refreshCurrentStyle() {
        if (scrolling) return
        refreshStyle()
    }

    /** 按当前页刷新样式 */
    fun refreshStyle() {
        // Unlike refreshCurrentStyle, this ignores the scrolling flag.
        val position = viewPager.currentItem
        applyScrollStyle(position)
    }

    /**
     * With the default arguments, this styles one page at rest: next equals position and the
     * offset is 0.
     */
    private fun applyScrollStyle(position: Int, nextPosition: Int = position, positionOffset: Float = 0f) {
        // Banner 只在「当前 fragment」「相邻且有 banner」「当前无 banner 但相邻有 banner」时显示
        setBannerAlpha(computeBannerProgress(position, nextPosition, positionOffset))

        // 顶部 overlay 平滑过渡：当前 fragment alpha → 相邻 fragment alpha（按滑动百分比线性插值）
        // 滑动到中间时 overlay 是两页 alpha 的均值
        setOverlayAlpha(interpolateAlpha(position, nextPosition, positionOffset))

        // 暗色/亮色切换按阈值硬切
        applyTintStyle(isDarkStyleAt(position, nextPosition, positionOffset))
    }

    private fun computeBannerProgress(
        position: Int,
        nextPosition: Int,
        positionOffset: Float,
    ): Float {
        val currentHasBanner = hasBannerAt(position)
        val nextHasBanner = hasBannerAt(nextPosition)
        // If the current page has a banner and the next has none, an offset of 0.25 gives 0.75. If
        // both have one, it stays 1 for the whole swipe.
        return when {
            currentHasBanner && nextHasBanner -> 1f
            currentHasBanner -> 1f - positionOffset
            nextHasBanner -> positionOffset
            else -> 0f
        }
    }

    private fun setOverlayAlpha(value: Float) {
        // A null result means the truncated value equals the view's alpha, so the assignment is
        // skipped.
        val rounded = roundedIfChanged(value, binding.view.alpha) ?: return
        binding.view.alpha = rounded
    }

    private fun setBannerAlpha(value: Float) {
        val rounded = roundedIfChanged(value, binding.ivTop.alpha) ?: return
        binding.ivTop.alpha = rounded
    }

    private fun applyTintStyle(isDark: Boolean) {
        // lastTintStyle is updated at once, so repeated frames with the same result post nothing.
        // Each flip posts one more runnable.
        if (lastTintStyle == isDark) return
        lastTintStyle = isDark
        // Posted to the root's queue, so the style is applied on the UI thread after the current
        // callback returns.
        binding.root.post {
            applyStyle(isDark)
        }
    }

    private fun applyStyle(isDark: Boolean) {
        // requireActivity needs the fragment to still be attached when the posted runnable runs.
        StatusBarUtils.setStatusBarMode(fragment.requireActivity(), isDark)
        // A dark style draws black icons and darker tab text; a light style draws white.
        binding.ivBottom.imageTintList = ColorStateList.valueOf(
            if (isDark) Color.BLACK else Color.WHITE
        )
        binding.downTipView.setStyle(isDark)

        // light 模式：未选中白色 70%（0xB3FFFFFF），选中白色
        val tabTextNormalColor = ResExpFun.getColor(
            if (isDark) {
                R.color.color_FF5E5F66
            } else {
                R.color.color_b3ffffff
            }
        )
        val tabTextSelectedColor = ResExpFun.getColor(
            if (isDark) {
                R.color.color_FF17171A
            } else {
                R.color.white
            }
        )
        binding.tabLayout.setTabTextColors(
            tabTextNormalColor,
            tabTextSelectedColor
        )
    }

    /** 当前 position 处页面的 banner 是否显示且已加载 */
    private fun hasBannerAt(position: Int): Boolean {
        // Positions outside the list, such as a next page past the end, count as having no banner.
        val page = templateList.getOrNull(position) ?: return false
        val bannerConf = page.homeItemConf
        val isDisplay = bannerConf != null && bannerConf.itemStatus == 1
        // Two pages with different banner URLs cannot both pass, because only one URL is ever
        // loaded.
        return isDisplay && loadedBannerUrl != null && loadedBannerUrl == bannerConf?.bannerBackgroundImg
    }

    /**
     * 当前页是否是透明模式页面。
     * 包含：TopicFullRootFragment、WebFragment、有 banner 的 RecommendFragment。
     */
    private fun isTransparentPage(position: Int): Boolean {
        // The order of the branches matters only for the RecommendFragment case, which depends on
        // a loaded banner.
        val page = fragment.getFragmentAt(position)
        return when {
            page is TopicFullRootFragment -> true
            page is WebFragment -> true
            page is RecommendFragment -> hasBannerAt(position)
            else -> false
        }
    }

    /** 把第 position 页单独计算为 0..1 的可见 alpha（不参与 current/next 插值） */
    private fun getFragmentAlpha(position: Int): Float {
        val fragmentAt = fragment.getFragmentAt(position)
        val scrollOffset = when (fragmentAt) {
            is TopicFullRootFragment -> {
                fragmentAt.getCurrentPosition()
            }

            is WebFragment -> {
                fragmentAt.getScrollY()
            }

            is RecommendFragment -> {
                // A RecommendFragment without a banner always contributes 0, so it never fades in
                // the overlay.
                if (hasBannerAt(position)) fragmentAt.currentScrollOffset() else 0f
            }

            else -> 0f
        }
        // The value is clamped, so a scroll past 252dp stays at 1 and a negative offset gives 0.
        return (scrollOffset.toFloat() / verticalScrollThreshold).coerceIn(0f, 1f)
    }

    /** 两页 alpha 按滑动百分比线性插值 */
    private fun interpolateAlpha(position: Int, nextPosition: Int, positionOffset: Float): Float {
        // With current 0.2, next 0.8 and an offset of 0.5, the result is 0.5.
        fun lerp(a: Float, b: Float, t:Float) = a + (b - a) * t
        val current = getFragmentAlpha(position)
        val next = getFragmentAlpha(nextPosition)
       return lerp(current, next, positionOffset)
    }

    /**
     * 判断滑动位置是否使用暗色样式：
     * - 两页都是透明页：按插值后的 alpha 判断
     * - 只有一侧是透明页：按滑动百分比与该侧 alpha 判断
     * - 都不是透明页：暗色
     */
    private fun isDarkStyleAt(position: Int, nextPosition: Int, positionOffset: Float): Boolean {
        fun lerp(a: Float, b: Float, t:Float) = a + (b - a) * t
        val isTransparentPage = isTransparentPage(position)
        val isTransparentPageNext = isTransparentPage(nextPosition)

        val current = getFragmentAlpha(position)
        val next = getFragmentAlpha(nextPosition)

        val alpha = lerp(current, next, positionOffset)

        // With the current page transparent at alpha 0.1 and the next opaque, an offset of 0.4
        // gives light and 0.6 gives dark.
        return when {
            // 两页都是透明页时用插值判断
            isTransparentPage && isTransparentPageNext -> alpha > 0.3f
            // 当前是透明页：滑过一半或当前页 alpha 超过阈值时用暗色
            isTransparentPage -> positionOffset > 0.5f || current > 0.3f
            // 目标是透明页：未滑过一半或目标页 alpha 超过阈值时用暗色
            isTransparentPageNext -> positionOffset < 0.5f || next > 0.3f
            // 都不是透明页：暗色
            else -> true
        }
    }

    /** 返回截取到两位小数的 Float，若与 current 等价则返回 null 跳过 setAlpha */
    private fun roundedIfChanged(value: Float, current: Float): Float? {
        // The value is truncated, not rounded: 0.678 becomes 0.67, so changes smaller than 0.01
        // never reach the view.
        val rounded = (value * 100).toInt() / 100f
        return if (rounded == current) null else rounded
    }
}
